/*
 * Rebuilds objects of this package from an Android Parcel, with one creator instance per target
 * class chosen by an integer code fixed at construction. createFromParcel dispatches on that code.
 * Six codes read a single string and look it up through fromString. The others call a private
 * reader that walks tagged fields until an end position and then calls the matching constructor.
 * Nested values are read through the CREATOR of their own type, so a Session, Service, Request or
 * StatusCallback pulls in its parts through those creators. newArray uses the same code table, so
 * both switches must map each code to the same class.
 */
package parcel.codec;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;


import bytes.ByteString;


import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.internal.auth.r0_2;


import java.util.ArrayList;

/**
 * Creates the parcelable types of this package; {@link #type} selects which one.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Code that selects the produced class. Values 0 to 28 each name one class, and any other
     * value, negative ones included, falls to CredentialPayload in both createFromParcel and
     * newArray.
     */
    public final int type;

    /**
     * The code is stored unchecked. An out-of-range value is not rejected here and only shows up
     * later as the CredentialPayload default.
     */
    public TypedParcelCreator(final int type) {
        this.type = type;
    }

    /**
     * Each branch reads from the current position of in and leaves the position after what it
     * consumed. Cases 0, 13, 15, 17, 19 and 21 read one string and map it through fromString.
     * Their checked lookup exceptions are wrapped in RuntimeException, so an unknown name surfaces
     * as an unchecked failure rather than as a null result.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        switch (type) {
            case 0: {
                String value = in.readString();
                try {
                    return CommonStatus.fromString(value);
                } catch (CommonStatusException e) {
                    throw new RuntimeException(e);
                }
            }
            case 1:
                return createFlagFromParcel(in);
            case 2:
                return createParcelReaderFromParcel(in);
            case 3:
                return createSwitchFromParcel(in);
            case 4:
                return createToggleFromParcel(in);
            case 5:
                return createLabelFromParcel(in);
            case 6:
                return createProtectionFromParcel(in);
            case 7:
                return createByteArraysFromParcel(in);
            case 8:
                return createServiceFromParcel(in);
            case 9:
                return createRequestFromParcel(in);
            case 10:
                return createRecordFromParcel(in);
            case 11:
                return createEntryFromParcel(in);
            case 12:
                return createIdentityFromParcel(in);
            case 13: {
                String value = in.readString();
                try {
                    return AuthMode.fromString(value);
                } catch (AuthModeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 14:
                return createCredentialFromParcel(in);
            case 15: {
                String value = in.readString();
                try {
                    // Only this lookup turns a null string into the empty string before calling
                    // fromString. The other string-backed cases pass a null string straight
                    // through.
                    return Protocol.fromString(value == null ? "" : value);
                } catch (ProtocolException e) {
                    throw new RuntimeException(e);
                }
            }
            case 16:
                return createTagFromParcel(in);
            case 17: {
                String value = in.readString();
                try {
                    return Scheme.fromString(value);
                } catch (SchemeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 18:
                return createPairFromParcel(in);
            case 19: {
                String value = in.readString();
                try {
                    return Scope.fromString(value);
                } catch (ScopeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 20:
                return createEnabledFromParcel(in);
            case 21: {
                String value = in.readString();
                try {
                    return Level.fromString(value);
                } catch (LevelException e) {
                    throw new RuntimeException(e);
                }
            }
            case 22:
                return createGroupFromParcel(in);
            case 23:
                return createSlotFromParcel(in);
            case 24:
                return createStatusCallbackFromParcel(in);
            case 25:
                return createSessionFromParcel(in);
            case 26:
                return createActiveFromParcel(in);
            case 27:
                return createChallengeFromParcel(in);
            case 28:
                return createVerificationFromParcel(in);
            // Reached for every code outside 0 to 28, so an unknown code decodes as
            // CredentialPayload instead of failing.
            default:
                return createPayloadFromParcel(in);
        }
    }

    /**
     * Field ids 1 to 4 hold nested parcelables read through their own creators, and id 5 holds the
     * code string. A field that never appears keeps its null start value. A repeated id overwrites
     * the earlier read, so the last occurrence wins.
     */
    private StatusCallback createStatusCallbackFromParcel(final Parcel in) {
        Group group = null;
        Challenge challenge = null;
        Active active = null;
        Verification verification = null;
        String code = null;
        int end = r0_2.M(in);
        // The loop runs while dataPosition is below end, so fields may come in any order and each
        // branch must advance the position for the loop to move on.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The cast keeps only the low 16 bits of header as the field id, so a header of
            // 0x00100003 selects case 3. The whole header is still passed to the r0_2 calls.
            switch ((char) header) {
                case 1:
                    group = (Group) r0_2.n(in, header, Group.CREATOR);
                    break;
                case 2:
                    challenge = (Challenge) r0_2.n(in, header, Challenge.CREATOR);
                    break;
                case 3:
                    active = (Active) r0_2.n(in, header, Active.CREATOR);
                    break;
                case 4:
                    verification = (Verification) r0_2.n(in, header, Verification.CREATOR);
                    break;
                case 5:
                    code = r0_2.o(header, in);
                    break;
                // Ids without a case of their own are handed with their header to r0_2.H instead
                // of raising an error here.
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new StatusCallback(group, challenge, active, verification, code);
    }

    /**
     * A lone boolean at id 1. With no id 1 field the result is Active(false).
     */
    private Active createActiveFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        boolean isActive = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                isActive = r0_2.D(header, in);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Active(isActive);
    }

    /**
     * Reads up to five byte arrays from ids 2 through 6, in any order. There is no case for id 1,
     * so such a field takes the default branch. Absent arrays stay null and reach the constructor
     * as null.
     */
    private CredentialPayload createPayloadFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        byte[] first = null;
        byte[] second = null;
        byte[] third = null;
        byte[] fourth = null;
        byte[] fifth = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2:
                    first = r0_2.l(header, in);
                    break;
                case 3:
                    second = r0_2.l(header, in);
                    break;
                case 4:
                    third = r0_2.l(header, in);
                    break;
                case 5:
                    fourth = r0_2.l(header, in);
                    break;
                case 6:
                    fifth = r0_2.l(header, in);
                    break;
                default:
                    r0_2.H(header, in);
                    break;
            }
        }
        r0_2.v(end, in);
        return new CredentialPayload(first, second, third, fourth, fifth);
    }

    /**
     * Id 1 gives the slot number as an int. Ids 2 and 3 each carry a four-byte int that is
     * narrowed to short. Absent fields leave 0.
     */
    private Slot createSlotFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        int slot = 0;
        short algorithm = 0;
        short imax = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    slot = r0_2.E(header, in);
                    break;
                case 2:
                    r0_2.S(in, header, 4);
                    // The narrowing cast keeps the low 16 bits with sign, so 70000 becomes 4464
                    // and 65535 becomes -1. Values outside the short range change without any
                    // error.
                    algorithm = (short) in.readInt();
                    break;
                case 3:
                    r0_2.S(in, header, 4);
                    // Same narrowing as algorithm, applied to the id 3 value.
                    imax = (short) in.readInt();
                    break;
                default:
                    r0_2.H(header, in);
                    break;
            }
        }
        r0_2.v(end, in);
        return new Slot(slot, algorithm, imax);
    }

    /**
     * Ids 1 to 3 are byte arrays and id 4 is an int size. Note that size is the last constructor
     * argument even though it is declared first.
     */
    private Protection createProtectionFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        int size = 0;
        byte[] raw = null;
        byte[] credential = null;
        byte[] protectedLabel = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    raw = r0_2.l(header, in);
                    break;
                case 2:
                    credential = r0_2.l(header, in);
                    break;
                case 3:
                    protectedLabel = r0_2.l(header, in);
                    break;
                case 4:
                    size = r0_2.E(header, in);
                    break;
                default:
                    r0_2.H(header, in);
                    break;
            }
        }
        r0_2.v(end, in);
        // Each non-null array is wrapped as a ByteString over its full length. A missing array
        // stays null, so the constructor sees null rather than an empty ByteString.
        return new Protection(raw != null ? ByteString.copyOf(raw, raw.length) : null, credential != null ? ByteString.copyOf(credential, credential.length) : null, protectedLabel != null ? ByteString.copyOf(protectedLabel, protectedLabel.length) : null, size);
    }

    /**
     * The single list at id 1 is built with Slot.CREATOR for its elements. With no id 1 field the
     * Group gets a null list, not an empty one.
     */
    private Group createGroupFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        ArrayList<Slot> commands = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                commands = r0_2.r(in, header, Slot.CREATOR);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Group(commands);
    }

    /**
     * Unlike the other readers, the array of byte arrays is decoded directly on the Parcel rather
     * than through an r0_2 call.
     */
    private ByteArrays createByteArraysFromParcel(
        final Parcel in) {
        int end = r0_2.M(in);
        byte[][] data = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                int writeSize = r0_2.G(header, in);
                // dataEnd records the position where the field body starts. Adding writeSize to it
                // later gives the first byte after the field.
                int dataEnd = in.dataPosition();
                // an empty field drops whatever was read before
                if (writeSize == 0) {
                    data = null;
                    continue;
                }
                // The body starts with the entry count, followed by that many length-prefixed byte
                // arrays, each read by createByteArray.
                int count = in.readInt();
                // each entry takes at least its four-byte length
                if (count < 0 || count > in.dataAvail() / 4) {
                    throw new BadParcelableException("Invalid byte array count: " + count);
                }
                data = new byte[count][];
                for (int i = 0; i < data.length; ++i) {
                    data[i] = in.createByteArray();
                }
                // The position is set from the field size, not from how far the reads went, so the
                // next header is read at dataEnd + writeSize. With dataEnd 100 and writeSize 24,
                // the loop resumes at 124 even if the entries ended earlier.
                in.setDataPosition(dataEnd + writeSize);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new ByteArrays(data);
    }

    /**
     * Three strings at ids 2, 3 and 4, each left null when absent. They are passed to the
     * constructor in id order.
     */
    private Identity createIdentityFromParcel(final Parcel in) {
        String id = null, name = null, displayName = null;
        int end = r0_2.M(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2:
                    id = r0_2.o(header, in);
                    break;
                case 3:
                    name = r0_2.o(header, in);
                    break;
                case 4:
                    displayName = r0_2.o(header, in);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Identity(id, name, displayName);
    }

    /**
     * Id 2 is a byte array and ids 3 to 5 are strings. The constructor receives them in id order,
     * and any absent one arrives as null.
     */
    private Credential createCredentialFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        byte[] id = null;
        String password = null;
        String name = null;
        String question = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2:
                    id = r0_2.l(header, in);
                    break;
                case 3:
                    password = r0_2.o(header, in);
                    break;
                case 4:
                    name = r0_2.o(header, in);
                    break;
                case 5:
                    question = r0_2.o(header, in);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Credential(id, password, name, question);
    }

    /**
     * One string at id 1. With no id 1 field the result is Tag(null).
     */
    private Tag createTagFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        String name = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                name = r0_2.o(header, in);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Tag(name);
    }

    /**
     * Strings at ids 2 and 3 become the first and second constructor arguments. There is no case
     * for id 1.
     */
    private Pair createPairFromParcel(final Parcel in) {
        String first = null, second = null;
        int end = r0_2.M(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2:
                    first = r0_2.o(header, in);
                    break;
                case 3:
                    second = r0_2.o(header, in);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Pair(first, second);
    }

    /**
     * A lone boolean at id 1, false when absent.
     */
    private Enabled createEnabledFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        boolean isEnabled = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                isEnabled = r0_2.D(header, in);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Enabled(isEnabled);
    }

    /**
     * A long at id 1. If it is absent, creationTime stays 0.
     */
    private ParcelReader createParcelReaderFromParcel(final Parcel in) {
        long creationTime = 0L;
        int end = r0_2.M(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if (((char) header) == 1) {
                creationTime = r0_2.F(header, in);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new ParcelReader(creationTime);
    }

    /**
     * Ids 1, 2 and 8 are strings, id 3 is a byte array, and ids 4 to 7 are nested parcelables read
     * through their creators. origin arrives at id 8 but goes last to the constructor. The id 9
     * string is consumed only so the loop can advance past it.
     */
    private Request createRequestFromParcel(
        final Parcel in) {
        String id = null, label = null, origin = null;
        byte[] raw = null;
        RequestData data = null;
        CredentialPayload payload = null;
        RequestResult result = null;
        StatusCallback callback = null;
        int end = r0_2.M(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    id = r0_2.o(header, in);
                    break;
                case 2:
                    label = r0_2.o(header, in);
                    break;
                case 3:
                    raw = r0_2.l(header, in);
                    break;
                case 4:
                    data = (RequestData) r0_2.n(in, header, RequestData.CREATOR);
                    break;
                case 5:
                    payload = (CredentialPayload) r0_2.n(in, header, CredentialPayload.CREATOR);
                    break;
                case 6:
                    result = (RequestResult) r0_2.n(in, header, RequestResult.CREATOR);
                    break;
                case 7:
                    callback = (StatusCallback) r0_2.n(in, header, StatusCallback.CREATOR);
                    break;
                case 8:
                    origin = r0_2.o(header, in);
                    break;
                case 9:
                    // read but not kept
                    r0_2.o(header, in);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Request(id, label, raw, data, payload, result, callback, origin);
    }

    /**
     * One string at id 1, null when absent.
     */
    private Label createLabelFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        String labelId = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                labelId = r0_2.o(header, in);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Label(labelId);
    }

    /**
     * A lone boolean at id 1, false when absent.
     */
    private Switch createSwitchFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        boolean value = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                value = r0_2.D(header, in);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Switch(value);
    }

    /**
     * Id 2 is a location string and id 3 is an optional int. The constructor takes location first,
     * then p.
     */
    private Entry createEntryFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        Integer p = null;
        String location = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2:
                    location = r0_2.o(header, in);
                    break;
                case 3: {
                    int size = r0_2.G(header, in);
                    // A size value of zero sets p to null instead of 0. This keeps a field written
                    // as absent distinct from a written zero, and a later zero-size id 3 clears an
                    // earlier value.
                    if (size == 0) {
                        p = null;
                        break;
                    }
                    r0_2.Q(in, size, 4);
                    // The int is boxed into p, so Entry receives a non-null Integer only when a
                    // non-empty id 3 field was seen.
                    p = in.readInt();
                    break;
                }
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Entry(location, p);
    }

    /**
     * A lone boolean at id 1, false when absent.
     */
    private Flag createFlagFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        boolean isFlagged = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                isFlagged = r0_2.D(header, in);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Flag(isFlagged);
    }

    /**
     * Ids 2 through 14 map to the thirteen constructor arguments in id order. Nested parcelables,
     * the Entry and Record lists and the ResultReceiver are read through their CREATORs. Ids 6 and
     * 9 are optional numbers.
     */
    private Service createServiceFromParcel(
        final Parcel in) {
        int end = r0_2.M(in);
        Identity identity = null;
        Credential credential = null;
        byte[] raw = null;
        ArrayList<Entry> entries = null;
        Double precision = null;
        ArrayList<Record> records = null;
        Options options = null;
        Integer version = null;
        Pair pair = null;
        String deviceId = null;
        Session session = null;
        String transport = null;
        ResultReceiver receiver = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2:
                    identity = (Identity) r0_2.n(in, header, Identity.CREATOR);
                    break;
                case 3:
                    credential = (Credential) r0_2.n(in, header, Credential.CREATOR);
                    break;
                case 4:
                    raw = r0_2.l(header, in);
                    break;
                case 5:
                    entries = r0_2.r(in, header, Entry.CREATOR);
                    break;
                case 6: {
                    int size = r0_2.G(header, in);
                    // A zero size leaves precision null. Otherwise eight bytes are read as a
                    // double and boxed.
                    if (size == 0) {
                        precision = null;
                        break;
                    }
                    r0_2.Q(in, size, 8);
                    precision = in.readDouble();
                    break;
                }
                case 7:
                    records = r0_2.r(in, header, Record.CREATOR);
                    break;
                case 8:
                    options = (Options) r0_2.n(in, header, Options.CREATOR);
                    break;
                case 9: {
                    int size = r0_2.G(header, in);
                    // A zero size leaves version null. Otherwise a four-byte int is read and
                    // boxed.
                    if (size == 0) {
                        version = null;
                        break;
                    }
                    r0_2.Q(in, size, 4);
                    version = in.readInt();
                    break;
                }
                case 10:
                    pair = (Pair) r0_2.n(in, header, Pair.CREATOR);
                    break;
                case 11:
                    deviceId = r0_2.o(header, in);
                    break;
                case 12:
                    session = (Session) r0_2.n(in, header, Session.CREATOR);
                    break;
                case 13:
                    transport = r0_2.o(header, in);
                    break;
                case 14:
                    // The ResultReceiver is read through the platform's own creator, not through a
                    // creator of this package.
                    receiver = (ResultReceiver) r0_2.n(in, header, ResultReceiver.CREATOR);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Service(identity, credential, raw, entries, precision, records, options, version,
            pair, deviceId, session, transport, receiver);
    }

    /**
     * A lone boolean at id 1, false when absent.
     */
    private Toggle createToggleFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        boolean enabled = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1) {
                enabled = r0_2.D(header, in);
            } else {
                r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Toggle(enabled);
    }

    /**
     * Ids 1 and 2 are byte arrays, and salt is passed first.
     */
    private Challenge createChallengeFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        byte[] salt = null;
        byte[] raw = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    salt = r0_2.l(header, in);
                    break;
                case 2:
                    raw = r0_2.l(header, in);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        // As in the Protection reader, a present array is wrapped as a ByteString and an absent
        // one stays null.
        return new Challenge(salt != null ? ByteString.copyOf(salt, salt.length) : null,
            raw != null ? ByteString.copyOf(raw, raw.length) : null);
    }

    /**
     * Ids 2 through 13 each hold one nested parcelable, read through that type's CREATOR and
     * passed to the constructor in id order. Any missing part arrives as null.
     */
    private Session createSessionFromParcel(final Parcel in) {
        SessionHeader sessionHeader = null;
        SessionDetails details = null;
        Enabled enabled = null;
        Flag flag = null;
        ParcelReader reader = null;
        Switch switchState = null;
        SessionSettings settings = null;
        Label label = null;
        Toggle toggle = null;
        ByteArrays byteArrays = null;
        Tag tag = null;
        Protection protection = null;
        int end = r0_2.M(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2:
                    sessionHeader = (SessionHeader) r0_2.n(in, header, SessionHeader.CREATOR);
                    break;
                case 3:
                    details = (SessionDetails) r0_2.n(in, header, SessionDetails.CREATOR);
                    break;
                case 4:
                    enabled = (Enabled) r0_2.n(in, header, Enabled.CREATOR);
                    break;
                case 5:
                    flag = (Flag) r0_2.n(in, header, Flag.CREATOR);
                    break;
                case 6:
                    reader = (ParcelReader) r0_2.n(in, header, ParcelReader.CREATOR);
                    break;
                case 7:
                    switchState = (Switch) r0_2.n(in, header, Switch.CREATOR);
                    break;
                case 8:
                    settings = (SessionSettings) r0_2.n(in, header, SessionSettings.CREATOR);
                    break;
                case 9:
                    label = (Label) r0_2.n(in, header, Label.CREATOR);
                    break;
                case 10:
                    toggle = (Toggle) r0_2.n(in, header, Toggle.CREATOR);
                    break;
                case 11:
                    byteArrays = (ByteArrays) r0_2.n(in, header, ByteArrays.CREATOR);
                    break;
                case 12:
                    tag = (Tag) r0_2.n(in, header, Tag.CREATOR);
                    break;
                case 13:
                    protection = (Protection) r0_2.n(in, header, Protection.CREATOR);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Session(sessionHeader, details, enabled, flag, reader, switchState, settings,
            label, toggle, byteArrays, tag, protection);
    }

    /**
     * Id 1 is a boolean, left false when absent. Id 2 is a byte array, wrapped as a ByteString
     * when present and passed as null otherwise.
     */
    private Verification createVerificationFromParcel(final Parcel in) {
        int end = r0_2.M(in);
        boolean verified = false;
        byte[] protection = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    verified = r0_2.D(header, in);
                    break;
                case 2:
                    protection = r0_2.l(header, in);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Verification(verified, protection != null ? ByteString.copyOf(protection, protection.length) : null);
    }

    /**
     * A label string at id 2, an extensions byte array at id 3, and a transports list at id 4
     * built with Transport.CREATOR. The constructor takes them in that order.
     */
    private Record createRecordFromParcel(
        final Parcel in) {
        String label = null;
        int end = r0_2.M(in);
        ArrayList<Transport> transports = null;
        byte[] extensions = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2:
                    label = r0_2.o(header, in);
                    break;
                case 3:
                    extensions = r0_2.l(header, in);
                    break;
                case 4:
                    transports = r0_2.r(in, header, Transport.CREATOR);
                    break;
                default:
                    r0_2.H(header, in);
            }
        }
        r0_2.v(end, in);
        return new Record(label, extensions, transports);
    }

    /**
     * Returns a typed array of the requested length with every slot null, using the same code
     * table as createFromParcel. If the two switches disagreed, an array's element type would
     * differ from the decoded objects stored into it, and storing them would throw
     * ArrayStoreException.
     */
    @Override
    public final Object[] newArray(final int size) {
        switch (type) {
            case 0:
                return new CommonStatus[size];
            case 1:
                return new Flag[size];
            case 2:
                return new ParcelReader[size];
            case 3:
                return new Switch[size];
            case 4:
                return new Toggle[size];
            case 5:
                return new Label[size];
            case 6:
                return new Protection[size];
            case 7:
                return new ByteArrays[size];
            case 8:
                return new Service[size];
            case 9:
                return new Request[size];
            case 10:
                return new Record[size];
            case 11:
                return new Entry[size];
            case 12:
                return new Identity[size];
            case 13:
                return new AuthMode[size];
            case 14:
                return new Credential[size];
            case 15:
                return new Protocol[size];
            case 16:
                return new Tag[size];
            case 17:
                return new Scheme[size];
            case 18:
                return new Pair[size];
            case 19:
                return new Scope[size];
            case 20:
                return new Enabled[size];
            case 21:
                return new Level[size];
            case 22:
                return new Group[size];
            case 23:
                return new Slot[size];
            case 24:
                return new StatusCallback[size];
            case 25:
                return new Session[size];
            case 26:
                return new Active[size];
            case 27:
                return new Challenge[size];
            case 28:
                return new Verification[size];
            // Mirrors the createFromParcel default, so any code outside 0 to 28 yields a
            // CredentialPayload array.
            default:
                return new CredentialPayload[size];
        }
    }
}
