/*
 * Pairs a verified flag with a protection ByteString. Both fields are final, so a changed result
 * needs a new instance.
 */
package parcel.codec;

import bytes.ByteString;

/**
 * Decoded by TypedParcelCreator(28).
 */
public final class Verification {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(28);
    public final boolean verified;
    public final ByteString protection;

    public Verification(boolean verified, ByteString protection) {
        this.verified = verified;
        this.protection = protection;
    }
}
