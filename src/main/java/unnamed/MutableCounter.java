/*
 * Holds a mutable int value that starts at zero, next to a fixed limit. setValue stores any int
 * without checking it against the limit.
 */
package unnamed;

public final class MutableCounter {
    public int value = 0;
    public final int limit;

    public MutableCounter(int limit) {
        this.limit = limit;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
