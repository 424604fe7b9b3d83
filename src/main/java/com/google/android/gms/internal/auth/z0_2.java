package com.google.android.gms.internal.auth;

import android.net.Uri;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public abstract class z0_2 {
    public static final ArrayMap a = new ArrayMap(0);

    /**
     * Synchronized because the cache is shared. The Uri is built once, then served from the cache.
     */
    public static synchronized Uri a() {
        SimpleArrayMap cache;
        Uri uri;
        cache = a;
        Uri uri2 = (Uri) cache.get("com.google.android.gms.auth_account");
        if (uri2 == null) {
            String valueOf = String.valueOf(Uri.encode("com.google.android.gms.auth_account"));
            // The key is encoded and appended to the phenotype content authority. 48 is only a
            // capacity hint.
            uri2 = Uri.parse(new StringBuilder(valueOf.length() + 48).append("content://com.google.android.gms.phenotype/").append(valueOf).toString());
            cache.put("com.google.android.gms.auth_account", uri2);
        }
        uri = uri2;
        return uri;
    }
}
