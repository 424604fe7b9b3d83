/*
 * Empty type carrying only its static ParcelWriter CREATOR.
 */
package parcel.codec;

/**
 * Nested in what TypedParcelCreator decodes; no field of it is read, so ParcelWriter(24) skips them.
 */
public final class SessionDetails {
    public static final ParcelWriter CREATOR = new ParcelWriter(24);
}
