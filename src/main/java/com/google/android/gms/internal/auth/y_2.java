/*
 * Base receiver for incoming Parcel calls: code 1 unpacks a ProxyResponse for a, and code 2
 * unpacks a string for b. Both handlers throw UnsupportedOperationException unless a subclass
 * overrides them.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public abstract class y_2 extends w implements a0_2 {
    public y_2() {
        super("com.google.android.gms.auth.api.internal.IAuthCallbacks");
    }

    @Override
    public void a(ProxyResponse response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            ProxyResponse response = (ProxyResponse) o0_2.a(data, ProxyResponse.CREATOR);
            o0_2.b(data);
            a(response);
        } else if (code == 2) {
            String message = data.readString();
            o0_2.b(data);
            b(message);
        } else {
            return false;
        }
        // Only the two handled codes write a no-exception reply; any other code returns false and
        // leaves reply untouched.
        reply.writeNoException();
        return true;
    }

    @Override
    public void b(String message) {
        throw new UnsupportedOperationException();
    }
}
