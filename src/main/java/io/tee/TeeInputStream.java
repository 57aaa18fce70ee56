package io.tee;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An input stream that writes all bytes to a second output stream when they are read.
 */
public final class TeeInputStream extends InputStream {
	/**
	 * Source of every byte handed out by the read methods.
	 */
	public final InputStream   input; // Input Stream
	/**
	 * Receives each byte as it is read, in read order.
	 */
	public final OutputStream copy;  // Output Stream

	/**
	 * Wraps a given input stream and an output stream that receives a copy of every byte read.
	 */
	public TeeInputStream(InputStream input, OutputStream copy) {
		this.input = input;
		this.copy  = copy;
	}

	/**
	 * @see InputStream#available()
	 */
	@Override
	public final int available() throws IOException {
		return input.available();
	}

	/**
	 * @see InputStream#close()
	 */
	@Override
	public final void close() throws IOException {
		input.close();
		copy .close();
	}

	/**
	 * @see InputStream#read()
	 */
	@Override
	public final int read() throws IOException {
		int read = input.read();
		// A negative result means end of stream, so only real bytes (0 to 255) reach the copy.
		if (read >= 0) copy.write(read);
		return read;
	}

	/**
	 * @see InputStream#read(byte[])
	 */
	@Override
	public final int read(byte[] buffer) throws IOException {
		// Goes through the three-argument read so the copying happens in one place.
		return read(buffer, 0, buffer.length);
	}

	/**
	 * @see InputStream#read(byte[], int, int)
	 */
	@Override
	public final int read(byte[] buffer, int offset, int length) throws IOException {
		int read = input.read(buffer, offset, length);
		// Copies only the bytes actually read, starting at offset; end of stream (-1) and
		// zero-length reads copy nothing.
		if (read > 0) copy.write(buffer, offset, read);
		return read;
	}
}
