/*
 * Holds three strings, an id, a name and a display name, all final and unchecked, so each may be
 * null.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(12).
 */
public final class Identity {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(12);
    public final String id;
    public final String name;
    public final String displayName;

    public Identity(String id, String name, String displayName) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
    }
}
