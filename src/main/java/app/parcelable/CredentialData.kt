/*
 * Parcels the type string as field 1 and the Bundle as field 2, each passed to x0_2 with false,
 * between the x0_2.C and x0_2.E calls.
 */
package app.parcelable

import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.internal.auth.x0_2
import parcel.codec.ParcelWriter

class CredentialData(
    @JvmField val type: String,
    @JvmField val data: Bundle
) : e1.a_2() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val headerStart = x0_2.C(20293, out)
        x0_2.y(out, 1, type, false)
        x0_2.u(out, 2, data, false)
        x0_2.E(headerStart, out)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelWriter(10)
    }
}
