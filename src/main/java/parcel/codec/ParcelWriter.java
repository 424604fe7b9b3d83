/*
 * Decodes field-encoded parcelables, one kind per instance, chosen by the type given to the
 * constructor. createFromParcel and newArray switch on the same type values, so a new kind needs a
 * case in both. Every reader follows the same pattern: M checks the object header and gives its
 * end, and a loop reads one header per field. The loop keeps the ids it knows, H skips the rest,
 * and v confirms the loop stopped exactly at the end. Fields that never appear keep their defaults
 * of 0, false or null.
 */
package parcel.codec;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


import app.parcelable.BooleanResult;
import app.parcelable.CredentialData;
import app.parcelable.CredentialResult;
import app.parcelable.EmptyResponse;
import app.parcelable.EmptyResult;
import app.parcelable.PendingIntentResponse;
import app.parcelable.PendingIntentResult;


import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.r0_2;
import com.google.android.gms.internal.auth.x_2;

/**
 * Reads back the parcelables that write themselves with x0_2; {@link #type} selects which one.
 * Each reader uses the field numbers that the type's writeToParcel writes.
 */
public final class ParcelWriter implements Parcelable.Creator {

    /**
     * 4 x_2, 9 BooleanResult, 10 CredentialData, 13 CredentialResult, 14 PendingIntentResult,
     * 15 PendingIntentResponse, 16 EmptyResult, 17 EmptyResponse, 18 Status, 19 ProxyResponse,
     * 20 to 25 the nested objects whose fields are skipped. Any other value throws.
     */
    public final int type;

    public ParcelWriter(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // type is fixed at construction, so each CREATOR always yields the same class. An unlisted
        // type fails here on first use, not when the creator is built.
        switch (type) {
            case 4:
                return createSessionResultFromParcel(in);
            case 9:
                return createBooleanResultFromParcel(in);
            case 10:
                return createCredentialDataFromParcel(in);
            case 13:
                // Types 13, 14 and 15 each wrap one nested object found in field 1; if the field
                // is absent, the wrapper gets null.
                return new CredentialResult((CredentialData) readSingleObject(in, CredentialData.CREATOR));
            case 14:
                return new PendingIntentResult((PendingIntent) readSingleObject(in, PendingIntent.CREATOR));
            case 15:
                return new PendingIntentResponse((PendingIntent) readSingleObject(in, PendingIntent.CREATOR));
            case 16:
                // These kinds keep no field values, but their bodies are still walked so the
                // parcel ends up past the object.
                skipFields(in);
                return new EmptyResult();
            case 17:
                skipFields(in);
                return new EmptyResponse();
            case 18:
                return createStatusFromParcel(in);
            case 19:
                return createProxyResponseFromParcel(in);
            case 20:
                skipFields(in);
                return new RequestData();
            case 21:
                skipFields(in);
                return new RequestResult();
            case 22:
                skipFields(in);
                return new Options();
            case 23:
                skipFields(in);
                return new SessionHeader();
            case 24:
                skipFields(in);
                return new SessionDetails();
            case 25:
                skipFields(in);
                return new SessionSettings();
            default:
                throw new IllegalStateException("Unknown parcelable type " + type);
        }
    }

    /**
     * Field 1 always holds 1 and is not kept.
     */
    private x_2 createSessionResultFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        String sessionId = null;
        PendingIntent resolution = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Casting to char keeps the low 16 bits of the header, which are the field id; the
            // size bits stay in header for the field reader.
            switch ((char) header) {
                case 1:
                    // Read through E so the four-byte size is checked and the parcel moves past
                    // the int, even though the value is dropped.
                    r0_2.E(header, in);
                    break;
                case 2:
                    sessionId = r0_2.o(header, in);
                    break;
                case 3:
                    resolution = (PendingIntent) r0_2.n(in, header, PendingIntent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their size, so a writer that adds fields does not
                    // break this reader.
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new x_2(sessionId, resolution);
    }

    private BooleanResult createBooleanResultFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        boolean value = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                // D checks the four-byte size and treats any non-zero int as true; with no field 1
                // the result stays false.
                value = r0_2.D(header, in);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new BooleanResult(value);
    }

    private CredentialData createCredentialDataFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        String credentialType = null;
        Bundle data = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    credentialType = r0_2.o(header, in);
                    break;
                case 2:
                    // Bundle fields go through readBundle, which uses this class's loader for any
                    // Parcelables inside.
                    data = readBundle(header, in);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new CredentialData(credentialType, data);
    }

    private Status createStatusFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        int statusCode = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                // If field 1 is missing, the code stays 0, which Status.a counts as success.
                statusCode = r0_2.E(header, in);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Status(statusCode);
    }

    private ProxyResponse createProxyResponseFromParcel(final Parcel in) {
        // Trace of what ProxyResponse.writeToParcel produces. M reads the object header, whose
        // high bits are all set, so G takes the next int as the body size and end is the body
        // start plus that size. Header 0x00040001 then gives field 1 with size 4, and E reads the
        // status code. Headers and body arrive in long form, so G reads their sizes, and the loop
        // stops when the position reaches end.
        int end = r0_2.M(in);
        int statusCode = 0;
        Bundle headers = null;
        byte[] body = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    statusCode = r0_2.E(header, in);
                    break;
                case 2:
                    headers = readBundle(header, in);
                    break;
                case 3:
                    body = r0_2.l(header, in);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new ProxyResponse(statusCode, headers, body);
    }

    /**
     * Reads an object whose only field, 1, nests another object read by creator.
     */
    private static Object readSingleObject(final Parcel in, final Parcelable.Creator<?> creator) {
        // If field 1 appears more than once, the last one wins, since each read overwrites value.
        int end = r0_2.M(in);
        Object value = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                value = r0_2.n(in, header, creator);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return value;
    }

    private static void skipFields(final Parcel in) {
        int end = r0_2.M(in);
        while (in.dataPosition() < end) {
            // Each header's size moves the position past that field; a size running past end makes
            // the loop stop and v throw.
            r0_2.H(in.readInt(), in);
        }
        r0_2.v(end, in);
    }

    private static Bundle readBundle(final int header, final Parcel in) {
        int size = r0_2.G(header, in);
        // Size 0 is how x0_2.u marks a null Bundle written with writeNull set.
        if (size == 0) return null;
        int start = in.dataPosition();
        // The class loader lets the Bundle unparcel custom Parcelables stored in it; jumping to
        // start + size then lines up on the next header.
        Bundle value = in.readBundle(ParcelWriter.class.getClassLoader());
        in.setDataPosition(start + size);
        return value;
    }

    @Override
    public final Object[] newArray(final int size) {
        // Must list the same types as createFromParcel, returning arrays of the matching class.
        switch (type) {
            case 4:
                return new x_2[size];
            case 9:
                return new BooleanResult[size];
            case 10:
                return new CredentialData[size];
            case 13:
                return new CredentialResult[size];
            case 14:
                return new PendingIntentResult[size];
            case 15:
                return new PendingIntentResponse[size];
            case 16:
                return new EmptyResult[size];
            case 17:
                return new EmptyResponse[size];
            case 18:
                return new Status[size];
            case 19:
                return new ProxyResponse[size];
            case 20:
                return new RequestData[size];
            case 21:
                return new RequestResult[size];
            case 22:
                return new Options[size];
            case 23:
                return new SessionHeader[size];
            case 24:
                return new SessionDetails[size];
            case 25:
                return new SessionSettings[size];
            default:
                throw new IllegalStateException("Unknown parcelable type " + type);
        }
    }
}
