/*
 * Layout modifier that pads a single child. It measures the child inside constraints shrunk by the
 * four paddings, reports a size grown by the same amounts, and places the child through an
 * AnnotationCallback.
 */
package unnamed;

public final class PaddingModifier3 extends AttachableBase implements LayoutModifier {

    public float bottomPadding;
    public float endPadding;
    public boolean reverseLayout;
    public float startPadding;
    public float topPadding;

    /**
     * Each padding is rounded to whole pixels on its own. For example, start 8, end 8, top 4 and
     * bottom 4 give horizontal 16 and vertical 8. A 100x50 child then yields 116x58, which is
     * clamped to the incoming constraints.
     */
    @Override
    public final MeasureResult measure(Paginator $this$measure, Measurable measurable, long constraints) {
        int startPadding = $this$measure.roundToPx(this.startPadding);
        int horizontal = startPadding + $this$measure.roundToPx(this.endPadding);
        int topPadding = $this$measure.roundToPx(this.topPadding);
        int vertical = topPadding + $this$measure.roundToPx(this.bottomPadding);
        long offsetConstraints = ConstraintsFactory.offset(-horizontal, -vertical, constraints);
        Placeable placeable = measurable.measure(offsetConstraints);
        int width = ConstraintsFactory.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintsFactory.constrainHeight(placeable.height + vertical, constraints);
        return Paginator.layout($this$measure, width, height, new AnnotationCallback(22, this, placeable));
    }
}
