/*
 * Checks that TeeInputStream copies to its side stream exactly the bytes handed to the reader,
 * through both read forms and past the end of the stream.
 */
package io.tee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class TeeInputStreamTest {
    @Test
    public void copiesExactlyTheBytesItReads() throws Exception {
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        TeeInputStream tee = new TeeInputStream(new ByteArrayInputStream("hello tee".getBytes("UTF-8")), copy);
        byte[] buffer = new byte[16];
        assertEquals('h', tee.read());
        // Reads four bytes into buffer positions 2 to 5; the stream holds nine bytes, so "ello"
        // follows the single h.
        assertEquals(4, tee.read(buffer, 2, 4));
        // Asks for 16 bytes, but only four, " tee", remain.
        assertEquals(4, tee.read(buffer, 0, 16));
        // At the end of the stream both read forms return -1.
        assertEquals(-1, tee.read());
        assertEquals(-1, tee.read(buffer, 0, 16));
        // The copy holds the nine bytes once, so the end-of-stream calls added nothing.
        assertArrayEquals("hello tee".getBytes("UTF-8"), copy.toByteArray());
    }
}
