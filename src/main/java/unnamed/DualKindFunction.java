/*
 * Two-argument callback that switches on kind. Kind 0 takes two Bounds, works out where the
 * midpoint of their overlap falls inside the second one as x and y fractions, and writes them
 * packed into the shared ValueSetter. Any other kind reads a boolean from that same state inside a
 * replaceable Compose group and returns it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualKindFunction implements Function2 {
    public final int kind;
    public final ValueSetter state;

    public DualKindFunction(ValueSetter state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        ValueSetter state = this.state;
        switch (kind) {
            case 0:
                {
                    Bounds bounds = (Bounds) first;
                    Bounds bounds2 = (Bounds) second;
                    float minItemHeight = DropDownMenus.minItemHeight;
                    int left2 = bounds2.left;
                    int bottom2 = bounds2.bottom;
                    int right2 = bounds2.right;
                    int top2 = bounds2.top;
                    int right = bounds.right;
                    int top = bounds.top;
                    int bottom = bounds.bottom;
                    int left = bounds.left;
                    // Midpoint of the overlap with bounds, as a fraction of bounds2's size.
                    float y = 1.0f;
                    float x;
                    // When bounds2 lies wholly left of bounds, x is 1; when it lies wholly right,
                    // x is 0. Example: bounds 0..100 and bounds2 50..250 give (100 + 50) / 2 = 75
                    // in integer division, then 75 - 50 = 25, and 25 / 200 = 0.125.
                    if (left2 < right) {
                        if (right2 <= left) {
                            x = 1.0f;
                        } else if (bounds2.width() != 0) {
                            int max = Math.max(left, left2);
                            x = (float) ((Math.min(bounds.right, right2) + max) / 2 - left2) / bounds2.width();
                        } else {
                            x = 0.0f;
                        }
                    } else {
                        x = 0.0f;
                    }
                    // If top2 is at or past bottom, y is 0. If bottom2 is at or before top, the
                    // preset 1 is kept. An overlap with zero height also gives 0.
                    if (top2 < bottom) {
                        if (bottom2 > top) {
                            if (bounds2.height() != 0) {
                                int max = Math.max(top, top2);
                                y = (float) ((Math.min(bottom, bottom2) + max) / 2 - top2) / bounds2.height();
                            } else {
                                y = 0.0f;
                            }
                        }
                    } else {
                        y = 0.0f;
                    }
                    long pack = BundleUtil.pack(x, y);
                    state.setValue(new PackedLong(pack));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1669742173);
                    // The group key and its end call must stay paired around this read.
                    boolean value = StateValues.readBoolean(state);
                    composerImpl.endReplaceableGroup(false);
                    return value;
                }
        }
    }
}
