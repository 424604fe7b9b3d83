/*
 * Pairs two ByteString values, salt and raw, each holding its own copy of the bytes it was made
 * from.
 */
package parcel.codec;

import bytes.ByteString;

/**
 * Decoded by TypedParcelCreator(27).
 */
public final class Challenge {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(27);
    public final ByteString salt;
    public final ByteString raw;

    public Challenge(ByteString salt, ByteString raw) {
        this.salt = salt;
        this.raw = raw;
    }
}
