/*
 * Pairs a location string with p, a boxed Integer, so p can be null where an int could not.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(11).
 */
public final class Entry {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(11);
    public final String location;
    public final Integer p;

    public Entry(String location, Integer p) {
        this.location = location;
        this.p = p;
    }
}
