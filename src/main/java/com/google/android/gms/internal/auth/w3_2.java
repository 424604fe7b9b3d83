/*
 * Takes a Status delivered in an incoming Parcel call and routes it to the callback i, with the
 * kind stored in h deciding how. l unpacks only action code 1, reads the Status and hands it to f,
 * and f then resolves, fails or forwards the callback according to that kind.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class w3_2 extends a2.a_2 implements com.google.android.gms.common.api.internal.g_2 {
    /**
     * Selects the branch taken in f; any value other than 0 to 4 takes the default branch, which
     * behaves exactly like kind 4.
     */
    public int h;
    public e2.f_2 i;

    public w3_2(int callbackType, e2.f_2 callback) {
        this();
        this.h = callbackType;
        this.i = callback;
    }

    @Override
    public final void f(Status status) {
        // Kinds 2 and 3 resolve i with null when status.a() holds, and otherwise fail it with
        // r_2.k(status). Kind 4 and any unknown kind send status code 6 to i.c and everything else
        // to c_2.c.
        switch (this.h) {
            // Kinds 0 and 1 both forward the status with a null result to c_2.c.
            case 0:
                c_2.c(status, null, this.i);
                return;
            case 1:
                c_2.c(status, null, this.i);
                return;
            case 2:
                if (status.a()) {
                    this.i.b(null);
                    return;
                } else {
                    this.i.a(com.google.android.gms.common.internal.r_2.k(status));
                    return;
                }
            case 3:
                if (status.a()) {
                    this.i.b(null);
                    return;
                } else {
                    this.i.a(com.google.android.gms.common.internal.r_2.k(status));
                    return;
                }
            case 4:
                if (status.c == 6) {
                    this.i.c(com.google.android.gms.common.internal.r_2.k(status));
                    return;
                } else {
                    c_2.c(status, null, this.i);
                    return;
                }
            default:
                if (status.c == 6) {
                    this.i.c(com.google.android.gms.common.internal.r_2.k(status));
                    return;
                } else {
                    c_2.c(status, null, this.i);
                    return;
                }
        }
    }

    @Override
    public final boolean l(int actionCode, Parcel data, Parcel out) {
        // Any other action code returns false and leaves data unread.
        if (actionCode != 1) {
            return false;
        }
        Status status = (Status) o0_2.a(data, Status.CREATOR);
        o0_2.b(data);
        // f runs only after the Status has been read and o0_2.b has been applied to data.
        f(status);
        return true;
    }

    /**
     * Sets the same two fields as the first constructor, with the kind given last.
     */
    public w3_2(com.google.android.gms.common.api.p_2 apiClient, e2.f_2 callback, int callbackType) {
        this();
        this.h = callbackType;
        this.i = callback;
    }

    /**
     * Both other constructors chain here first, so the base always receives this interface name
     * and 2.
     */
    public w3_2() {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 2);
    }
}
