package com.google.android.gms.internal.auth;

import java.util.Arrays;

public final class z2_2 {
    /**
     * Shared empty instance with d false, so b always throws on it.
     */
    public static final z2_2 e = new z2_2(0, new int[0], new Object[0], false);
    public int a;
    public int[] b;
    public Object[] c;
    public boolean d;

    /**
     * b and c are parallel: slot k holds tag b[k] and value c[k]. Only the first a slots are
     * meaningful, and both arrays must keep equal length.
     */
    public z2_2(int count, int[] tags, Object[] values, boolean mutable) {
        this.a = count;
        this.b = tags;
        this.c = values;
        this.d = mutable;
    }

    public static z2_2 a() {
        return new z2_2(0, new int[8], new Object[8], true);
    }

    public final void b(int tag, Object value) {
        if (!this.d) {
            throw new UnsupportedOperationException();
        }
        // Room must exist before writing at index a. c may swap both arrays, so they are reread
        // afterwards.
        c(this.a + 1);
        int[] tagsData = this.b;
        int countData = this.a;
        tagsData[countData] = tag;
        this.c[countData] = value;
        this.a = countData + 1;
    }

    // Grows by half the current count, but never below the requested size or 8
    public final void c(int minCapacity) {
        int[] tagsData = this.b;
        if (minCapacity > tagsData.length) {
            int i = this.a;
            // Example: a=8 with length 8 and a request for 9 grows to 12. a=1 with a request for 9
            // grows to 9.
            int i2 = (i / 2) + i;
            if (i2 < minCapacity) {
                i2 = minCapacity;
            }
            if (i2 < 8) {
                i2 = 8;
            }
            this.b = Arrays.copyOf(tagsData, i2);
            this.c = Arrays.copyOf(this.c, i2);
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
        int i = this.a;
        if (i != other.a) {
            return false;
        }
        int[] tagsData = this.b;
        int[] otherTagsData = other.b;
        // Compares only the first a slots, so spare capacity never affects equality. A null value
        // throws NullPointerException here.
        for (int i2 = 0; i2 < i; i2++) {
            if (tagsData[i2] != otherTagsData[i2]) {
                return false;
            }
        }
        Object[] objectsData = this.c;
        Object[] otherObjectsData = other.c;
        int length = this.a;
        for (int i3 = 0; i3 < length; i3++) {
            if (!objectsData[i3].equals(otherObjectsData[i3])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.a;
        // 527 is 17*31 seeding the count. Example: the empty instance hashes to (527*31+17)*31+17
        // = 506991.
        int result = i + 527;
        int[] tags = this.b;
        int hashCode = 17;
        int hashCode2 = 17;
        for (int i2 = 0; i2 < i; i2++) {
            hashCode2 = (hashCode2 * 31) + tags[i2];
        }
        int result2 = (result * 31) + hashCode2;
        Object[] values = this.c;
        int i3 = this.a;
        for (int i4 = 0; i4 < i3; i4++) {
            hashCode = (hashCode * 31) + values[i4].hashCode();
        }
        return (result2 * 31) + hashCode;
    }
}
