/*
 * Deferred call that re-renders a FetchTarget with captured actions, a tag and four size values.
 * Invoking it with a composer and an int forwards everything to state.render with bit 1 set in the
 * changed flags; the int argument is otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledComposableInvoker extends LambdaBase implements Function2 {

    public final FetchTarget state;
    public final Function0 leadingAction;
    public final Function0 trailingAction;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Integer tag;
    public final int width;
    public final int height;
    public final int padding;
    public final int spacing;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledComposableInvoker(FetchTarget state, Function0 leadingAction, Function0 trailingAction, Function0 onCancel, Function0 onConfirm, Integer tag, int width, int height, int padding, int spacing, int changedFlags, int defaultFlags) {
        super(2);
        this.state = state;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        ((java.lang.Number) p2).intValue();
        int RECOMPOSE_EVENT_BIT = 1;
        // Captured changedFlags 0 becomes 1 here, while defaultFlags pass through unchanged.
        invoke(composer, (changedFlags | RECOMPOSE_EVENT_BIT), defaultFlags);
        return Unit.INSTANCE;
    }

    private void invoke(final ComposeContext $composer, int changed, int defaults) {
        // Arguments follow field order, then the composer and the two flag values.
        state.render(leadingAction, trailingAction, onCancel, onConfirm, tag, width, height, padding, spacing, $composer, changed, defaults);
    }
}
