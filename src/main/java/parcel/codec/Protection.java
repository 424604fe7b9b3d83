/*
 * Immutable holder of three ByteString values and an int size. The constructor stores each
 * reference as given, with no checks, so nulls pass through.
 */
package parcel.codec;

import bytes.ByteString;

/**
 * Decoded by TypedParcelCreator(6).
 */
public final class Protection {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(6);
    public final ByteString raw;
    public final ByteString credential;
    public final ByteString protectedLabel;
    public final int size;

    public Protection(ByteString raw, ByteString credential, ByteString protectedLabel, int size) {
        this.raw = raw;
        this.credential = credential;
        this.protectedLabel = protectedLabel;
        this.size = size;
    }
}
