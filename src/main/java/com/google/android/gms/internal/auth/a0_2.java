/*
 * Neither method returns a value, so results flow one way, into the implementer.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

/**
 * The auth callbacks: a proxied response, or a string.
 */
public interface a0_2 {
    void a(ProxyResponse response);

    void b(String message);
}
