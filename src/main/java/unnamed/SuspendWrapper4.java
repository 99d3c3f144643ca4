/*
 * Adds nothing to ViewBase and only forwards its ViewRef2 to the parent constructor.
 */
package unnamed;

public final class SuspendWrapper4 extends ViewBase {
    public SuspendWrapper4(ViewRef2 viewRef2) {
        super(viewRef2);
    }
}
