/*
 * Holds the arguments for one RouteIcon call, repeats that call whenever it is invoked with a
 * Composer, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteIconLambda implements Function2 {
    public final ChainableElement element;
    public final int index;
    public final TimePickerState state;
    public final int mode;
    public final RouteIconStyle style;
    /**
     * Flags value captured at construction, which each invoke reuses with its lowest bit set.
     */
    public final int changed;

    public RouteIconLambda(ChainableElement element, int index, TimePickerState state, int mode, RouteIconStyle style, int changed) {
        super();
        this.element = element;
        this.index = index;
        this.state = state;
        this.mode = mode;
        this.style = style;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changedArg) {
        ((Integer)changedArg).intValue();
        // ORing with 1 sets bit 0 before the value goes to de4.O, so a stored 6 becomes 7.
        int updatedChanged = de4.O(this.changed | 1);
        RouteIconKt.RouteIcon(this.element, this.index, this.state, this.mode, this.style, ((Composer)composer), updatedChanged);
        return Unit.INSTANCE;
    }
}
