/*
 * Empty type; its single member is a static CREATOR.
 */
package parcel.codec;

/**
 * Nested in what TypedParcelCreator decodes; no field of it is read, so ParcelWriter(21) skips them.
 */
public final class RequestResult {
    public static final ParcelWriter CREATOR = new ParcelWriter(21);
}
