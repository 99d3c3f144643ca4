package unnamed;

public final class StateHolder21
{
    public final BundleState state;
    
    public StateHolder21() {
        this.state = FlowBuilder.stateOf(null);
    }
}
