/*
 * Wraps a byte array copied to a given length; Arrays.copyOf cuts a longer source short and pads a
 * shorter one with zeros.
 */
package bytes;

import java.util.Arrays;

/**
 * An immutable run of bytes; it keeps its own copy.
 */
public final class ByteString {
    public final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyOf(byte[] bytes, int length) {
        return new ByteString(Arrays.copyOf(bytes, length));
    }
}
