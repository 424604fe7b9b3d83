/*
 * Empty type holding just one static CREATOR field.
 */
package parcel.codec;

/**
 * Nested in what TypedParcelCreator decodes; no field of it is read, so ParcelWriter(25) skips them.
 */
public final class SessionSettings {
    public static final ParcelWriter CREATOR = new ParcelWriter(25);
}
