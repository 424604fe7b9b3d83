/*
 * Enum of protocols keyed by exact string. fromString scans values() and throws ProtocolException
 * when none is equal, null included. UNKNOWN matches only the empty string.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(15) from its string.
 */
public enum Protocol {
    UNKNOWN(""),
    U2F_V1("U2F_V1"),
    U2F_V2("U2F_V2");

    public final String value;

    Protocol(String value) {
        this.value = value;
    }

    public static Protocol fromString(String value) throws ProtocolException {
        for (Protocol protocol : values()) {
            if (protocol.value.equals(value)) return protocol;
        }
        throw new ProtocolException(value);
    }
}
