package unnamed;

/**
 * Holds two toggles that both start false, along with a focus requester handle.
 */
public final class ToggleStateHolder {

    public final BundleState primaryToggle;
    public final BundleState secondaryToggle;
    public final FocusRequesterHandle stateStore;

    public ToggleStateHolder() {
        primaryToggle = FlowBuilder.stateOf(Boolean.FALSE);
        secondaryToggle = FlowBuilder.stateOf(Boolean.FALSE);
        stateStore = new FocusRequesterHandle();
    }
}
