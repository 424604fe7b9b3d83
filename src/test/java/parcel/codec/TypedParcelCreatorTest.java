/*
 * Checks TypedParcelCreator, whose int type picks the class createFromParcel builds and the
 * component type of newArray's arrays. Parcels are composed from W writers. f frames a body
 * between x0_2.C and x0_2.E, o frames a whole object under 20293, and i, s, b and list add typed
 * fields. Each test can therefore lay out exact fields, including skipped, missing, empty and
 * malformed ones, and check the object read back.
 */
package parcel.codec;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Parcel;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.internal.auth.x0_2;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    /** Writes part of a parcel; the helpers below compose them (shared with ParcelRoundTripTest). */
    interface W { void w(Parcel p); }

    /**
     * The value x0_2.C returns is passed to x0_2.E only after body has written, so nested f calls
     * give nested frames that each enclose exactly their body.
     */
    static W f(int id, W body) { return p -> { int s = x0_2.C(id, p); body.w(p); x0_2.E(s, p); }; }
    /**
     * The fields are written in the order given; o() with none gives an object holding only its
     * framing.
     */
    static W o(W... fields) { return f(20293, p -> { for (W x : fields) x.w(p); }); }
    /**
     * x0_2.F gets the id and 4, the byte count of the int written after it.
     */
    static W i(int id, int v) { return p -> { x0_2.F(p, id, 4); p.writeInt(v); }; }
    static W s(int id, String v) { return p -> x0_2.y(p, id, v, false); }
    /**
     * writeByteArray puts a length int before the bytes, and both sit inside the field's frame.
     */
    static W b(int id, int... v) { return f(id, p -> p.writeByteArray(bytes(v))); }
    /**
     * No field frame: used alone for the STRINGS types and as entries of list(7, …)'s inner list.
     */
    static W str(String v) { return p -> p.writeString(v); }
    /**
     * The field holds the entry count, then each entry preceded by the int 1.
     */
    static W list(int id, W... es) {
        return f(id, p -> { p.writeInt(es.length); for (W e : es) { p.writeInt(1); e.w(p); } });
    }
    /**
     * The byte cast keeps the low 8 bits, so 0x1FF would be stored as -1.
     */
    static byte[] bytes(int... v) { byte[] r = new byte[v.length]; for (int k = 0; k < v.length; k++) r[k] = (byte) v[k]; return r; }
    /**
     * Rewinds so the creator starts at the first byte written.
     */
    static Parcel parcel(W w) { Parcel p = Parcel.obtain(); w.w(p); p.setDataPosition(0); return p; }
    /**
     * A new creator for each read; the type alone selects what is built.
     */
    static Object read(int type, W w) { return new TypedParcelCreator(type).createFromParcel(parcel(w)); }

    /** type, known string, its value; one unknown string and null fail except for 15 (null is ""). */
    static final Object[][] STRINGS = {{0, "supported", CommonStatus.SUPPORTED},
        {13, "cross-platform", AuthMode.CROSS_PLATFORM}, {15, "U2F_V2", Protocol.U2F_V2},
        {17, "public-key", Scheme.PUBLIC_KEY}, {19, "direct", Scope.DIRECT}, {21, "preferred", Level.PREFERRED}};

    @Test
    public void serviceWithNestedObjectsListsAndOptionalNumbers() {
        // In the entries list, field 3 is written with size 0 in the first object, and the test
        // expects that entry's p to be null. The second object's 4-byte field 3 gives 7. raw and
        // session have no field written and must stay null.
        Service sv = (Service) read(8, o(
            f(2, o(s(2, "id"), s(3, "name"), s(4, "shown"))),
            f(3, o(b(2, 1, 2), s(3, "pw"), s(5, "q"))),
            list(5, o(s(2, "here"), p -> x0_2.F(p, 3, 0)), o(i(3, 7))),
            list(7, o(s(2, "rec"), list(4, str("usb"), str("hybrid")))),
            p -> { x0_2.F(p, 6, 8); p.writeDouble(1.5); },
            i(9, 42)));
        assertEquals(Arrays.asList("id", "name", "shown"), Arrays.asList(sv.identity.id, sv.identity.name, sv.identity.displayName));
        assertArrayEquals(bytes(1, 2), sv.credential.id);
        // No field 4 is written, so name must be null between password (field 3) and question
        // (field 5).
        assertEquals(Arrays.asList("pw", null, "q"), Arrays.asList(sv.credential.password, sv.credential.name, sv.credential.question));
        assertEquals(2, sv.entries.size());
        assertEquals("here", sv.entries.get(0).location);
        assertNull(sv.entries.get(0).p);
        assertEquals(Integer.valueOf(7), sv.entries.get(1).p);
        assertEquals("rec", sv.records.get(0).label);
        assertEquals(Arrays.asList(Transport.USB, Transport.HYBRID), sv.records.get(0).transports);
        // Field 6 is an 8-byte double and field 9 a 4-byte int; both must come back boxed.
        assertEquals(Double.valueOf(1.5), sv.precision);
        assertEquals(Integer.valueOf(42), sv.version);
        assertNull(sv.raw);
        assertNull(sv.session);
    }

    @Test
    public void requestSkipsField9AndPassesOriginLast() {
        // Field 8 comes before field 2, and field 9 lies between them; label and origin must be
        // kept whatever the order, and 9's value must be dropped.
        Request r = (Request) read(9, o(s(1, "id"), s(8, "origin"), s(9, "dropped"), s(2, "label"), f(4, o(i(1, 5)))));
        assertEquals(Arrays.asList("id", "label", "origin"), Arrays.asList(r.id, r.label, r.origin));
        assertNotNull(r.data);
        // callback has no field in the parcel, so it must stay null, while data, given field 4,
        // must be set.
        assertNull(r.callback);
    }

    @Test
    public void sessionWithNestedParts() {
        // 1L << 40 does not fit in an int, so field 6 must be read as the full 8-byte long.
        // Protection gets no field 2, so credential must stay null.
        Session se = (Session) read(25, o(f(5, o(i(1, 1))), f(6, o(p -> { x0_2.F(p, 1, 8); p.writeLong(1L << 40); })),
            f(9, o(s(1, "L"))), f(12, o(s(1, "T"))), f(13, o(b(1, 1), b(3, 3, 4), i(4, 9)))));
        assertTrue(se.flag.isFlagged);
        assertEquals(1L << 40, se.reader.creationTime);
        assertEquals("L", se.label.labelId);
        assertEquals("T", se.tag.name);
        assertArrayEquals(bytes(1), se.protection.raw.bytes);
        assertNull(se.protection.credential);
        assertArrayEquals(bytes(3, 4), se.protection.protectedLabel.bytes);
        assertEquals(9, se.protection.size);
        assertNull(se.toggle);
    }

    @Test
    public void groupOfSlotsTruncatesShortFields() {
        // 0x12345 as a short keeps its low 16 bits, 0x2345, and 65535 becomes -1; the second slot
        // has no fields 2 and 3, so both must read as 0.
        Group g = (Group) read(22, o(list(1, o(i(1, 1), i(2, 0x12345), i(3, 65535)), o(i(1, 2)))));
        Slot a = g.commands.get(0), c = g.commands.get(1);
        assertEquals(Arrays.asList(1, (short) 0x2345, (short) -1), Arrays.asList(a.slot, a.algorithm, a.imax));
        assertEquals(Arrays.asList(2, (short) 0, (short) 0), Arrays.asList(c.slot, c.algorithm, c.imax));
        assertEquals(2, g.commands.size());
    }

    @Test
    public void byteArraysAndTheirCountCheck() {
        // A count of 1000 with no arrays after it must raise BadParcelableException instead of
        // reading past the field.
        ByteArrays ba = (ByteArrays) read(7, o(f(1, p -> { p.writeInt(2); p.writeByteArray(bytes(1)); p.writeByteArray(bytes(2, 3)); })));
        assertArrayEquals(new byte[][] {bytes(1), bytes(2, 3)}, ba.data);
        assertThrows(BadParcelableException.class, () -> read(7, o(f(1, p -> p.writeInt(1000)))));
    }

    @Test
    public void stringBackedCases() {
        for (Object[] c : STRINGS) {
            int t = (Integer) c[0];
            // assertSame requires the very constant, not an equal copy.
            assertSame(c[2], read(t, str((String) c[1])));
            assertThrows(RuntimeException.class, () -> read(t, str("bogus")));
            if (t != 15) assertThrows(RuntimeException.class, () -> read(t, str(null)));
        }
        // Type 15 is checked after the loop, where its null must give Protocol.UNKNOWN.
        assertSame(Protocol.UNKNOWN, read(15, str(null)));
    }

    @Test
    public void typesOutside0To28ReadCredentialPayload() {
        for (int t : new int[] {29, 99, -1}) {
            // Every type outside 0 to 28, including a negative one, must build CredentialPayload.
            // Field 1's byte 9 must not be kept, because first must come from field 2 as {1}.
            // third must come from field 4 and fifth from field 6. second must stay null.
            CredentialPayload cp = (CredentialPayload) read(t, o(b(1, 9), b(2, 1), b(4, 3), b(6, 5)));
            assertArrayEquals(bytes(1), cp.first);
            assertNull(cp.second);
            assertArrayEquals(bytes(3), cp.third);
            assertArrayEquals(bytes(5), cp.fifth);
        }
    }

    @Test
    public void newArrayHoldsWhatCreateFromParcelReturns() {
        // Each type from -1 to 29 is read from a minimal parcel: a STRINGS type from its known
        // string, any other from an empty object.
        for (int t = -1; t <= 29; t++) {
            W w = o();
            for (Object[] c : STRINGS) if ((Integer) c[0] == t) w = str((String) c[1]);
            Object v = read(t, w);
            Object[] arr = new TypedParcelCreator(t).newArray(1);
            // The component class must equal the class read, so the store at index 0 cannot throw
            // ArrayStoreException.
            assertEquals("type " + t, v.getClass(), arr.getClass().getComponentType());
            arr[0] = v;
        }
        // A zero-length array still carries its component type, checked for one in-range type and
        // one out-of-range type.
        assertEquals(Service.class, new TypedParcelCreator(8).newArray(0).getClass().getComponentType());
        assertEquals(CredentialPayload.class, new TypedParcelCreator(99).newArray(0).getClass().getComponentType());
    }
}
