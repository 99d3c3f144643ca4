/*
 * Immutable float value with an int start and end; the constructor takes start first, then value,
 * then end.
 */
package unnamed;

public final class FloatRange2 {
    public final float value;
    public final int start;
    public final int end;

    public FloatRange2(int start, float value, int end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }
}
