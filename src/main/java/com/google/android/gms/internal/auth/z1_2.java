/*
 * A random-access List whose a returns another z1_2 from an int.
 */
package com.google.android.gms.internal.auth;

import java.util.List;
import java.util.RandomAccess;

public interface z1_2 extends List, RandomAccess {
    z1_2 a(int i);
}
