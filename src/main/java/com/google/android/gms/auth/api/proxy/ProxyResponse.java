/*
 * Carries a proxied HTTP result across Binder. writeToParcel writes an object header, then the
 * status code with a known four-byte size, then the headers Bundle and the body bytes as sized
 * fields. ParcelWriter(19) reads them back by field id.
 */
package com.google.android.gms.auth.api.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.x0_2;

import parcel.codec.ParcelWriter;

/**
 * A proxied HTTP response: status code, headers and body as fields 1 to 3.
 */
public final class ProxyResponse extends e1.a_2 {
    public static final Parcelable.Creator<ProxyResponse> CREATOR = new ParcelWriter(19);
    public final int statusCode;
    public final Bundle headers;
    public final byte[] body;

    public ProxyResponse(int statusCode, Bundle headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int objectStart = x0_2.C(20293, out);
        x0_2.F(out, 1, 4);
        out.writeInt(statusCode);
        // With writeNull false, null headers and, below, a null body are left out, so the reader
        // keeps its null defaults.
        x0_2.u(out, 2, headers, false);
        if (body != null) {
            int bodyStart = x0_2.C(3, out);
            out.writeByteArray(body);
            x0_2.E(bodyStart, out);
        }
        x0_2.E(objectStart, out);
    }
}
