/*
 * Empty type whose only member is the shared static CREATOR.
 */
package parcel.codec;

/**
 * Nested in what TypedParcelCreator decodes; no field of it is read, so ParcelWriter(20) skips them.
 */
public final class RequestData {
    public static final ParcelWriter CREATOR = new ParcelWriter(20);
}
