package unnamed;

public final class StateHolder16 {

    public final SuspendFunctionHolder source;
    public final BundleState expanded;
    public final BundleState pressed;
    public final BundleState selection;

    /**
     * All three states start empty: expanded and pressed are false, selection is null.
     */
    public StateHolder16(SuspendFunctionHolder interactionSource) {
        this.source = interactionSource;
        Boolean FALSE = Boolean.FALSE;
        this.expanded = FlowBuilder.stateOf(FALSE);
        // Collection is set up before pressed and selection are created.
        FlowBuilder.collect(new CallbackAdapter(this, 29));
        this.pressed = FlowBuilder.stateOf(FALSE);
        this.selection = FlowBuilder.stateOf(null);
    }
}
