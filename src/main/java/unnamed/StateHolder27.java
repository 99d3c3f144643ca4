/*
 * Holds a single BundleState created by FlowBuilder.stateOf from null.
 */
package unnamed;

public final class StateHolder27 {

    public final BundleState state = FlowBuilder.stateOf(null);
}
