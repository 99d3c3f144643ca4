/*
 * A layout placement callback with two behaviors, chosen by the constructor used. mode 0 places
 * three measured items next to each other. mode 1 places one item horizontally scrolled so the
 * cursor stays in view. layoutParams and alignment are typed Object because they hold different
 * types in each mode, and invoke casts them according to mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutAction implements Function1
{
    public final int mode;
    public final Object layoutParams;
    public final Object alignment;
    public final IntPair3 anchor;
    public final int padding;
    
    public LayoutAction(final IntPair3 anchor, final int padding, final IntPair3 layoutParams, final IntPair3 alignment) {
        this.mode = 0;
        this.anchor = anchor;
        this.padding = padding;
        this.layoutParams = layoutParams;
        this.alignment = alignment;
    }
    
    public LayoutAction(final HorizontalScrollLayoutModifier layoutParams, final Paginator alignment, final IntPair3 anchor, final int padding) {
        this.mode = 1;
        this.layoutParams = layoutParams;
        this.alignment = alignment;
        this.anchor = anchor;
        this.padding = padding;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Any mode other than 1 falls into the three-item placement.
        switch (this.mode) {
            default: {
                final IntPair3 second = (IntPair3)this.layoutParams;
                final IntPair3 third = (IntPair3)this.alignment;
                final MeasureScope measureScope = (MeasureScope)o;
                final IntPair3 anchor = this.anchor;
                final int padding = this.padding;
                // The first item goes at (padding, padding), the second just to its right, and the
                // third back at (padding, padding), on top of the first. For example, padding 8
                // and anchor width 40 give (8,8), (48,8) and (8,8).
                MeasureScope.place(measureScope, anchor, padding, padding);
                MeasureScope.place(measureScope, second, padding + anchor.width, padding);
                MeasureScope.place(measureScope, third, padding, padding);
                return Unit.INSTANCE;
            }
            case 1: {
                final HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier)this.layoutParams;
                final LayoutDirectionAware layoutDirectionAware = (LayoutDirectionAware)this.alignment;
                final MeasureScope scope = (MeasureScope)o;
                final int cursorOffset = horizontalScrollLayoutModifier.cursorOffset;
                final ScrollSpringState scrollState = horizontalScrollLayoutModifier.scrollState;
                final SizeState sizeState = horizontalScrollLayoutModifier.sizeState;
                final TextLayoutInput textLayoutInput = (TextLayoutInput)horizontalScrollLayoutModifier.layoutProvider.invoke();
                // The cursor rectangle is worked out from the text layout, which may be null, and
                // the RTL flag. The scroll bounds are then updated with the viewport value held in
                // padding and the content width from anchor.
                scrollState.updateBounds(ModifierMode.Horizontal, ComposeUtils2.getOffsetRect(scope, cursorOffset, sizeState, (textLayoutInput != null) ? textLayoutInput.value : null, layoutDirectionAware.getLayoutDirection() == LayoutDirection.Rtl, this.anchor.width), this.padding, this.anchor.width);
                // The item is shifted left by the rounded spring position. For example, a spring
                // value of 12.6 places it at x = -13, y = 0.
                MeasureScope.place(scope, this.anchor, Math.round(-scrollState.positionSpring.currentValue()), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
