/*
 * A Span subclass that owns a FailureResult7, created together with the holder.
 */
package unnamed;

public final class ComponentHolder extends Span {
    public final FailureResult7 viewModel;

    public ComponentHolder() {
        this.viewModel = new FailureResult7();
    }
}
