/*
 * Passes a WrappedBuffer to the ViewBase constructor and adds nothing else.
 */
package unnamed;

public final class WrappedBufferView extends ViewBase {
    public WrappedBufferView(WrappedBuffer wrappedBuffer) {
        super(wrappedBuffer);
    }
}
