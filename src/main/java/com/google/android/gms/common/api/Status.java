/*
 * Holds a remote call's status code and writes it as field 1 of a sized object, which
 * ParcelWriter(18) reads back.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.x0_2;

import parcel.codec.ParcelWriter;

/**
 * The outcome of a remote call; c is its status code, and 0 or less is success.
 */
public final class Status extends e1.a_2 {
    public static final Parcelable.Creator<Status> CREATOR = new ParcelWriter(18);
    public final int c;

    public Status(int statusCode) {
        this.c = statusCode;
    }

    /**
     * Example: codes 0 and -1 count as success, 8 as failure.
     */
    public boolean a() {
        return c <= 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int objectStart = x0_2.C(20293, out);
        x0_2.F(out, 1, 4);
        out.writeInt(c);
        x0_2.E(objectStart, out);
    }
}
