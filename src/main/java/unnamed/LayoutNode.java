/*
 * Contract for nodes measured against constraints; attaching and density changes both call
 * invalidate, remeasure is off by default, detach does nothing, and the default size comes from
 * SizeDefaults.
 */
package unnamed;

public interface LayoutNode extends DensityListener {
    public default long getDefaultSize() {
        int i = SizeConstants.DEFAULT;
        return SizeDefaults.defaultSize();
    }

    public default boolean needsRemeasure() {
        return false;
    }

    @Override
    public default void onDensityChange() {
        invalidate();
    }

    public void invalidate();

    public void measure(MeasureInput input, MeasureOutput output, long constraints);

    public default void onAttach() {
        invalidate();
    }

    public default void onDetach() {
    }
}
