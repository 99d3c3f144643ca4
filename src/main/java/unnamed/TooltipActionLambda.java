/*
 * Bundles three no-argument callbacks behind one class, where classId picks whether a click event
 * is sent to a callback or the tooltip helper runs.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TooltipActionLambda implements Function0 {
    public final int classId;
    public final Object parameter;

    /**
     * Takes the parameter before the classId, the reverse of CredentialCallbackAction's argument
     * order.
     */
    public TooltipActionLambda(Object obj, int i) {
        this.classId = i;
        this.parameter = obj;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                ((Function1) this.parameter).invoke(new ScreenEvent.Clicked());
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.parameter).invoke(new SheetEvent.Clicked());
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 or 1 lands here and needs a MutableState parameter.
                return TooltipKt.j((MutableState) this.parameter);
        }
    }
}
