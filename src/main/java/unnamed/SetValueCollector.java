/*
 * Flow collector that writes every emitted value into a MutableStateHolder and returns Unit. Both
 * variant branches behave the same, so the variant number does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class SetValueCollector implements FlowCollector8 {
    public final int variant;
    public final MutableStateHolder state;

    public SetValueCollector(MutableStateHolder mutableStateHolder, int i) {
        this.variant = i;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        switch (this.variant) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
