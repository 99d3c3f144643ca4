/*
 * A two-argument function that receives a composer and a boxed int, and renders one of four
 * composables chosen by mode, always returning Unit. Modes 0 and 1 and the default branch forward
 * params and onDismiss to helper composables. Mode 2 shows CustomerCenter with a dismiss handler
 * remembered across recompositions.
 */
package unnamed;

import com.revenuecat.purchases.ui.revenuecatui.customercenter.CustomerCenterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomerCenterComposable implements Function2 {
    public final int mode;
    public final Function1 onDismiss;
    public final ChainableElement params;

    /**
     * The first int is ignored; only the second one picks the mode.
     */
    public CustomerCenterComposable(int i, int i1, ChainableElement chainableElement, Function1 function1) {
        this.mode = i1;
        this.onDismiss = function1;
        this.params = chainableElement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((Number) obj2).intValue();
                UiHelpers3.RecapPreviewScreen(ArrayUtils.spreadBits(1), (Composer) obj3, this.params, this.onDismiss);
                break;
            case 1:
                ((Number) obj2).intValue();
                BaseEvent.AddPersonButton(ArrayUtils.spreadBits(1), (Composer) obj3, this.params, this.onDismiss);
                break;
            case 2:
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) obj3;
                // Passes the low bit of the int and whether its lowest two bits differ from 2.
                // When the call returns false, rendering is skipped.
                if (composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
                    Function1 function1 = this.onDismiss;
                    boolean g = composerImpl.changed(function1);
                    Object nextSlot = composerImpl.rememberedValue();
                    // A new handler is built only if onDismiss changed, or if the slot still holds
                    // SharedPool.POOL. Storing it lets later recompositions reuse the same
                    // instance.
                    if (g || nextSlot == SharedPool.POOL) {
                        nextSlot = new DismissHandler(2, function1);
                        composerImpl.updateRememberedValue(nextSlot);
                    }
                    CustomerCenterKt.CustomerCenter(this.params, null, (Function0) nextSlot, (Composer) composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
                break;
            default:
                ((Number) obj2).intValue();
                SheetHost.SheetContent(ArrayUtils.spreadBits(49), (Composer) obj3, this.params, this.onDismiss);
                break;
        }
        return unit;
    }

    /**
     * This constructor always selects mode 2.
     */
    public CustomerCenterComposable(ChainableElement chainableElement, Function1 function1) {
        this.mode = 2;
        this.params = chainableElement;
        this.onDismiss = function1;
    }
}
