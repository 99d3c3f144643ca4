/*
 * Puts two kinds of source behind one MeasureScope. Kind 0 forwards density, font scale, layout
 * direction and child count to a MeasureScopeWithLayoutNode. Any other kind reads them from an
 * AndroidComposeView, its density and its root. For kind 0, calculateAlignment finds an alignment
 * line by climbing the node's parents until one holds a value for it, then maps that value into
 * the starting node's timeline. Other kinds hand alignment to the superclass.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function2;

public final class ComposeDensityWrapper extends MeasureScope {
    /**
     * kind picks which cast every method applies to awaitDeferred. If kind and object don't match,
     * the first call fails with ClassCastException.
     */
    public final int kind;
    public final Object awaitDeferred;

    public ComposeDensityWrapper(Object obj, int i) {
        this.kind = i;
        this.awaitDeferred = obj;
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((MeasureScopeWithLayoutNode) this.awaitDeferred).getFontScale();
            default:
                return ((AndroidComposeView) this.awaitDeferred).getDensity().getFontScale();
        }
    }

    @Override
    public float calculateAlignment(RenderSlot renderSlot) {
        switch (this.kind) {
            case 0: {
                Function2 function2 = renderSlot.content;
                // NaN is the result for "no alignment found". It is returned when the node is
                // dirty or when no node up to the root has the line.
                float f = Float.NaN;
                // A content function on the slot takes priority. It is invoked with this scope and
                // NaN, and its value is returned without searching any node.
                if (function2 != null) {
                    f = ((Number) function2.invoke(this, Float.NaN)).floatValue();
                } else {
                    MeasureScopeWithLayoutNode measureScopeWithLayoutNode = (MeasureScopeWithLayoutNode) this.awaitDeferred;
                    if (!measureScopeWithLayoutNode.dirty) {
                        MeasureScopeWithLayoutNode measureScopeWithLayoutNode2 = measureScopeWithLayoutNode;
                        while (true) {
                            AlignmentLinesHolder alignmentLinesHolder = measureScopeWithLayoutNode2.alignmentLines;
                            int index;
                            float f2;
                            // keys and values are parallel arrays, so the key's index selects its
                            // float. A missing holder or an absent key counts as NaN and sends the
                            // search to the parent.
                            if (alignmentLinesHolder != null && (index = ArrayLookup.indexOf((RenderSlot[]) alignmentLinesHolder.keys, renderSlot)) >= 0) {
                                f2 = ((float[]) alignmentLinesHolder.values)[index];
                            } else {
                                f2 = Float.NaN;
                            }
                            if (!Float.isNaN(f2)) {
                                // recordAlignment is called on the node that holds the value, with
                                // the coordinates of the node where the search started.
                                measureScopeWithLayoutNode2.recordAlignment(measureScopeWithLayoutNode.getCoordinates(), renderSlot);
                                Timeline2 coordinates = measureScopeWithLayoutNode2.getTimeline();
                                Timeline2 coordinates2 = measureScopeWithLayoutNode.getTimeline();
                                // Positions are packed as two floats: x in the high 32 bits, y in the low 32 bits.
                                switch (renderSlot.key) {
                                    // Key 0 treats f2 as a y offset. The point (half the holder's
                                    // width, f2) goes through mixWith, and the low, y half of the
                                    // result is returned.
                                    case 0: {
                                        // length() is read as two ints: the high 32 bits as the
                                        // width used here, the low 32 bits as the height used in
                                        // the other branch. For example, a width of 300 gives x =
                                        // 150.0.
                                        long halfWidth = Float.floatToRawIntBits((int) (coordinates.length() >> 32) / 2.0F);
                                        return Float.intBitsToFloat((int) (coordinates2.mixWith(coordinates,
                                                Float.floatToRawIntBits(f2) & 0xffffffffL | halfWidth << 32)
                                                & 0xffffffffL));
                                    }
                                    // Any other key treats f2 as an x offset paired with half the
                                    // height, and returns the high, x half of the mixed result.
                                    default: {
                                        float halfHeight = (int) (coordinates.length() & 0xffffffffL) / 2.0F;
                                        return Float.intBitsToFloat((int) (coordinates2.mixWith(coordinates,
                                                (long) Float.floatToRawIntBits(f2) << 32
                                                | Float.floatToRawIntBits(halfHeight) & 0xffffffffL) >> 32));
                                    }
                                }
                            }
                            // Nothing was found at this level, so the search climbs. At the root,
                            // recordAlignment is called there and NaN is returned.
                            MeasureScopeWithLayoutNode parent = measureScopeWithLayoutNode2.getParent();
                            if (parent == null) {
                                measureScopeWithLayoutNode2.recordAlignment(measureScopeWithLayoutNode.getCoordinates(), renderSlot);
                                return f;
                            }
                            measureScopeWithLayoutNode2 = parent;
                        }
                    }
                }
                return f;
            }
            default:
                return super.calculateAlignment(renderSlot);
        }
    }

    @Override
    public final LayoutDirection getLayoutDir() {
        switch (this.kind) {
            case 0:
                return ((MeasureScopeWithLayoutNode) this.awaitDeferred).getLayoutDirection();
            default:
                return ((AndroidComposeView) this.awaitDeferred).getLayoutDirection_2();
        }
    }

    @Override
    public final int getChildCount() {
        switch (this.kind) {
            case 0:
                return ((MeasureScopeWithLayoutNode) this.awaitDeferred).getChildCount();
            default:
                return ((AndroidComposeView) this.awaitDeferred).getRoot().I();
        }
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                return ((MeasureScopeWithLayoutNode) this.awaitDeferred).getDensity();
            default:
                return ((AndroidComposeView) this.awaitDeferred).getDensity().getDensity();
        }
    }
}
