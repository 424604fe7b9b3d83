/*
 * Has no fields, so every decoded instance is an interchangeable empty marker.
 */
package parcel.codec;

/**
 * Nested in what TypedParcelCreator decodes; no field of it is read, so ParcelWriter(22) skips them.
 */
public final class Options {
    public static final ParcelWriter CREATOR = new ParcelWriter(22);
}
