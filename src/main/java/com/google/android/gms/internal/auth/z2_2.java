/*
 * Keeps parallel arrays of int tags and object values plus a count a. Only instances with d set
 * accept appends, and e is a shared empty instance that refuses them. Equality and hashing look
 * only at the first a entries.
 */
package com.google.android.gms.internal.auth;

import java.util.Arrays;

public final class z2_2 {
    public static final z2_2 e = new z2_2(0, new int[0], new Object[0], false);
    public int a;
    public int[] b;
    public Object[] c;
    public boolean d;

    public z2_2(int count, int[] tags, Object[] values, boolean mutable) {
        this.a = count;
        this.b = tags;
        this.c = values;
        this.d = mutable;
    }

    public static z2_2 a() {
        // Fresh mutable instance with room for 8 entries before any growth.
        return new z2_2(0, new int[8], new Object[8], true);
    }

    public final void b(int tag, Object value) {
        if (!this.d) {
            throw new UnsupportedOperationException();
        }
        // Room for one more entry is ensured before writing at index a, and only then does the
        // count advance.
        c(this.a + 1);
        this.b[this.a] = tag;
        this.c[this.a] = value;
        this.a++;
    }

    // Grows by half the current count, but never below the requested size or 8
    public final void c(int minCapacity) {
        // Example: with a at 8 and arrays of length 8, c(9) grows both arrays to 8/2 + 8 = 12.
        if (minCapacity > this.b.length) {
            int capacity = (this.a / 2) + this.a;
            if (capacity < minCapacity) {
                capacity = minCapacity;
            }
            if (capacity < 8) {
                capacity = 8;
            }
            this.b = Arrays.copyOf(this.b, capacity);
            this.c = Arrays.copyOf(this.c, capacity);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof z2_2)) {
            return false;
        }
        z2_2 other = (z2_2) obj;
        if (this.a != other.a) {
            return false;
        }
        // Slots beyond a are ignored, so instances with different capacities can still be equal;
        // stored values must be non-null for this equals to work.
        for (int k = 0; k < this.a; k++) {
            if (this.b[k] != other.b[k]) {
                return false;
            }
        }
        for (int k = 0; k < this.a; k++) {
            if (!this.c[k].equals(other.c[k])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int tagsHash = 17;
        for (int k = 0; k < this.a; k++) {
            tagsHash = (tagsHash * 31) + this.b[k];
        }
        int valuesHash = 17;
        for (int k = 0; k < this.a; k++) {
            valuesHash = (valuesHash * 31) + this.c[k].hashCode();
        }
        // For an empty instance this gives ((0 + 527) * 31 + 17) * 31 + 17 = 506991.
        return (((this.a + 527) * 31) + tagsHash) * 31 + valuesHash;
    }
}
