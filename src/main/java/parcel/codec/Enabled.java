/*
 * Holds one final boolean set at construction; the shared type-20 creator produces it.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(20).
 */
public final class Enabled {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(20);
    public final boolean isEnabled;

    public Enabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
