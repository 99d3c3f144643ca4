package unnamed;

/**
 * Layout modifier that measures its child with the incoming constraints, reports the child's width
 * and height unchanged, and places it through a PlaceBlock holding both the placeable and this
 * node.
 */
public final class ZIndexModifier extends ModifierNode implements MeasuringNode {
    public float zIndex;

    @Override
    public final LayoutResult measure(LayoutScope scope, LayoutChild measurable, long constraints) {
        PlacedElement placeable = measurable.performMeasure(constraints);
        return LayoutScope.layout(scope, placeable.width, placeable.height, new PlaceBlock(9, placeable, this));
    }

    @Override
    public final String toString() {
        // zIndex is a mutable field, so the text shows its value at the time of the call.
        return TextBuilderUtils.appendFloatAndChar(new StringBuilder("ZIndexModifier(zIndex="), zIndex, ')');
    }
}
