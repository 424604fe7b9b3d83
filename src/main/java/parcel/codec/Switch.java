/*
 * Immutable wrapper of a single boolean, set only through the constructor.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(3).
 */
public final class Switch {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(3);
    public final boolean value;

    public Switch(boolean value) {
        this.value = value;
    }
}
