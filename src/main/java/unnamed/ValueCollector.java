/*
 * Collects flow values into a ValueSetter, with kind choosing how each emitted value is treated.
 * Kinds 0, 1, 2, 4, 5 and 6 set the value as a Boolean. Kinds 3, 7 and 8, and any other number,
 * rewrap the emitted PackedSize's packed value in a new PackedSize before setting it. Every branch
 * returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollector implements FlowCollector {
    public final int kind;
    public final ValueSetter $state;

    /**
     * Kind is fixed per instance, so one collector always takes the same branch for every
     * emission.
     */
    public ValueCollector(ValueSetter valueSetter, int i) {
        this.kind = i;
        this.$state = valueSetter;
    }

    @Override // unnamed.FlowCollector8
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.$state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                this.$state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                this.$state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                // A fresh PackedSize with the same packed value is stored instead of the emitted
                // object; an emitted size holding 42 yields a new instance holding 42.
                this.$state.setValue(new PackedSize(((PackedSize) obj).packedValue));
                return Unit.INSTANCE;
            case 4: {
                Boolean value = (Boolean) obj;
                // Reading the default scale does not change what is set; the Boolean passes
                // through unchanged.
                float defaultScale = TripItemsKt.defaultScale;
                this.$state.setValue(value);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean value = (Boolean) obj;
                float defaultScale = TripItemsKt.defaultScale;
                this.$state.setValue(value);
                return Unit.INSTANCE;
            }
            case 6:
                this.$state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 7:
                this.$state.setValue(new PackedSize(((PackedSize) obj).packedValue));
                return Unit.INSTANCE;
            case 8: {
                long packedValue = ((PackedSize) obj).packedValue;
                // The float default read here has no bearing on the stored size.
                float floatDefault = FloatDefaults.value;
                this.$state.setValue(new PackedSize(packedValue));
                return Unit.INSTANCE;
            }
            // Negative kinds and kinds above 8 land here and are treated as PackedSize values.
            default: {
                long packedValue = ((PackedSize) obj).packedValue;
                int intDefault = IntDefaults.value;
                this.$state.setValue(new PackedSize(packedValue));
                return Unit.INSTANCE;
            }
        }
    }
}
