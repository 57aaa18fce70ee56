/*
 * Checks LineReader over a file. CRLF-ended lines come back without their terminators, and a
 * 9000-character line is returned whole. A final line with no newline raises EOFException instead
 * of being returned, and a closed reader throws IOException. The constructor accepts only
 * US-ASCII.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class LineReaderTest {
    @Test
    public void readsLinesAcrossRefillsAndStopsAtTheEnd() throws Exception {
        StringBuilder longLine = new StringBuilder();
        for (int i = 0; i < 9000; i++) {
            // Cycles through the 26 lowercase letters, so every character is plain ASCII.
            longLine.append((char) ('a' + i % 26));
        }
        File file = File.createTempFile("lines", ".txt");
        file.deleteOnExit();
        // Written as US-ASCII bytes to match the charset the reader is given.
        Files.write(file.toPath(), ("first\r\n" + longLine + "\r\nlast").getBytes(StandardCharsets.US_ASCII));

        LineReader reader = new LineReader(new FileInputStream(file), StandardCharsets.US_ASCII);
        assertEquals("first", reader.readLine());
        assertEquals(longLine.toString(), reader.readLine());
        try {
            reader.readLine();
            fail("a last line without a newline is not returned");
        } catch (EOFException expected) {
        }
        reader.close();
        try {
            reader.readLine();
            fail("a closed reader reads nothing");
        } catch (IOException expected) {
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void onlyUsAsciiIsAccepted() throws Exception {
        // UTF-8 is refused even on an empty file, so the check rests on the charset alone.
        new LineReader(new FileInputStream(File.createTempFile("lines", ".txt")), StandardCharsets.UTF_8);
    }
}
