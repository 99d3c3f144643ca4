/*
 * Single-argument callback selected by kind. Kind 0 casts its argument to CoroutineScope and
 * returns Unit without using it; any other kind returns SaversKt.f applied to the argument.
 */
package unnamed;

import androidx.compose.ui.text.SaversKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SaversFunction implements Function1 {
    public final int kind;

    public SaversFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                return Unit.INSTANCE;
            }
            default:
                return SaversKt.f(obj);
        }
    }
}
