/*
 * A two-argument function that replays a stored render call with the composer it receives, picking
 * the renderer by variant. Each constructor sets variant and fills the shared Object slots with
 * its own argument types, and invoke casts them back in the matching case. The slot order must
 * therefore stay in step between a constructor and its case, or invoke throws ClassCastException.
 * The second argument must be an Integer for the same reason.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int changed;
    public final Object third;
    public final Object fourth;
    public final long longValue;

    /**
     * Variant 0 stores the renderer, start, style and element in slots first to fourth.
     */
    public ScopedInvoker(OverlayRenderer renderer, Long start, int changed, OverlayStyle style, ChainableElement element, long longValue, int i) {
        this.variant = 0;
        this.first = renderer;
        this.second = start;
        this.changed = changed;
        this.third = style;
        this.fourth = element;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any variant other than 0 takes the list path; the constructors set only 0 or 1.
        switch (this.variant) {
            case 0:
                OverlayRenderer renderer = (OverlayRenderer) this.first;
                Long start = (Long) this.second;
                OverlayStyle style = (OverlayStyle) this.third;
                ChainableElement element = (ChainableElement) this.fourth;
                UiComposer composer = (UiComposer) o;
                ((Integer) o1).intValue();
                // This path computes flags from a fixed value, while changed goes to render as its
                // own argument.
                int flags = ArrayUtils.updateChangedFlags(199681);
                renderer.render(start, this.changed, style, element, this.longValue, composer, flags);
                return Unit.INSTANCE;
            default:
                List list = (List) this.first;
                ListOptions options = (ListOptions) this.second;
                Function1 onItem = (Function1) this.third;
                Function0 onAction = (Function0) this.fourth;
                UiComposer composer2 = (UiComposer) o;
                ((Integer) o1).intValue();
                // This path sets bit 0 of changed before computing the flags, so the flags always
                // carry that bit.
                int flags2 = ArrayUtils.updateChangedFlags(this.changed | 1);
                ListRenderer.render(list, options, onItem, this.longValue, onAction, composer2, flags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 stores the list, the options, the item callback and the action callback in slots
     * first to fourth, in that order.
     */
    public ScopedInvoker(List list, ListOptions options, Function1 onItem, long longValue, Function0 onAction, int changed) {
        this.variant = 1;
        this.first = list;
        this.second = options;
        this.third = onItem;
        this.longValue = longValue;
        this.fourth = onAction;
        this.changed = changed;
    }
}
