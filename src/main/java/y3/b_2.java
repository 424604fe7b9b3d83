/*
 * Bounds check for a byte range. It compares count with size - offset instead of adding offset +
 * count, which could overflow. For example, size 4, offset 3, count 2 throws.
 */
package y3;

public final class b_2 {
    private b_2() {
    }

    /** Checks that offset and count lie within an array of size bytes. */
    public static void e(int size, int offset, int count) {
        if (offset < 0 || offset > size || count < 0 || count > size - offset) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
