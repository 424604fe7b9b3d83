/*
 * Immutable wrapper of one boolean enabled flag, fixed at construction.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(4).
 */
public final class Toggle {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(4);
    public final boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }
}
