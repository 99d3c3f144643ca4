/*
 * Holds a source and a config. At construction it creates its own state, seeded with
 * FloatRect.ZERO through FlowBuilder.createState.
 */
package unnamed;

public final class StateHolder19 {
    public final SuspendFunctionHolder source;
    public final StateHolder16 config;
    public final BundleState state;

    public StateHolder19(SuspendFunctionHolder source, StateHolder16 config) {
        this.source = source;
        this.config = config;
        FloatRect zero = FloatRect.ZERO;
        this.state = FlowBuilder.createState(zero);
    }
}
