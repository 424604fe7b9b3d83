/*
 * Bridges a Status to an e2.f_2 completion: success per Status.a finishes it with result, and
 * failure finishes it with r_2.k's exception.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

public final class c_2 {
    private c_2() {
    }

    /** Completes with result on success, else fails with the status's exception. */
    public static void c(Status status, Object result, e2.f_2 completion) {
        // Both branches throw IllegalStateException if the completion has already ended.
        if (status.a()) {
            completion.b(result);
        } else {
            completion.a(com.google.android.gms.common.internal.r_2.k(status));
        }
    }
}
