/*
 * Immutable AppReviewEvent that carries one int, read through getValue.
 */
package unnamed;

public final class IntHolder2 implements AppReviewEvent {
    public final int value;

    public IntHolder2(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
