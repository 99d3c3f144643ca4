/*
 * Wraps a state holder and a callback as a no-argument action. Each call reads the holder's
 * current value, boxes it in an event object and passes it to the callback. Kind 1 builds a
 * StateValueEvent; every other kind, including any unknown value, builds a LongValue5.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParamInvoker implements Function0 {
    public final int kind;
    public final StateHolder state;
    public final Function1 callback;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The value is read at call time rather than at construction, so later changes
                    // to the holder are seen.
                    LongValue5 event = new LongValue5(this.state.value);
                    this.callback.invoke(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    StateValueEvent event = new StateValueEvent(this.state.value);
                    this.callback.invoke(event);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LongValue5 event = new LongValue5(this.state.value);
                    this.callback.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LongValue5 event = new LongValue5(this.state.value);
                    this.callback.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }

    public ParamInvoker(Function1 callback, StateHolder state, int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }
}
