/*
 * Holds two nullable mutable states and derived states built from StateHolderLambda variants 0 to
 * 3. getValue returns the current state value, cast to AnimationComposition.
 */
package unnamed;

public final class StateHolderImpl implements ValueHolder14 {
    public final SuspendWrapper3 scope = ScopeFactory.create();
    public final BundleState state = FlowBuilder.mutableState(null);
    public final BundleState events = FlowBuilder.mutableState(null);
    public final ComputedState primary;
    public final ComputedState secondary;

    public StateHolderImpl() {
        FlowBuilder.derived(new StateHolderLambda(this, 2));
        this.primary = FlowBuilder.derived(new StateHolderLambda(this, 0));
        FlowBuilder.derived(new StateHolderLambda(this, 1));
        this.secondary = FlowBuilder.derived(new StateHolderLambda(this, 3));
    }

    @Override
    public final Object getValue() {
        // The cast throws if state holds a value of another type; null passes through unchanged.
        return (AnimationComposition) state.getValue();
    }
}
