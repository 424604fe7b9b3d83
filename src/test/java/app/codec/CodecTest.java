/*
 * Unit tests for ServiceCallAdapter's static helpers, pulled in by static import: hex and base64
 * decoding into n_2, UTF-8 and copying byte-string builders, credential name lookup and
 * symbol-to-text conversion. Each test calls a helper directly on fixed inputs and checks exact
 * bytes, instance identity or the exception thrown. Two more tests exercise z0_2 and z2_2 the same
 * way.
 */
package app.codec;

import static app.codec.ServiceCallAdapter.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.google.android.gms.internal.auth.z0_2;
import com.google.android.gms.internal.auth.z2_2;
import credential.CredentialType;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import y3.n_2;

@RunWith(RobolectricTestRunner.class) // for android.net.Uri in z0_2
public class CodecTest {
    /**
     * Decodes the input and reads its bytes as UTF-8, passing a null result through so rejected
     * inputs can be checked with assertNull.
     */
    static String b64(String s) {
        n_2 n = decodeBase64(s);
        return n == null ? null : new String(n.bytes, UTF_8);
    }

    @Test public void hex() {
        // 0xff is -1 and 0xAB is 171, which wraps to -85 as a signed byte; upper and lower case
        // digits are both accepted.
        assertArrayEquals(new byte[] {0, -1, 16, -85}, decodeHex("00ff10AB").bytes);
        // An odd number of digits and a non-hex digit must each throw.
        assertThrows(IllegalArgumentException.class, () -> decodeHex("abc"));
        assertThrows(IllegalArgumentException.class, () -> decodeHex("0g"));
    }

    @Test public void base64() {
        assertEquals("hel", b64("aGVs"));
        assertEquals("hi", b64("aGk="));
        // Padding is optional: the padded and unpadded forms must give the same text.
        assertEquals("hi", b64("aGk"));
        assertEquals("h", b64("aA=="));
        // Spaces, tabs and line breaks anywhere in the input are skipped.
        assertEquals("hello", b64(" aGV\r\nsb\tG8= \n"));
        byte[] fbff = {(byte) 0xFB, (byte) 0xFF};
        // The URL-safe and the standard alphabet must decode to the same two bytes, with or
        // without padding.
        assertArrayEquals(fbff, decodeBase64("-_8=").bytes);
        assertArrayEquals(fbff, decodeBase64("+/8").bytes);
        // A lone trailing character and padding in the middle are rejected with null, not an
        // exception.
        assertNull(decodeBase64("aGVsb"));
        assertNull(decodeBase64("aG=Vs"));
    }

    @Test public void byteStrings() {
        String s = "hé€";
        n_2 u = encodeUtf8(s);
        // assertSame, not assertEquals: the source string itself must be kept as the cached text.
        assertSame(s, u.e);
        assertArrayEquals(s.getBytes(UTF_8), u.bytes);
        byte[] src = {1, 2};
        n_2 c = toByteString(src);
        // Changing the source array after the call must not show in the result, so the bytes must
        // have been copied.
        src[0] = 9;
        assertArrayEquals(new byte[] {1, 2}, c.bytes);
    }

    @Test public void credentials() throws Exception {
        assertEquals(CredentialType.PASSKEY, findCredential("Pass-Key 2"));
        assertEquals(CredentialType.PASSKEY, findCredential("WebAuthn"));
        assertEquals(CredentialType.PASSWORD, findCredential("PWD"));
        // Null, empty, blank and unmatched names all give null; the first argument labels
        // whichever case fails.
        for (String s : new String[] {null, "", " \t", "token"}) assertNull(s, findCredential(s));
    }

    @Test public void symbols() {
        StringBuilder sb = new StringBuilder("x");
        assertSame(sb, symbolToString(sb));
        assertEquals("42", symbolToString(42));
        // Null input must throw rather than turn into text.
        assertThrows(NullPointerException.class, () -> ServiceCallAdapter.symbolToString(null));
    }

    @Test public void phenotypeUriIsCached() {
        assertEquals("content://com.google.android.gms.phenotype/com.google.android.gms.auth_account",
                z0_2.a().toString());
        // assertSame requires repeated calls to return one cached instance.
        assertSame(z0_2.a(), z0_2.a());
    }

    @Test public void fieldSet() {
        z2_2 x = z2_2.a();
        for (int i = 0; i < 9; i++) x.b(i, "v" + i);
        assertEquals(9, x.a);
        // After nine insertions both arrays must have length 12, while one insertion into an empty
        // instance must give length 8.
        assertEquals(12, x.b.length);
        assertEquals(12, x.c.length);
        assertEquals(8, x.b[8]);
        assertEquals("v8", x.c[8]);
        z2_2 small = new z2_2(0, new int[0], new Object[0], true);
        small.b(1, "x");
        assertEquals(8, small.b.length);
        int[] tags = Arrays.copyOf(x.b, 20);
        Object[] vals = Arrays.copyOf(x.c, 20);
        tags[9] = 99; // garbage beyond a
        vals[9] = "junk";
        // Slots past the count of 9 hold junk, so equality and hash code must depend only on the
        // first nine entries.
        z2_2 y = new z2_2(9, tags, vals, false);
        assertEquals(x, y);
        assertEquals(x.hashCode(), y.hashCode());
        assertNotEquals(x, new z2_2(8, x.b, x.c, true));
        // Changing a counted tag, and then a counted value, must each break equality.
        tags[3] = -1;
        assertNotEquals(x, y);
        tags[3] = 3;
        vals[3] = "other";
        assertNotEquals(x, y);
        // The shared instance e must refuse insertion.
        assertThrows(UnsupportedOperationException.class, () -> z2_2.e.b(1, "x"));
    }
}
