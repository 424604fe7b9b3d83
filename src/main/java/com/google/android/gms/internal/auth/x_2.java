/*
 * Parcelable that pairs a session id string with a PendingIntent, each passed to r_2.g before
 * being stored.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.codec.ParcelWriter;

public final class x_2 extends e1.a_2 {
    public static final Parcelable.Creator<x_2> CREATOR = new ParcelWriter(4);
    public final String c;
    public final PendingIntent d;

    public x_2(String sessionId, PendingIntent resolution) {
        com.google.android.gms.common.internal.r_2.g(sessionId);
        this.c = sessionId;
        com.google.android.gms.common.internal.r_2.g(resolution);
        this.d = resolution;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are written between x0_2.C and x0_2.E: field 1 is always the int 1, field 2 is c
        // and field 3 is d.
        int objectStart = x0_2.C(20293, out);
        x0_2.F(out, 1, 4);
        out.writeInt(1);
        x0_2.y(out, 2, this.c, false);
        x0_2.x(out, 3, this.d, flags, false);
        x0_2.E(objectStart, out);
    }
}
