/*
 * Holds a fixed-size bitmap of 1-based field numbers in a BitSet, storing field n at index n-1.
 * valueOf and toByteArray convert to and from bytes where the most significant bit of the first
 * byte is field 1.
 */
package org.mirotec.iso8583.data;

import java.util.BitSet;
import java.util.stream.IntStream;

import org.mirotec.scalar.util.Preconditions;

public class FixedBitmap implements Bitmap {

    private final BitSet bitSet;
    private final int bytes;

    public FixedBitmap(int bytes) {
        Bitmap.check(bytes);
        this.bytes = bytes;
        bitSet = new BitSet(bytes*8);
    }

    public static FixedBitmap valueOf(byte[] bytes) {
        FixedBitmap bitmap = new FixedBitmap(bytes.length);
        BitSet bitSet = BitSet.valueOf(bytes);
        // BitSet.valueOf numbers bits from each byte's least significant end, so index 7 (0x80 in
        // byte 0) maps to field 1 and index 0 to field 8.
        bitSet.stream().forEach(bit -> bitmap.set(bit/8*8 + 8 - bit%8));
        return bitmap;
    }

    @Override
    public int capacity() {
        return bytes * 8;
    }

    @Override
    public boolean get(int bit) {
        checkBit(bit);
        return bitSet.get(bit - 1);
    }

    @Override
    public void set(int bit) {
        checkBit(bit);
        bitSet.set(bit - 1);
    }

    @Override
    public void clear(int bit) {
        checkBit(bit);
        bitSet.clear(bit - 1);
    }

    @Override
    public int cardinality() {
        return bitSet.cardinality();
    }

    @Override
    public IntStream stream() {
        return bitSet.stream().map(bit -> bit + 1);
    }

    @Override
    public byte[] toByteArray() {
        byte[] bytes = new byte[this.bytes];
        // Stored index 0 (field 1) sets 1<<7, the top bit of byte 0, mirroring valueOf.
        bitSet.stream().forEach(bit -> bytes[bit/8] |= 1 << (7-bit%8));
        return bytes;
    }

    private void checkBit(int bit) {
        Preconditions.check(bit > 0, "bit should be between 1 and %s, but got [%d]", capacity(), bit);
        Preconditions.check(bit <= capacity(), "bit should be between 1 and %s, but got [%d]", capacity(), bit);
    }

}
