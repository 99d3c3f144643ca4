/*
 * Restart lambda that re-invokes a composable with the composer and an Integer argument. kind is
 * fixed by the constructor: 0 for the first constructor, which renders a grid panel, and 1 for the
 * second, which renders a departure status.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda14 implements Function2 {
    public final int kind;
    public final int index;
    public final int count;
    public final ChainableElement owner;
    public final Object state;
    public final int flags;

    public ComposeLambda14(AnimatedGradientPanel panel, ChainableElement element, int i, int i2, int i3) {
        this.kind = 0;
        this.state = panel;
        this.owner = element;
        this.index = i;
        this.count = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                AnimatedGradientPanel panel = (AnimatedGradientPanel) this.state;
                ((Integer) obj).getClass();
                int i = this.flags;
                // Sets bit 0 of the stored flags before updateChangedFlags.
                ComposeThemeHelpers.renderGrid(panel, this.owner, this.index, this.count, (Composer) composer, ArrayUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                DepartureStatus departureStatus = (DepartureStatus) this.state;
                ((Integer) obj).getClass();
                // Here the stored flags are passed as a separate final argument, and the changed
                // value is built from 1 alone.
                DepartureStatusViews.render(index, this.count, owner, departureStatus, (Composer) composer, ArrayUtils.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda14(int i, int i2, ChainableElement chainableElement, DepartureStatus departureStatus, int i3, int i4) {
        this.kind = 1;
        this.index = i;
        this.count = i2;
        this.owner = chainableElement;
        this.state = departureStatus;
        this.flags = i4;
    }
}
