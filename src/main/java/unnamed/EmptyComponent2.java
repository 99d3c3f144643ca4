/*
 * A ComponentBase with no state. Both constructors, including the one that takes an int, do
 * nothing.
 */
package unnamed;

public final class EmptyComponent2 implements ComponentBase {
    public EmptyComponent2() {
    }

    public EmptyComponent2(int i) {
    }
}
