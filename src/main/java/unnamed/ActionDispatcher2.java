/*
 * Adapts a stored context and handler into a two-argument function that takes a Composer and a
 * change value, and calls one of three composable renderers picked by the kind fixed at
 * construction. Kind 0 calls DepartureText, kind 1 calls CaptionText, and any other kind calls
 * ErrorMessage; every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher2 implements Function2 {
    public final DepartureStatus context;

    public final ChainableElement handler;

    public final int kind;

    public ActionDispatcher2(DepartureStatus context, ChainableElement handler, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int $dirty;
        switch (this.kind) {
            case 0:
                // The flags handed to each renderer come from a fixed code per branch: 49 here and
                // 1 in the other two branches.
                $dirty = ChangedFlags.fromCode(49);
                TextComposables.DepartureText(this.context, this.handler, composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                $dirty = ChangedFlags.fromCode(1);
                FlightStatusViews.CaptionText(this.context, this.handler, composer, $dirty);
                return Unit.INSTANCE;
            default:
                $dirty = ChangedFlags.fromCode(1);
                EventComposables.ErrorMessage(this.context, this.handler, composer, $dirty);
                return Unit.INSTANCE;
        }
    }
}
