/*
 * Holds the state of the map overlay: a fixed layer source and style config, a scale starting at
 * 0.0, and a replaceable FlowConfig that starts as enabled with the default error policy.
 */
package unnamed;

public final class MapOverlayState {

    public final FloatHolder scale;

    /**
     * Not final, so it can be swapped after construction, unlike the other fields.
     */
    public FlowConfig state;

    public final EmptyFlowSource layerSource;

    public final FlowCollector5 styleConfig;

    public MapOverlayState(EmptyFlowSource layerSource, FlowCollector5 styleConfig) {
        FlowConfig initialState = new FlowConfig(true, FlowErrorPolicy.DEFAULT);
        this.layerSource = layerSource;
        this.styleConfig = styleConfig;
        this.scale = new FloatHolder(0.0f);
        this.state = initialState;
    }
}
