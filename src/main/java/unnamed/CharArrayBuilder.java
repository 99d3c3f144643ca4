/*
 * Grows a char array one character at a time, and build returns a copy trimmed to the characters
 * written.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends PrimitiveArrayBuilder {
    public char[] buffer;
    public int position;

    /**
     * The given array counts as already full: position starts at its length, and capacity is then
     * raised to at least 10.
     */
    public CharArrayBuilder(char[] cArr) {
        this.buffer = cArr;
        this.position = cArr.length;
        ensureCapacity(10);
    }

    public final void append(char c) {
        PrimitiveArrayBuilder.ensureCapacityDefault(this);
        char[] cArr = this.buffer;
        int i = this.position;
        this.position = i + 1;
        cArr[i] = c;
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final void ensureCapacity(int i) {
        char[] cArr = this.buffer;
        if (cArr.length < i) {
            // The new size is the larger of the request and double the current length; for
            // example, a 10-char buffer asked for 11 grows to 20.
            int length = cArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(cArr, i);
        }
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final Object build() {
        // Copying up to position drops unused capacity, so the result has exactly position
        // characters.
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public final int getPosition() {
        return this.position;
    }
}
