/*
 * Drives ServiceCallAdapter through a real binder round trip. A StatusService subclass answers
 * each call locally with a chosen status, records the call code and captures the callback binder
 * the request carried. The test then checks how f ends up and calls the captured callback again to
 * probe late deliveries. Further tests feed hand-built parcels straight to a callback's l method
 * and to y_2's transact, checking which codes are accepted, that every byte is read, and what
 * reply is written.
 */
package app.codec;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.w3_2;
import com.google.android.gms.internal.auth.y_2;
import e2.f_2;
import gms.StatusService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import w1.g_2;
import w1.h;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallTest {
    /**
     * SVC is the descriptor both sides use; AUTH is the token a y_2 target expects ahead of its
     * arguments.
     */
    static final String SVC = "test.IService", AUTH = "com.google.android.gms.auth.api.internal.IAuthCallbacks";

    static w3_2 cb; // the callback the last call carried

    /** Runs accept(variant) over a service answering status, asserts the call code sent, returns f. */
    static f_2 call(int variant, int status, int code) throws Exception {
        StatusService s = new StatusService(SVC, status) {
            @Override protected boolean onTransact(int c, Parcel d, Parcel r, int fl) throws RemoteException {
                // Consumes the token exactly as a real stub would, failing if h wrote a different
                // descriptor.
                d.enforceInterface(SVC);
                // Keeps the callback binder the call carried so the test can invoke it directly
                // later.
                cb = (w3_2) d.readStrongBinder();
                // Rewinds to the start so the base class reads the token and arguments as if
                // unread.
                d.setDataPosition(0);
                return super.onTransact(c, d, r, fl);
            }
        };
        f_2 f = new f_2();
        // h writes SVC as its token, matching the enforceInterface check above, which would
        // otherwise throw SecurityException.
        new ServiceCallAdapter(variant).accept(new g_2(new h(s, SVC)), f);
        // The message names the variant whose code was wrong.
        assertEquals("code of variant " + variant, code, s.lastCode);
        return f;
    }

    static void assertFailed(f_2 f, String code) {
        assertTrue(f.complete);
        assertNull(f.result);
        // A failure message must begin with the status code and a colon, for example 8: for status
        // 8.
        assertTrue(f.exception.getMessage(), f.exception.getMessage().startsWith(code + ":"));
    }

    @Test public void variant7SendsCode11AndCompletesWithNull() throws Exception {
        f_2 f = call(7, 0, 11);
        assertTrue(f.complete);
        assertNull(f.result);
        assertNull(f.exception);
    }

    @Test public void everyVariantSendsItsCodeAndPassesTheStatusOn() throws Exception {
        // Each pair is {variant, expected call code}; for example, variant 6 must send code 1 and
        // variant 7 code 11.
        for (int[] vc : new int[][] {{3, 4}, {4, 3}, {5, 6}, {6, 1}, {7, 11}, {9, 2}}) {
            int v = vc[0], code = vc[1];
            f_2 ok = call(v, 0, code);
            assertTrue(ok.complete);
            assertNull(ok.result);
            assertNull(ok.exception);
            // A nonzero status such as 8 must fail the call, while status 0 above succeeds with a
            // null result.
            assertFailed(call(v, 8, code), "8");
            f_2 f = call(v, 6, code);
            assertFailed(f, "6");
            // f is complete now: a second 6 is dropped by c for 4 and 5 only, other codes still throw
            // (called directly: Robolectric drops exceptions thrown in a one-way transact)
            if (v == 4 || v == 5) cb.f(new Status(6));
            else assertThrows(IllegalStateException.class, () -> cb.f(new Status(6)));
            // After completion, status 8 throws IllegalStateException for every variant.
            assertThrows(IllegalStateException.class, () -> cb.f(new Status(8)));
            // The late deliveries must leave the first failure, status 6, in place.
            assertFailed(f, "6");
        }
    }

    static Parcel statusData(boolean extra) {
        Parcel p = Parcel.obtain();
        // The leading 1 marks a present parcelable ahead of the Status fields.
        p.writeInt(1);
        new Status(0).writeToParcel(p, 0);
        // A trailing int left over lets a test check that the data was read to its end.
        if (extra) p.writeInt(7);
        p.setDataPosition(0);
        return p;
    }

    @Test public void statusCallbackReadsOnlyCode1AndAllOfIt() {
        f_2 f = new f_2();
        w3_2 cb = new w3_2(0, f);
        for (int code : new int[] {0, 2}) {
            Parcel p = statusData(false);
            // Codes 0 and 2 must be refused with false and leave the parcel unread at position 0.
            assertFalse(cb.l(code, p, null));
            assertEquals(0, p.dataPosition());
        }
        assertFalse(f.complete);
        // Extra data after the Status must raise BadParcelableException and must not complete f.
        assertThrows(BadParcelableException.class, () -> cb.l(1, statusData(true), null));
        assertFalse(f.complete);
        // Only a well-formed code 1 parcel is handled, returning true and completing f.
        assertTrue(cb.l(1, statusData(false), null));
        assertTrue(f.complete);
    }

    static class Rec extends y_2 {
        ProxyResponse r;
        String s;
        @Override public void a(ProxyResponse p) { r = p; }
        @Override public void b(String m) { s = m; }
    }

    static boolean send(y_2 target, int code, Parcel data, Parcel reply) throws Exception {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(AUTH);
        // Places the payload after the token, the layout the target reads.
        p.appendFrom(data, 0, data.dataSize());
        return target.transact(code, p, reply, 0);
    }

    static void assertNoException(Parcel reply) { // an empty reply would read as "no exception" too
        assertTrue(reply.dataSize() > 0);
        reply.readException();
    }

    @Test public void authCallbacksDeliverResponseAndString() throws Exception {
        Rec rec = new Rec();
        Bundle headers = new Bundle();
        headers.putString("k", "v");
        Parcel d = Parcel.obtain(), reply = Parcel.obtain();
        d.writeInt(1);
        new ProxyResponse(201, headers, new byte[] {1, 2, 3}).writeToParcel(d, 0);
        // Code 1 carries the present marker and a ProxyResponse; status, headers and body must
        // arrive intact, and the reply must hold a no-exception header.
        assertTrue(send(rec, 1, d, reply));
        assertNoException(reply);
        assertEquals(201, rec.r.statusCode);
        assertEquals("v", rec.r.headers.getString("k"));
        assertArrayEquals(new byte[] {1, 2, 3}, rec.r.body);

        d = Parcel.obtain();
        reply = Parcel.obtain();
        d.writeString("hello");
        assertTrue(send(rec, 2, d, reply));
        assertNoException(reply);
        assertEquals("hello", rec.s);

        reply = Parcel.obtain();
        // Unknown code 3 returns false and writes nothing at all, not even a no-exception header.
        assertFalse(send(rec, 3, Parcel.obtain(), reply));
        assertEquals(0, reply.dataSize());

        y_2 base = new y_2() {};
        // Without overrides, both callback methods throw UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> base.a(null));
        assertThrows(UnsupportedOperationException.class, () -> base.b("x"));
    }
}
