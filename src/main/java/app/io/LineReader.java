package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads a file line by line straight from a single byte buffer, without an
 * InputStreamReader and its intermediate buffer in between.
 * <p>
 * <p>This class can only read byte data; only {@link StandardCharsets#US_ASCII} is accepted.
 */
public final class LineReader implements Closeable {

    public final InputStream stream;
    public final Charset charset;
    public byte[] buffer;
    public int position;
    public int limit;

    /**
     * Reads lines of text from an input stream.
     *
     * @param in      the input stream to read from
     * @param charset the charset used to decode the lines
     * @throws NullPointerException     if {@code charset} is null
     * @throws IllegalArgumentException if the specified encoding is not supported
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only US-ASCII is accepted, because lines are split by scanning raw bytes for
        // '\n' before decoding.
        if (!(charset.equals(StandardCharsets.US_ASCII))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        // A line that does not fit in what remains of the buffer is assembled in a
        // ByteArrayOutputStream across refills.
        buffer = new byte[8192];
    }

    /**
     * Closes the reader by closing the underlying {@code InputStream} and
     * marking this reader as closed.
     *
     * @throws IOException for errors when closing the underlying {@code InputStream}.
     */
    @Override
    public final void close() throws IOException {
        // Locking on the stream keeps close and readLine exclusive; a null buffer marks the reader
        // closed, so a second close does nothing.
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException             for errors when reading from the underlying
     *                                 {@code InputStream} or if this reader is closed
     * @throws java.io.EOFException    if the end of the input is reached.
     */
    public final String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // position == limit means every buffered byte has been consumed.
            if (position >= limit) {
                int len = buffer.length;
                int readCount = stream.read(buffer, 0, len);
                // A final line without a trailing '\n' is never returned; reaching the end throws
                // EOFException instead.
                if (readCount == -1) {
                    throw new EOFException();
                }
                position = 0;
                limit = readCount;
            }

            for (int i = position; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    // A '\r' is stripped only if it lies inside this line; for the bytes "ab\r\n"
                    // starting at 0, i=3 gives endOfLine=2 and the line "ab".
                    int endOfLine = (i != position && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, position, endOfLine - position,
                            charset.name());
                    position = i + 1;
                    return res;
                }
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - position + 80) {
                @Override
                public String toString() {
                    // When a "\r\n" is split across two refills, the '\r' ends up last in out and
                    // is dropped here.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                out.write(buffer, position, limit - position);
                // Mark unfilled
                limit = -1;

                int len = buffer.length;
                int readCount = stream.read(buffer, 0, len);
                if (readCount == -1) {
                    throw new EOFException();
                }
                position = 0;
                limit = readCount;

                for (int i = position; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        // A '\n' at the first byte of a refill adds nothing to the line.
                        if (i != position) {
                            out.write(buffer, position, i - position);
                        }
                        position = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
