/*
 * Adapts a stored ButtonContent call to a two-argument function, so a composer can re-invoke
 * TravelComposables.ButtonContent with the style, flags and content captured at construction and
 * an empty modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContentInvoker implements Function2 {
    public final ButtonStyle style;
    public final Function1 content;
    public final boolean enabled;
    public final boolean checked;

    public final boolean visible;

    public final int changedFlags;

    public ButtonContentInvoker(ButtonStyle buttonStyle, boolean z, boolean z2, boolean z3, Function1 content, int i) {
        this.style = buttonStyle;
        this.enabled = z;
        this.checked = z2;
        this.visible = z3;
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        ((Integer) obj).getClass();
        // The low bit is ORed into the captured flags before ArrayUtils.updateChangedFlags, and
        // the result is passed as the changed argument.
        TravelComposables.ButtonContent(this.style, this.enabled, this.checked, this.visible, this.content, EmptyModifier.INSTANCE, (Composer) composer, ArrayUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
