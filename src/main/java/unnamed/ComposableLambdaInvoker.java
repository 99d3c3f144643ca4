/*
 * Holds the arguments of one drawTextContent call and replays it as a Function2 taking a Composer
 * and an Integer. invoke passes the stored content, border, click handler, chainable element and
 * elevation along with the supplied composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public final AppButtonState $content;
    public final float $elevation;
    public final ButtonBorder $layoutState;
    public final Function0 $onClick;
    public final ChainableElement $theme;
    public final int $timeout;

    public ComposableLambdaInvoker(AppButtonState appButtonState, ButtonBorder buttonBorder, Function0 function0, ChainableElement chainableElement, float f, int i) {
        this.$content = appButtonState;
        this.$layoutState = buttonBorder;
        this.$onClick = function0;
        this.$theme = chainableElement;
        this.$elevation = f;
        this.$timeout = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored int before spreadBits, so it is always set in spreadBits'
        // input. The Integer argument is only null-checked through getClass.
        int spreadBits = ArrayUtils.spreadBits(this.$timeout | 1);
        BaseHandle.drawTextContent(this.$content, this.$layoutState, this.$onClick, this.$theme, this.$elevation, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
