package io.tee;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream that writes to two underlying streams at once.
 */
public final class TeeOutputStream extends OutputStream {
	public final OutputStream first; // First OutputStream
	public final OutputStream second; // Second OutputStream

	/**
	 * Wraps two streams together.
	 */
	public TeeOutputStream(OutputStream first, OutputStream second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * @see OutputStream#close()
	 */
	@Override
	public final void close() throws IOException {
		// If first.close() throws, second is not closed by this call.
		first.close();
		second.close();
	}

	/**
	 * @see OutputStream#flush()
	 */
	@Override
	public final void flush() throws IOException {
		first.flush();
		second.flush();
	}

	/**
	 * @see OutputStream#write(int)
	 */
	@Override
	public final void write(int value) throws IOException {
		// Order is always first, then second: if first throws, second never receives that value.
		first.write(value);
		second.write(value);
	}

	/**
	 * @see OutputStream#write(byte[])
	 */
	@Override
	public final void write(byte[] buffer) throws IOException {
		// Forwarded whole, not through the three-argument overload, so each stream handles the
		// array itself.
		first.write(buffer);
		second.write(buffer);
	}

	/**
	 * @see OutputStream#write(byte[], int, int)
	 */
	@Override
	public final void write(byte[] buffer, int offset, int length) throws IOException {
		first.write(buffer, offset, length);
		second.write(buffer, offset, length);
	}
}
