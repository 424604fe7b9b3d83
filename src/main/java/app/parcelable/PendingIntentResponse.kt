/*
 * Parcels one PendingIntent as field 1 and passes flags through to x0_2.x. Its layout matches
 * PendingIntentResult; only the CREATOR's ParcelWriter argument differs, 15 here against 14.
 */
package app.parcelable

import android.app.PendingIntent
import android.os.Parcel
import com.google.android.gms.internal.auth.x0_2
import parcel.codec.ParcelWriter

class PendingIntentResponse(
    @JvmField val pendingIntent: PendingIntent
) : e1.a_2() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val headerStart = x0_2.C(20293, out)
        x0_2.x(out, 1, pendingIntent, flags, false)
        x0_2.E(headerStart, out)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelWriter(15)
    }
}
