/*
 * Growable short buffer that appends values and builds a ShortArrayValue trimmed to the filled
 * length.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder
    extends LongListBase {

    public short[] buffer;
    public int size;

    public ShortArrayBuilder(short[] initialBuffer) {
        this.buffer = initialBuffer;
        // The whole initial array counts as filled, so appends go after its last element.
        this.size = this.buffer.length;
        this.ensureCapacity(10);
    }

    public final void append(short value) {
        // Makes room for one more element.
        LongListBase.growIfNeeded(this);
        this.buffer[this.size++] = value;
    }

    @Override
    public final Object build() {
        short[] copyOf = Arrays.copyOf(this.buffer, this.size);
        return new ShortArrayValue(copyOf);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (this.buffer.length < minCapacity) {
            int oldSize = this.buffer.length;
            // Capacity at least doubles: with length 4, minCapacity 10 grows the buffer to 10,
            // while minCapacity 5 grows it to 8.
            int newSize = oldSize * 2;
            if (minCapacity >= newSize) {
                newSize = minCapacity;
            }
            short[] newBuffer = Arrays.copyOf(this.buffer, newSize);
            this.buffer = newBuffer;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
