/*
 * Function1 that starts a time-picker field animation on the given FlowTransformable. It passes
 * along the shared state, the scope, the current value from valueState, and a handler built over
 * valueState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionContent implements Function1 {
    // 0 animates the hour field, any other value the minute field.
    public final int variant;
    public final TimePickerState state;
    public final ValueHolder scope;
    public final ValueSetter valueState;

    public TransitionContent(TimePickerState timePickerState, ValueHolder valueHolder, ValueSetter valueSetter, int i) {
        this.variant = i;
        this.state = timePickerState;
        this.scope = valueHolder;
        this.valueState = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        ValueSetter valueSetter = this.valueState;
        switch (i) {
            case 0:
                FlowTransformable flowTransformable = (FlowTransformable) obj;
                float defaultOffset = TransitionHelpers.DEFAULT_OFFSET;
                TimePickerState timePickerState = this.state;
                // The hour field's bound is 23 in 24-hour mode and 12 otherwise; its handler gets
                // tag 4.
                TransitionHelpers.animate(0, timePickerState, flowTransformable, (FlowTransformable) valueSetter.getValue(), timePickerState.is24Hour ? 23 : 12, this.scope, new PointerEventHandler(valueSetter, 4));
                return Unit.INSTANCE;
            default:
                FlowTransformable flowTransformable2 = (FlowTransformable) obj;
                float defaultOffset2 = TransitionHelpers.DEFAULT_OFFSET;
                // The minute field always uses bound 59 and handler tag 5; the leading 1 selects
                // this field.
                TransitionHelpers.animate(1, this.state, flowTransformable2, (FlowTransformable) valueSetter.getValue(), 59, this.scope, new PointerEventHandler(valueSetter, 5));
                return Unit.INSTANCE;
        }
    }
}
