/*
 * A two-argument function that renders stored text with a Composer when invoked, choosing by
 * variant between a label renderer and a title renderer. Both paths use the same text, long value
 * and Modifier, which are fixed when the object is built. The second argument must be an Integer
 * or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpecialAction implements Function2 {
    public final int variant;
    public final String text;
    public final int changed;
    public final long longValue;
    public final Modifier element;

    /**
     * Variant 0 passes changed to LabelRenderer as a separate argument from the flags.
     */
    public SpecialAction(int changed, int i, long longValue, Modifier element, String text) {
        this.variant = 0;
        this.text = text;
        this.changed = changed;
        this.longValue = longValue;
        this.element = element;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any variant other than 0 renders a title; the constructors set only 0 or 1.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Here the flags come from the constant 1, not from changed.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LabelRenderer.render(this.changed, flags, this.longValue, composer, this.element, this.text);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                ((Integer) o1).intValue();
                // The title path sets bit 0 of changed and passes the result as the flags.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TitleRenderer.render(this.text, this.longValue, this.element, composer2, flags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 keeps the same fields; only the renderer differs, and it receives changed through
     * its flags.
     */
    public SpecialAction(String text, long longValue, Modifier element, int changed) {
        this.variant = 1;
        this.text = text;
        this.longValue = longValue;
        this.element = element;
        this.changed = changed;
    }
}
