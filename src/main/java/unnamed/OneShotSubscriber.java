/*
 * Forwards ScreenStore changes to its action until fireOnce runs. fireOnce calls the action one
 * last time and invalidates the owner; after that, onChanged drops every later change.
 */
package unnamed;

public final class OneShotSubscriber extends AttachableBase implements ValueProvider7, ControlListener {

    public DispatchLambda3 action;
    public boolean completed;

    @Override
    public boolean isEnabledByDefault() {
        return true;
    }

    @Override
    public void onChanged(ScreenStore changed) {
        if (!completed) {
            action.invoke(changed);
        }
    }

    @Override
    public KindTag getValue() {
        return KindTag.KIND_5;
    }

    public void fireOnce(ScreenStore source) {
        // completed is set before the action runs, so a change that arrives while the action is
        // running is ignored.
        completed = true;
        action.invoke(source);
        NodeTree.requireOwner(this).invalidate();
    }
}
