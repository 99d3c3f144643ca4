/*
 * Callback taking a Composer that picks one of three LayoverUi functions by kind and draws it with
 * the stored owner and payload.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DispatchLambda4 implements Function2 {
    public final int kind;
    public final LayoverModel owner;
    public final Modifier payload;

    public DispatchLambda4(LayoverModel self, Modifier request, int request2, int selector) {
        kind = selector;
        owner = self;
        payload = request;
    }

    @Override
    public final Object invoke(Object composer, Object invalidation) {
        int v = kind;
        Composer comp = (Composer) composer;
        ((Integer) invalidation).getClass();
        switch (v) {

            case 0:
                // Case 0 derives its changed flags from 49 and the other cases from 1; any kind
                // other than 0 or 1 renders LayoverDetailsSection.
                int changedFlags = ArrayUtils.changedBits(49);
                LayoverUi.RiskLevelsContent(owner, payload, comp, changedFlags);
                return Unit.INSTANCE;

            case 1:
                int changedFlags1 = ArrayUtils.changedBits(1);
                LayoverUi.LayoverTitle(owner, payload, comp, changedFlags1);
                return Unit.INSTANCE;

            default:
                int changedFlags2 = ArrayUtils.changedBits(1);
                LayoverUi.LayoverDetailsSection(owner, payload, comp, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
