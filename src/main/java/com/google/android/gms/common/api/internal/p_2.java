/*
 * Has a single method, and both arguments are untyped Objects, so implementations must cast them.
 */
package com.google.android.gms.common.api.internal;

/**
 * A remote call: accept sends it through client and completes source with its outcome.
 */
public interface p_2 {
    void accept(Object client, Object source);
}
