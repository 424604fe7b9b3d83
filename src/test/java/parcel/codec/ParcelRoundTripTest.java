/*
 * Round-trips each parcelable result and response class through its own CREATOR, and checks how
 * the field reader treats malformed parcels. rt writes, rewinds and reads, then requires the read
 * to stop exactly at the data's end. A creator that leaves or overreads bytes therefore fails even
 * when every field matches. The malformed parcels are built with the writer helpers imported from
 * TypedParcelCreatorTest.
 */
package parcel.codec;

import static org.junit.Assert.*;
import static parcel.codec.TypedParcelCreatorTest.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcelable.*;
import com.google.android.gms.internal.auth.r0_2;
import com.google.android.gms.internal.auth.x0_2;
import com.google.android.gms.internal.auth.x_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    /** Writes v, reads it back through creator and checks the whole parcel was consumed. */
    @SuppressWarnings("unchecked")
    static <T> T rt(Parcelable v, Parcelable.Creator<?> creator) {
        Parcel p = Parcel.obtain();
        v.writeToParcel(p, 0);
        // Writing leaves the position at the end, so without this rewind the creator would start
        // reading past the data.
        p.setDataPosition(0);
        Object r = creator.createFromParcel(p);
        assertEquals(p.dataSize(), p.dataPosition());
        return (T) r;
    }

    @Test
    public void everyClassRoundTrips() {
        // One of FLAG_IMMUTABLE or FLAG_MUTABLE must be given when targeting Android 12 or later;
        // the intent exists only so that one PendingIntent can be compared after each trip.
        PendingIntent pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        Bundle data = new Bundle();
        data.putString("k", "v");
        data.putInt("n", 3);
        // The explicit <BooleanResult> is needed because ".value" gives rt no target type, so T
        // would otherwise be inferred as Object.
        assertTrue(this.<BooleanResult>rt(new BooleanResult(true), BooleanResult.CREATOR).value);
        CredentialData cd = rt(new CredentialData("type", data), CredentialData.CREATOR);
        assertEquals("type", cd.type);
        assertEquals("v", cd.data.getString("k"));
        assertEquals(3, cd.data.getInt("n"));
        CredentialResult cr = rt(new CredentialResult(new CredentialData("t2", data)), CredentialResult.CREATOR);
        assertEquals("t2", cr.credential.type);
        // A size of 2 shows the whole Bundle came back, not only the keys looked up.
        assertEquals(2, cr.credential.data.size());
        assertEquals(3, cr.credential.data.getInt("n"));
        assertEquals(pi, this.<PendingIntentResult>rt(new PendingIntentResult(pi), PendingIntentResult.CREATOR).pendingIntent);
        assertEquals(pi, this.<PendingIntentResponse>rt(new PendingIntentResponse(pi), PendingIntentResponse.CREATOR).pendingIntent);
        // The empty classes carry no fields, so only their type and rt's exact-consumption check
        // are tested.
        assertTrue(rt(new EmptyResult(), EmptyResult.CREATOR) instanceof EmptyResult);
        assertTrue(rt(new EmptyResponse(), EmptyResponse.CREATOR) instanceof EmptyResponse);
        x_2 sr = rt(new x_2("sid", pi), x_2.CREATOR);
        assertEquals("sid", sr.c);
        assertEquals(pi, sr.d);
    }

    @Test
    public void readerRules() {
        // an unknown field before field 1 is skipped by its size
        assertTrue(((BooleanResult) BooleanResult.CREATOR.createFromParcel(parcel(o(s(7, "skip"), i(1, 1))))).value);
        // wrong object id
        assertThrows(BadParcelableException.class, () -> BooleanResult.CREATOR.createFromParcel(parcel(f(20294, i(1, 1)))));
        // object size beyond the parcel
        assertThrows(BadParcelableException.class, () -> BooleanResult.CREATOR.createFromParcel(parcel(p -> { p.writeInt((64 << 16) | 20293); p.writeInt(0); })));
        // field 1 runs past the object's end (the object holds only its header)
        assertThrows(BadParcelableException.class, () -> BooleanResult.CREATOR.createFromParcel(parcel(p -> { o(p2 -> x0_2.F(p2, 1, 4)).w(p); p.writeInt(1); })));
        // a fixed-size field of the wrong size
        assertThrows(BadParcelableException.class, () -> BooleanResult.CREATOR.createFromParcel(parcel(o(p -> { x0_2.F(p, 1, 8); p.writeLong(1); }))));
    }

    @Test
    public void sizesFrom0xFFFFTakeTheLongHeader() {
        // 0xFFFE must give a 4-byte header, while 0xFFFF and 0x10000 must give 8 bytes.
        for (int size : new int[] {0xFFFE, 0xFFFF, 0x10000}) {
            Parcel p = Parcel.obtain();
            x0_2.F(p, 3, size);
            assertEquals(size >= 0xFFFF ? 8 : 4, p.dataSize());
            p.setDataPosition(0);
            int header = p.readInt();
            // The char cast keeps the header's low 16 bits, which must hold the field id in both
            // the short and the long form.
            assertEquals(3, (char) header);
            // r0_2.G must return the size from either form and leave the position at the data's
            // end.
            assertEquals(size, r0_2.G(header, p));
            assertEquals(p.dataSize(), p.dataPosition());
        }
        // At two bytes per char, 40000 chars pass 0xFFFF bytes, so this string field exercises the
        // long header in a real round trip.
        String big = new String(new char[40000]).replace('\0', 'a');
        assertEquals(big, ((CredentialData) rt(new CredentialData(big, new Bundle()), CredentialData.CREATOR)).type);
    }
}
