/*
 * Zero-argument function reference whose invoke picks one of four actions by variant. Variants 0
 * to 2 send an event to a ConfigBoundHandler receiver. Any other variant calls execute on an
 * ActionHolder receiver and returns its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiverAction extends ReflectiveFunctionReference implements Function0 {
    public final int variant;

    public ReceiverAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The super call takes the arguments in a different order: i2 comes second and cls comes
        // before obj. i3 selects the action.
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ConfigBoundHandler configBoundHandler = (ConfigBoundHandler) this.receiver;
                // The flag lives on the handler, so the dismissed event is sent once per handler.
                // Later calls, even from other references, only return Unit.
                if (!configBoundHandler.dismissHandled) {
                    configBoundHandler.dismissHandled = true;
                    configBoundHandler.onEvent(DismissedState.INSTANCE);
                }
                return unit;
            case 1:
                ((ConfigBoundHandler) this.receiver).onEvent(PositiveSign.INSTANCE);
                return unit;
            case 2:
                ((ConfigBoundHandler) this.receiver).onEvent(ErrorState.INSTANCE);
                return unit;
            default:
                return ((ActionHolder) this.receiver).execute();
        }
    }
}
