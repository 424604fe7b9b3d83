/*
 * Holds one final boolean set at construction, built by the shared type-1 creator.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(1).
 */
public final class Flag {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(1);
    public final boolean isFlagged;

    public Flag(boolean isFlagged) {
        this.isFlagged = isFlagged;
    }
}
