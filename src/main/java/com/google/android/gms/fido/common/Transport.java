/*
 * Maps each authenticator transport to a lowercase string; CREATOR reads that string from a parcel
 * and returns the constant whose value matches it exactly.
 */
package com.google.android.gms.fido.common;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An authenticator transport, carried in a parcel as its string.
 */
public enum Transport {
    USB("usb"),
    NFC("nfc"),
    BLE("ble"),
    INTERNAL("internal"),
    HYBRID("hybrid");

    public static final Parcelable.Creator<Transport> CREATOR = new Parcelable.Creator<Transport>() {
        @Override
        public Transport createFromParcel(Parcel in) {
            String value = in.readString();
            // The scan uses case-sensitive equals. A null or unknown string matches nothing and
            // falls through to BadParcelableException, so "USB" also fails.
            for (Transport transport : values()) {
                if (transport.value.equals(value)) return transport;
            }
            throw new BadParcelableException("Unknown transport " + value);
        }

        @Override
        public Transport[] newArray(int size) {
            return new Transport[size];
        }
    };

    public final String value;

    Transport(String value) {
        this.value = value;
    }
}
