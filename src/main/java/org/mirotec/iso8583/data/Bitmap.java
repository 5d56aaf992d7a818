/*
 * Contract for an ISO 8583 field bitmap that numbers fields from 1, with field 1 in the top bit.
 * check refuses zero or negative byte counts.
 */
package org.mirotec.iso8583.data;

import java.util.stream.IntStream;

import org.mirotec.scalar.util.Preconditions;

public interface Bitmap {

    static void check(int bytes) {
        Preconditions.check(bytes > 0, "bytes should be at least 1, but got [%d]", bytes);
    }

    /**
     * The highest usable field number, for example 64 for 8 bytes.
     */
    int capacity();

    boolean get(int bit);

    void set(int bit);

    void clear(int bit);

    int cardinality();

    /**
     * The present field numbers, ascending.
     */
    IntStream stream();

    /**
     * The bitmap's bytes, field 1 in the top bit of byte 0.
     */
    byte[] toByteArray();

}
