/*
 * Parcel helpers for Binder call arguments: a reads an optional object behind a presence flag, and
 * b rejects any bytes left after the current position.
 */
package com.google.android.gms.internal.auth;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class o0_2 {
    private o0_2() {
    }

    /** Reads an object written after a flag int; a 0 flag means null. */
    public static Object a(Parcel data, Parcelable.Creator<?> creator) {
        // Any non-zero flag, not only 1, means an object follows.
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** Throws when data is left unread. */
    public static void b(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
