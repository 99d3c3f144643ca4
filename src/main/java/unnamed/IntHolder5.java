/*
 * An immutable holder for a single int value, set at construction.
 */
package unnamed;

public final class IntHolder5 {
    public final int value;

    public IntHolder5(int value) {
        this.value = value;
    }
}
