/*
 * Adapts a BufferedInput to the ExtractorByteInput interface by forwarding calls to the wrapped
 * input, while readBytes adds a loop that fills a fresh array.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class BufferedInputAdapter implements ExtractorByteInput
{
	public final BufferedInput input;

	public BufferedInputAdapter(final BufferedInput input) {
		this.input = input;
	}

	@Override
	public final void close() {
		this.input.close();
	}

	@Override
	public final long getPosition() throws IOException {
		return this.input.getPosition();
	}

	@Override
	public final int peek() throws IOException {
		return this.input.peek();
	}

	@Override
	public final void peekFully(final byte[] array, final int n) throws IOException {
		this.input.skip(n);
	}

	@Override
	public final int read() throws IOException {
		return this.input.read();
	}

	@Override
	public final int read(final byte[] array) throws IOException {
		// Reads into the whole array, starting at offset 0.
		return this.input.read(array, 0, array.length);
	}

	@Override
	public final int read(final byte[] array, final int n, final int n2) throws IOException {
		return this.input.read(array, n, n2);
	}

	@Override
	public final byte[] readBytes(final int n) throws IOException {
		final byte[] array = new byte[n];
		int n2 = 0;
		// Keeps reading into the remaining tail until n bytes are filled; for n = 10 with reads of
		// 4 and 6, n2 goes to 4 and then 10, and the array is returned.
		while (true) {
			final int read = this.input.read(array, n2, n - n2);
			// A negative count means the input ended before n bytes arrived, so a partially filled
			// array is never returned.
			if (read < 0) {
				throw new EOFException();
			}
			n2 += read;
			if (n2 >= n) {
				return array;
			}
		}
	}

	@Override
	public final void readFully(final byte[] array) throws IOException {
		this.input.skip(array.length);
	}

	@Override
	public final boolean reachedEnd() throws IOException {
		return this.input.reachedEnd();
	}

	@Override
	public final void skipFully(final int n) throws IOException {
		this.input.skip(1);
	}

}
