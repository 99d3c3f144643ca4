/*
 * Growable byte buffer that keeps a write position and hands out a trimmed copy of what was
 * written. The constructor treats the whole given array as already written. ensureCapacity grows
 * the backing array, append writes one byte at a time after making room, and build snapshots bytes
 * [0, position) into a ByteArrayResult.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWriter extends LongListBase {
    public byte[] buffer;
    public int position;

    public ByteArrayWriter(byte[] bArr) {
        this.buffer = bArr;
        // Starting at the array's length means existing bytes count as written; appends go after
        // them.
        this.position = bArr.length;
        // Guarantees room for at least 10 bytes from the start, e.g. an empty array grows to 10.
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        // Copies only the written prefix, so later appends don't change a result already built.
        return new ByteArrayResult(Arrays.copyOf(this.buffer, this.position));
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        byte[] current = this.buffer;
        if (current.length < requiredCapacity) {
            // Grows to the larger of double the length and the request: length 10, request 11
            // gives 20; length 0, request 10 gives 10, since doubling 0 stays 0.
            int doubled = current.length * 2;
            this.buffer = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    public final void append(byte value) {
        // The static helper must make room before the write below, or the index can run past the
        // array.
        LongListBase.ensureCapacityForNext(this);
        this.buffer[this.position++] = value;
    }
}
