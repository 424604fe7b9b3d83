/*
 * Immutable holder tying a Group, Challenge, Active state and Verification to a String code. Each
 * reference is stored as passed, so any may be null.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(24).
 */
public final class StatusCallback {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(24);
    public final Group group;
    public final Challenge challenge;
    public final Active active;
    public final Verification verification;
    public final String code;

    public StatusCallback(Group group, Challenge challenge, Active active,
            Verification verification, String code) {
        this.group = group;
        this.challenge = challenge;
        this.active = active;
        this.verification = verification;
        this.code = code;
    }
}
