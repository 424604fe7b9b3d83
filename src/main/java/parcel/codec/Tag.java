/*
 * Immutable wrapper of one name string, stored as given.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(16).
 */
public final class Tag {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(16);
    public final String name;

    public Tag(String name) {
        this.name = name;
    }
}
