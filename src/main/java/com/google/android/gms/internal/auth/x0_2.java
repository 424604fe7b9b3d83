/*
 * Encodes a Parcelable's fields so r0_2 can read them back by id and skip unknown ones. F gives
 * values of known fixed size an inline header. C and E bracket variable-length values: C reserves
 * a long-form size slot, and E fills it in once the body is written. These pairs may nest, as long
 * as each E gets its own C's return value.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field writer. Every field and object starts with one int header: the id in the low 16 bits and
 * the body size in the high 16. A size of 0xFFFF or more is written as 0xFFFF, and the real size
 * follows as the next int. r0_2 reads what this writes.
 */
public final class x0_2 {
    private x0_2() {
    }

    /** Begins a field or object (20293) whose size is not yet known; returns where its body starts. */
    public static int C(int id, Parcel out) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Ends what C began at start by writing its body size in place. */
    public static void E(int start, Parcel out) {
        int end = out.dataPosition();
        // start - 4 is the placeholder int that C wrote. Example: a body from position 8 to 20
        // writes 12 there, and the position then returns to 20 so writing continues after the
        // body.
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /** Writes the header of a field whose size is known. */
    public static void F(Parcel out, int id, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | id);
            out.writeInt(size);
        } else {
            // Example: F(out, 1, 4) writes 0x00040001; the id must stay below 0x10000 or it would
            // spill into the size bits.
            out.writeInt((size << 16) | id);
        }
    }

    // A null value is left out, or written as an empty field when writeNull is set.
    public static void y(Parcel out, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) F(out, id, 0);
            return;
        }
        int start = C(id, out);
        out.writeString(value);
        E(start, out);
    }

    public static void u(Parcel out, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            if (writeNull) F(out, id, 0);
            return;
        }
        int start = C(id, out);
        out.writeBundle(value);
        E(start, out);
    }

    public static void x(Parcel out, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) F(out, id, 0);
            return;
        }
        int start = C(id, out);
        value.writeToParcel(out, flags);
        E(start, out);
    }
}
