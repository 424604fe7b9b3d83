/*
 * Immutable holder of one request: two strings, raw bytes, nested RequestData, CredentialPayload,
 * RequestResult and StatusCallback, and an origin string. The constructor assigns all eight fields
 * as given without validation. Unlike its siblings, it declares no CREATOR.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(9).
 */
public final class Request {
    public final String id;
    public final String label;
    public final byte[] raw;
    public final RequestData data;
    public final CredentialPayload payload;
    public final RequestResult result;
    public final StatusCallback callback;
    public final String origin;

    public Request(String id, String label, byte[] raw, RequestData data, CredentialPayload payload,
            RequestResult result, StatusCallback callback, String origin) {
        this.id = id;
        this.label = label;
        this.raw = raw;
        this.data = data;
        this.payload = payload;
        this.result = result;
        this.callback = callback;
        this.origin = origin;
    }
}
