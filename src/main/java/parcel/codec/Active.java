/*
 * Holds one final boolean, fixed at construction; the shared type-26 creator builds it.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(26).
 */
public final class Active {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(26);
    public final boolean isActive;

    public Active(boolean isActive) {
        this.isActive = isActive;
    }
}
