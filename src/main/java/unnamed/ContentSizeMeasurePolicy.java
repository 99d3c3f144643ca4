/*
 * Measure policy that measures one child with the constraints stored at construction, ignoring
 * those passed to measure, and publishes that child's size to a state holder as a packed long.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContentSizeMeasurePolicy implements MeasurePolicy {

    public final long constraints;
    public final ValueSetter sizeState;


    public ContentSizeMeasurePolicy(long constraints, ValueSetter sizeState) {
        this.constraints = constraints;
        this.sizeState = sizeState;
    }

    @Override
    public final MeasureResult measure(Paginator $this$layout,
                                       List composeNodes,
                                       long constraints) {
        Measurable node = (Measurable) CollectionsKt.l0(composeNodes);

        // store the measured size of the first child in the state
        if (node != null) {
            IntPair3 size = node.measureWithConstraints(this.constraints);
            // avoid initializing an instance of PackedSize2 if state isn't changing
            {
                ValueSetter state = this.sizeState;
                PackedSize2 current = (PackedSize2) state.getValue();
                // State is written only when nothing is stored yet or the width or height differs;
                // an equal size returns early and creates no new PackedSize2.
                if (current == null || size.width != (int) (current.packed >> 32)) {
                } else {
                    current = (PackedSize2) state.getValue();
                    if (current == null || size.height != (int) (current.packed & 0xffffffffL)) {
                    } else {
                        return Paginator.layout($this$layout, size.width, size.height, new DrawBlockAction(size, 5));
                    }
                }
                int width = size.width;
                // Width goes in the upper 32 bits and height in the lower 32; the mask stops a
                // negative height from sign-extending over the width. Example: 100 by 40 packs to
                // (100 << 32) | 40.
                long packedValue = (long) width << 32 | (0xffffffffL & size.height);
                state.setValue(new PackedSize2(packedValue));
            }

            return Paginator.layout($this$layout, size.width, size.height, new DrawBlockAction(size, 5));
        }
        // With no child, the layout is 0 by 0 and the state is left as it was.
        return Paginator.layout($this$layout, 0, 0, new SwitchFunction2(16));
    }
}
