/*
 * Holds a single final long, creationTime, built by the shared type-2 creator.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(2).
 */
public final class ParcelReader {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(2);
    public final long creationTime;

    public ParcelReader(long creationTime) {
        this.creationTime = creationTime;
    }
}
