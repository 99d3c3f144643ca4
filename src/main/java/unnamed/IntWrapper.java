/*
 * Immutable holder for a single int, set once in the constructor.
 */
package unnamed;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
