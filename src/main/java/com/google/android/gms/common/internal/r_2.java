/*
 * Static helpers for remote calls: g guards against null references, and k turns a failed Status
 * into an Exception that it returns without throwing.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

public final class r_2 {
    private r_2() {
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static <T> T g(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** The exception a failed call ends with; its message holds the status code. */
    public static Exception k(Status status) {
        // Example: status code 7 gives the message "7: remote call failed".
        return new Exception(status.c + ": remote call failed");
    }
}
