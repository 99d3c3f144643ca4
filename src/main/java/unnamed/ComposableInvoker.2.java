/*
 * Composable callback that stores a modifier, a parameter object and two int masks. When called
 * with a Composer and an int, it forwards them to one of two render functions. kind 0 casts params
 * to FirstParams and calls ViewAnnotationUtils.render, and any other kind casts params to
 * SecondParams and calls ContentRenderer.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableInvoker implements Function2 {
    public final int kind;

    public final Modifier modifier;

    public final Object params;

    public final int defaults;

    public final int changed;

    public ComposableInvoker(Modifier chainableElement, Object obj, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = chainableElement;
        this.params = obj;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FirstParams firstParams = (FirstParams) this.params;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The stored changed mask, with its lowest bit set, goes through
                // ArrayUtils.normalize before the call. defaults is passed through unchanged.
                int normalize = ArrayUtils.normalize(this.changed | 1);
                ViewAnnotationUtils.render(this.modifier, firstParams, composer, normalize, this.defaults);
                return Unit.INSTANCE;
            default:
                SecondParams secondParams = (SecondParams) this.params;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int normalize2 = ArrayUtils.normalize(this.changed | 1);
                ContentRenderer.render(this.modifier, secondParams, composer2, normalize2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
