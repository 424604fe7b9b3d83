/*
 * A reader of an object calls M first to check the object header and get its end. It then loops:
 * read one header int, pick a reader by its low 16 bits or call H to skip the field, and finish
 * with v. Every field reader starts with G, so a long-form size int is consumed even for a field
 * whose value is dropped.
 */
package com.google.android.gms.internal.auth;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Field reader, the mirror of x0_2. Each read takes the field's header and leaves the parcel at
 * the end of the field. Malformed input throws BadParcelableException.
 */
public final class r0_2 {
    private r0_2() {
    }

    /** Reads an object header and returns where the object ends. */
    public static int M(Parcel in) {
        int header = in.readInt();
        int size = G(header, in);
        int start = in.dataPosition();
        // The char cast keeps only the low 16 bits, the id, so the size bits of an inline header
        // do not affect this check.
        if ((char) header != 20293) {
            throw new BadParcelableException(
                    "Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative size or int overflow; end past dataSize catches a size
        // longer than the parcel.
        if (end < start || end > in.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** The size of the field whose header was read. */
    public static int G(int header, Parcel in) {
        // When the high 16 bits are all set, the header is in long form and the real size is the
        // next int; otherwise those bits are the size. Header 0x00040001 gives 4, and header
        // 0xFFFF0003 reads one more int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : in.readInt();
    }

    public static void H(int header, Parcel in) {
        int size = G(header, in);
        in.setDataPosition(in.dataPosition() + size);
    }

    /** Checks that reading the object ended exactly at end. */
    public static void v(int end, Parcel in) {
        if (in.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static boolean D(int header, Parcel in) {
        S(in, header, 4);
        // Any non-zero int reads as true.
        return in.readInt() != 0;
    }

    public static int E(int header, Parcel in) {
        S(in, header, 4);
        return in.readInt();
    }

    public static long F(int header, Parcel in) {
        S(in, header, 8);
        return in.readLong();
    }

    public static String o(int header, Parcel in) {
        int size = G(header, in);
        // Size 0 is the empty field x0_2 writes for a null when writeNull is set, so it reads back
        // as null.
        if (size == 0) return null;
        int start = in.dataPosition();
        String value = in.readString();
        // Jumping to start + size puts the parcel on the next header even if the value's own read
        // stopped short of the declared size.
        in.setDataPosition(start + size);
        return value;
    }

    public static byte[] l(int header, Parcel in) {
        int size = G(header, in);
        if (size == 0) return null;
        int start = in.dataPosition();
        byte[] value = in.createByteArray();
        in.setDataPosition(start + size);
        return value;
    }

    public static Object n(Parcel in, int header, Parcelable.Creator<?> creator) {
        int size = G(header, in);
        if (size == 0) return null;
        int start = in.dataPosition();
        Object value = creator.createFromParcel(in);
        in.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> r(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = G(header, in);
        if (size == 0) return null;
        int start = in.dataPosition();
        ArrayList<T> value = in.createTypedArrayList(creator);
        in.setDataPosition(start + size);
        return value;
    }

    /** Checks that a fixed-size field has size n. */
    public static void S(Parcel in, int header, int n) {
        Q(in, G(header, in), n);
    }

    public static void Q(Parcel in, int size, int n) {
        if (size != n) {
            throw new BadParcelableException("Expected size " + n + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")");
        }
    }
}
