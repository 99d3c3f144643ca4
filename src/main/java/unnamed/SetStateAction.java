/*
 * Packs many one-argument callbacks into a single class, with kind selecting which action invoke
 * performs on the shared ValueSetter. Most kinds cast the argument and store it as the new value.
 * Others store a fixed flag, call a function held in state with the argument, copy stored text
 * into a ScreenStore, or return a StateDisposable. The argument type expected depends entirely on
 * kind, and a mismatched argument fails with ClassCastException.
 */
package unnamed;

import coil3.compose.AsyncImagePainter$State$Error;
import coil3.compose.AsyncImagePainter$State$Loading;
import coil3.compose.AsyncImagePainter$State$Success;

import com.mapbox.maps.MapView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SetStateAction implements Function1 {
    public final int kind;
    public final ValueSetter state;

    @Override
    public final Object invoke(Object value) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                this.state.setValue((Timeline2) value);
                return Unit.INSTANCE;
            case 1:
                ((Integer) value).intValue();
                // Kinds 1 and 2 only cast their number and then always store true.
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 2:
                ((Float) value).floatValue();
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue((Timeline2) value);
                return Unit.INSTANCE;
            case 4:
                List list = (List) value;
                // Kind 4 is the only branch that checks state for null; when state is null, the
                // list is dropped.
                if (this.state != null) {
                    this.state.setValue(list);
                }
                return Unit.INSTANCE;
            case 5:
                this.state.setValue((LongHolder) value);
                return Unit.INSTANCE;
            case 6:
                ScreenStore screenStore = (ScreenStore) value;
                // Kind 6 leaves state unchanged and writes its stored text into the store under
                // ActionCatalog.VALUE_KEY, but only when StringsKt.E returns false for that text.
                if (!StringsKt.E((CharSequence) this.state.getValue())) {
                    String message = (String) this.state.getValue();
                    ProviderSource[] values = StoreActions.properties;
                    screenStore.put(ActionCatalog.VALUE_KEY, message);
                }
                return Unit.INSTANCE;
            // Kinds 7, 8, 13 and 19 treat the stored value as a Function1 and call it with the
            // argument, leaving state itself unchanged.
            case 7:
                ((Function1) this.state.getValue()).invoke((Float) value);
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.state.getValue()).invoke((EmptyInterface) value);
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 21 return a new StateDisposable over state, built with modes 0 and 1
                // respectively, instead of Unit.
                return new StateDisposable(this.state, 0);
            case 10:
                PackedSize2 packedSize2 = (PackedSize2) value;
                long current = ((PackedSize2) this.state.getValue()).packed;
                // Kind 10 replaces the stored size only when PackedSize2.sameSize reports that the
                // new and current packed values differ, so an equal size is never written again.
                if (packedSize2 != null ? !PackedSize2.sameSize(packedSize2.packed, current) : !z) {
                    long updated = packedSize2.packed;
                    this.state.setValue(new PackedSize2(updated));
                }
                return Unit.INSTANCE;
            case 11:
                this.state.setValue((PackedSize2) value);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue((PackedSize2) value);
                return Unit.INSTANCE;
            case 13:
                Target it = (Target) value;
                ((Function1) this.state.getValue()).invoke(it);
                return Unit.INSTANCE;
            case 14:
                AsyncImagePainter$State$Error it2 = (AsyncImagePainter$State$Error) value;
                // Kinds 14 to 16 map image painter states to a flag: Loading stores true, while
                // Error and Success store false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                AsyncImagePainter$State$Loading it3 = (AsyncImagePainter$State$Loading) value;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                AsyncImagePainter$State$Success it4 = (AsyncImagePainter$State$Success) value;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue((Timeline2) value);
                return Unit.INSTANCE;
            case 18:
                // Kind 18 returns the stored function's result for the float, boxed again as a
                // Float, so its caller receives a value rather than Unit.
                return Float.valueOf(((Number) ((Function1) this.state.getValue()).invoke((Float) value)).floatValue());
            case 19:
                DispatchedEvent event = (DispatchedEvent) value;
                ((Function1) this.state.getValue()).invoke(event);
                return Unit.INSTANCE;
            case 20:
                // Kind 20 stores the negation of the incoming boolean, so true is saved as false.
                this.state.setValue(Boolean.valueOf(!((Boolean) value).booleanValue()));
                return Unit.INSTANCE;
            case 21:
                return new StateDisposable(this.state, 1);
            case 22:
                this.state.setValue((PackedSize2) value);
                return Unit.INSTANCE;
            case 23:
                // Kind 23, like the default branch, stores a new PackedSize2 built from the packed
                // long instead of the argument object.
                long value2 = ((PackedSize2) value).packed;
                this.state.setValue(new PackedSize2(value2));
                return Unit.INSTANCE;
            case 24:
                this.state.setValue((PackedSize2) value);
                return Unit.INSTANCE;
            case 25:
                // Kind 25 keeps the MapView object itself in state.
                this.state.setValue((MapView) value);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue((PackedSize2) value);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue((PackedSize2) value);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue((PackedSize2) value);
                return Unit.INSTANCE;
            // The default branch handles kind 29 and any unlisted kind, so its argument must be a
            // PackedSize2.
            default:
                long value3 = ((PackedSize2) value).packed;
                this.state.setValue(new PackedSize2(value3));
                return Unit.INSTANCE;
        }
    }

    /**
     * The setter comes first and the kind second, the reverse of the field order.
     */
    public SetStateAction(ValueSetter typeid, int i) {
        this.kind = i;
        this.state = typeid;
    }
}
