/*
 * Empty type; nothing but a static CREATOR lives here.
 */
package parcel.codec;

/**
 * Nested in what TypedParcelCreator decodes; no field of it is read, so ParcelWriter(23) skips them.
 */
public final class SessionHeader {
    public static final ParcelWriter CREATOR = new ParcelWriter(23);
}
