/*
 * Enum of three scopes matched by exact, case-sensitive string. fromString returns the equal value
 * and throws ScopeException for anything else, null included.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(19) from its string.
 */
public enum Scope {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public final String value;

    Scope(String value) {
        this.value = value;
    }

    public static Scope fromString(String value) throws ScopeException {
        for (Scope scope : values()) {
            if (scope.value.equals(value)) return scope;
        }
        throw new ScopeException(value);
    }
}
