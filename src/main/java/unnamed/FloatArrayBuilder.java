/*
 * Growable float list: add appends after the base increment hook, and getData returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends LongListBase {
    public float[] data;
    public int size;

    public FloatArrayBuilder(float[] values) {
        this.data = values;
        this.size = values.length;
        // Starts with room for at least 10 floats; a 3-element array becomes 10 long while size
        // stays 3.
        setCount(10);
    }

    @Override
    public final Object getData() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void setCount(int i) {
        if (this.data.length < i) {
            // Grows to the larger of double the length and the request: at length 10, asking for
            // 11 gives 20.
            int length = this.data.length * 2;
            if (i < length) {
                i = length;
            }
            this.data = Arrays.copyOf(this.data, i);
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }

    public final void add(float f) {
        LongListBase.increment(this);
        float[] values = this.data;
        int i = this.size;
        this.size = i + 1;
        values[i] = f;
    }
}
