/*
 * Parcels one nested CredentialData as field 1 and passes the caller's flags through to x0_2.x;
 * CREATOR is the ParcelWriter built with 13.
 */
package app.parcelable

import android.os.Parcel
import com.google.android.gms.internal.auth.x0_2
import parcel.codec.ParcelWriter

class CredentialResult(
    @JvmField val credential: CredentialData
) : e1.a_2() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val headerStart = x0_2.C(20293, out)
        x0_2.x(out, 1, credential, flags, false)
        x0_2.E(headerStart, out)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelWriter(13)
    }
}
