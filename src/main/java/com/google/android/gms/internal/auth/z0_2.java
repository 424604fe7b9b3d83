/*
 * Builds the content Uri for one fixed key a single time, then caches it in the shared map a. The
 * method is synchronized on the class, so concurrent first calls cannot both build and store it.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import androidx.collection.ArrayMap;

public abstract class z0_2 {
    public static final ArrayMap<String, Uri> a = new ArrayMap<>(0);

    public static synchronized Uri a() {
        Uri uri = a.get("com.google.android.gms.auth_account");
        if (uri == null) {
            // The key is encoded and appended to the phenotype content authority.
            uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.auth_account"));
            a.put("com.google.android.gms.auth_account", uri);
        }
        return uri;
    }
}
