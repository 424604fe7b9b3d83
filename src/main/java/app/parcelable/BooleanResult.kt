/*
 * Parcels a single boolean as field 1, written as the int 1 for true and 0 for false, between the
 * x0_2.C call and the x0_2.E call that receives its result.
 */
package app.parcelable

import android.os.Parcel
import com.google.android.gms.internal.auth.x0_2
import parcel.codec.ParcelWriter

class BooleanResult(
    @JvmField val value: Boolean
) : e1.a_2() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val headerStart = x0_2.C(20293, out)
        x0_2.F(out, 1, 4)
        out.writeInt(if (value) 1 else 0)
        x0_2.E(headerStart, out)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelWriter(9)
    }
}
