/*
 * Composable content lambda that renders an action button. Each call either emits the button with
 * the stored click handler, style, enabled flag and a label built from the stored dimensions and
 * text, or lets the composer skip the group. All five inputs are captured once in the constructor
 * and never change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda3 implements Function2
{
    public final Function0 onAction;
    public final ChainableElement style;
    public final boolean enabled;
    public final LayerStyleParams dimens;
    public final String label;

    public ButtonContentLambda3(final Function0 onAction, final ChainableElement style, final boolean enabled, final LayerStyleParams dimens, final String label) {
        this.onAction = onAction;
        this.style = style;
        this.enabled = enabled;
        this.dimens = dimens;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        final int intValue;
        // p2 is the change mask. The first argument to shouldExecute is false only when its low
        // two bits equal 2, and bit 0 is passed along, so the composer can skip when nothing
        // changed.
        if (((((ComposerImpl) composer).shouldExecute(((intValue = ((Number) p2).intValue()) & 0x3) != 0x2, intValue & 0x1) ? 1 : 0) != 0)) {
            SerializationUtils.actionButton(this.onAction, this.style, this.enabled, null, null, ComposableLambdas.rememberLambda(-1301085432, new ButtonLabelContent(this.dimens, this.label, false, 3), composer), composer, 1572864, 56);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        // Returns Unit whichever branch ran, since Function2 must return a value.
        return Unit.INSTANCE;
    }
}
