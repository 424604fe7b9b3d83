/*
 * Holds two final strings, first and second, with no null checks in the constructor.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(18).
 */
public final class Pair {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(18);
    public final String first;
    public final String second;

    public Pair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
