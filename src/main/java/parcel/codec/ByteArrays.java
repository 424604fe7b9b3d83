/*
 * Holds an array of byte arrays by reference; neither level is copied.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(7).
 */
public final class ByteArrays {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(7);
    public final byte[][] data;

    public ByteArrays(byte[][] data) {
        this.data = data;
    }
}
