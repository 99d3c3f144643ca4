/*
 * View model whose state flow is created once, at construction, from an InitialStateValue built
 * around ShareRenderer.current().
 */
package unnamed;

public final class ScopedStateHolder extends BaseViewModel {
    public final CurrentSource state;

    public ScopedStateHolder() {
        ShareRenderer shareRenderer = ShareRenderer.current();
        InitialStateValue initialValue = new InitialStateValue(shareRenderer);
        state = StateFlowFactory.create(initialValue);
    }
}
