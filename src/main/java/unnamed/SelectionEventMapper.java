/*
 * Wraps a value in an action and passes it to a callback. Kind 0 turns a String into QueryChanged;
 * any other kind turns an AirlineTipInfo.Type into TypeSelected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.obletro.domain.flights.AirlineTipInfo;

public final class SelectionEventMapper implements Function1 {
    public final Function1 callback;
    public final int kind;

    public SelectionEventMapper(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.callback.invoke(new QueryAction.QueryChanged((String) obj));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new AirlineTipsAction.TypeSelected((AirlineTipInfo.Type) obj));
                return Unit.INSTANCE;
        }
    }
}
