/*
 * Holds an int slot number and two shorts, algorithm and imax. The shorts limit both to
 * -32768..32767.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(23).
 */
public final class Slot {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(23);
    public final int slot;
    public final short algorithm;
    public final short imax;

    public Slot(int slot, short algorithm, short imax) {
        this.slot = slot;
        this.algorithm = algorithm;
        this.imax = imax;
    }
}
