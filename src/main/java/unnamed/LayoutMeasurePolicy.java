/*
 * Sizes a layout to its largest child and hands the measured children to a TileOffsetApplier for
 * placement. Measurement runs in two passes, so children whose parent data asks to fill are
 * measured before the rest. During a lookahead pass the layout instead takes the size of the last
 * such fill child. Sizes travel as longs, with width in the high 32 bits and height in the low 32,
 * and each non-lookahead pass publishes the final size to the shared size state. Every intrinsic
 * query returns the largest value any child reports, or 0 without children.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    /**
     * Receives the packed width and height at the end of each measure pass that is not a
     * lookahead.
     */
    public final ProxyStateHolder sizeState;

    public LayoutMeasurePolicy(ProxyStateHolder proxyStateHolder) {
        this.sizeState = proxyStateHolder;
    }

    /**
     * Each child is measured exactly once with the incoming constraints j. Results are stored by
     * child position and passed on together with the chosen size.
     */
    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(final Paginator paginator, List list, long j) {
        int size = list.size();
        final IntPair3[] intPair3Arr = new IntPair3[size];
        int size2 = list.size();
        // Stays 0 when no child is flagged to fill, so a lookahead pass then yields a 0 by 0 size.
        long j2 = 0;
        // Children flagged to fill are measured first; the last one's packed size is kept
        for (int i = 0; i < size2; i++) {
            Measurable measurable = (Measurable) list.get(i);
            Object parentData = measurable.getParentData();
            FillParentData fillParentData = parentData instanceof FillParentData ? (FillParentData) parentData : null;
            // Parent data of another type, or a fill state of false, leaves the slot null for the
            // second pass.
            if (fillParentData != null && ((Boolean) fillParentData.fillState.getValue()).booleanValue()) {
                IntPair3 measure = measurable.measure(j);
                // Masking the height keeps a negative int from spilling into the width bits.
                // Example: 300 by 120 packs to (300 << 32) | 120.
                j2 = (measure.second & 4294967295L) | (((long) measure.first) << 32);
                Unit unit = Unit.INSTANCE;
                intPair3Arr[i] = measure;
            }
        }
        int size3 = list.size();
        for (int i2 = 0; i2 < size3; i2++) {
            Measurable measurable2 = (Measurable) list.get(i2);
            // Only slots that are still null are measured, so fill children are not measured
            // twice.
            if (intPair3Arr[i2] == null) {
                intPair3Arr[i2] = measurable2.measure(j);
            }
        }
        // While looking ahead the fill child's size is used, otherwise the largest child's
        int i3;
        if (paginator.isLookingAhead()) {
            // Shifting back gives the packed width, 300 in the example above.
            i3 = (int) (j2 >> 32);
        } else {
            IntPair3 widest = null;
            if (size != 0) {
                widest = intPair3Arr[0];
                int lastIndex = size - 1;
                // With a single child its size is used directly. Otherwise the scan replaces the
                // current pick only on a strictly larger width, so ties go to the earlier child;
                // widths 80, 120, 120 pick the second child.
                if (lastIndex != 0) {
                    int maxWidth = widest != null ? widest.first : 0;
                    for (int i5 = 1; i5 <= lastIndex; i5++) {
                        IntPair3 candidate = intPair3Arr[i5];
                        int width = candidate != null ? candidate.first : 0;
                        if (maxWidth < width) {
                            widest = candidate;
                            maxWidth = width;
                        }
                    }
                }
            }
            i3 = widest != null ? widest.first : 0;
        }
        int i4;
        if (paginator.isLookingAhead()) {
            // Keeps only the low 32 bits, which hold the height, 120 in the example.
            i4 = (int) (j2 & 4294967295L);
        } else {
            // A separate scan picks the height, so width and height can come from different
            // children. Example: 200 by 50 and 100 by 90 give 200 by 90.
            IntPair3 tallest = null;
            if (size != 0) {
                tallest = intPair3Arr[0];
                int lastIndex = size - 1;
                if (lastIndex != 0) {
                    int maxHeight = tallest != null ? tallest.second : 0;
                    for (int i5 = 1; i5 <= lastIndex; i5++) {
                        IntPair3 candidate = intPair3Arr[i5];
                        int height = candidate != null ? candidate.second : 0;
                        if (maxHeight < height) {
                            tallest = candidate;
                            maxHeight = height;
                        }
                    }
                }
            }
            i4 = tallest != null ? tallest.second : 0;
        }
        // Lookahead sizes are never published. A real pass stores width and height packed in the
        // same way as j2.
        if (!paginator.isLookingAhead()) {
            this.sizeState.stateFlow.setValue(new PackedSize2((((long) i3) << 32) | (i4 & 4294967295L)));
        }
        // Reports the chosen size and gives the placeables and that size to TileOffsetApplier.
        return Paginator.layout(paginator, i3, i4, new TileOffsetApplier(intPair3Arr, this, i3, i4));
    }

    /**
     * Returns the largest firstOffset of any child for the given i, or 0 when there are no
     * children. Every child must be an IndexMapper, or the cast throws. Example: results 40, 90
     * and 60 give 90.
     */
    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        Integer num = null;
        if (!list.isEmpty()) {
            num = Integer.valueOf(((IndexMapper) list.get(0)).firstOffset(i));
            int lastIndex = list.size() - 1;
            int i2 = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer valueOf = Integer.valueOf(((IndexMapper) list.get(i2)).firstOffset(i));
                    // The current value is replaced only when the new one is strictly larger.
                    if (valueOf.compareTo(num) > 0) {
                        num = valueOf;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        Integer num2 = num;
        if (num2 != null) {
            return num2.intValue();
        }
        return 0;
    }

    /**
     * Same maximum rule as maxIntrinsicHeight, taken over wrapIndex.
     */
    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        Integer num = null;
        if (!list.isEmpty()) {
            num = Integer.valueOf(((IndexMapper) list.get(0)).wrapIndex(i));
            int lastIndex = list.size() - 1;
            int i2 = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer valueOf = Integer.valueOf(((IndexMapper) list.get(i2)).wrapIndex(i));
                    if (valueOf.compareTo(num) > 0) {
                        num = valueOf;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        Integer num2 = num;
        if (num2 != null) {
            return num2.intValue();
        }
        return 0;
    }

    /**
     * Takes the maximum, not the minimum, of secondOffset over the children, and 0 when there are
     * none.
     */
    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        Integer num = null;
        if (!list.isEmpty()) {
            num = Integer.valueOf(((IndexMapper) list.get(0)).secondOffset(i));
            int lastIndex = list.size() - 1;
            int i2 = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer valueOf = Integer.valueOf(((IndexMapper) list.get(i2)).secondOffset(i));
                    if (valueOf.compareTo(num) > 0) {
                        num = valueOf;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        Integer num2 = num;
        if (num2 != null) {
            return num2.intValue();
        }
        return 0;
    }

    /**
     * Also the maximum over the children, here of lastOffset, and 0 when there are none.
     */
    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        Integer num = null;
        if (!list.isEmpty()) {
            num = Integer.valueOf(((IndexMapper) list.get(0)).lastOffset(i));
            int lastIndex = list.size() - 1;
            int i2 = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer valueOf = Integer.valueOf(((IndexMapper) list.get(i2)).lastOffset(i));
                    if (valueOf.compareTo(num) > 0) {
                        num = valueOf;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        Integer num2 = num;
        if (num2 != null) {
            return num2.intValue();
        }
        return 0;
    }
}
