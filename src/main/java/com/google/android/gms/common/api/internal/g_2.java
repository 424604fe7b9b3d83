/*
 * Has a single method, so one lambda can take the call's Status.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

/**
 * Receives the Status a remote call ends with.
 */
public interface g_2 {
    void f(Status status);
}
