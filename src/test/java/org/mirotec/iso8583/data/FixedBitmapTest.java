/*
 * Unit tests that pin FixedBitmap's rules: eight fields per byte, field numbers 1 to capacity,
 * field 1 in the top bit of byte 0, and a zero-byte bitmap refused.
 */
package org.mirotec.iso8583.data;

import static org.junit.Assert.*;

import org.junit.Test;

public class FixedBitmapTest {

    @Test
    public void setsQueriesAndClearsFields() {
        FixedBitmap bitmap = new FixedBitmap(8);
        bitmap.set(64);
        bitmap.set(1);
        bitmap.set(9);
        // Clearing 9 leaves 1 and 64, so cardinality is 2, and stream returns them ascending even
        // though they were set as 64 then 1.
        bitmap.clear(9);
        assertEquals(64, bitmap.capacity());
        assertTrue(bitmap.get(64));
        assertFalse(bitmap.get(9));
        assertEquals(2, bitmap.cardinality());
        assertArrayEquals(new int[] {1, 64}, bitmap.stream().toArray());
    }

    @Test
    public void encodesFieldOneInTopBit() {
        FixedBitmap bitmap = new FixedBitmap(2);
        bitmap.set(1);
        bitmap.set(16);
        // Field 1 is 0x80 in byte 0, and field 16 is the lowest bit of byte 1.
        assertArrayEquals(new byte[] {(byte) 0x80, 1}, bitmap.toByteArray());
    }

    @Test
    public void decodesTopBitAsFieldOne() {
        FixedBitmap bitmap = FixedBitmap.valueOf(new byte[] {(byte) 0x80, 1});
        assertArrayEquals(new int[] {1, 16}, bitmap.stream().toArray());
    }

    @Test
    public void refusesFieldsOutOfRangeAndNoBytes() {
        FixedBitmap bitmap = new FixedBitmap(8);
        // For 8 bytes the valid range is 1 to 64, so 0 and 65 sit just outside it.
        assertThrows(IllegalArgumentException.class, () -> bitmap.get(0));
        assertThrows(IllegalArgumentException.class, () -> bitmap.set(65));
        assertThrows(IllegalArgumentException.class, () -> new FixedBitmap(0));
    }

}
