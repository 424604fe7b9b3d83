/*
 * Writes no fields: writeToParcel only opens with x0_2.C and closes with x0_2.E, and CREATOR is
 * the ParcelWriter built with 16.
 */
package app.parcelable

import android.os.Parcel
import com.google.android.gms.internal.auth.x0_2
import parcel.codec.ParcelWriter

class EmptyResult : e1.a_2() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val headerStart = x0_2.C(20293, out)
        x0_2.E(headerStart, out)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelWriter(16)
    }
}
