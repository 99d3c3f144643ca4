/*
 * Holds the arguments for one ContactActionButton call as a two-argument function, so the Compose
 * runtime can invoke it again with a Composer to redraw the button. The constructor stores the
 * values, and invoke forwards them unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final String $accessibilityLabel;
    public final Function0 $action;
    public final ChainableElement $actionModifier;
    public final long $contentPadding;
    public final int $contentWidth;
    public final String $subtitle;
    public final int $width;

    public ButtonLambda(final String $accessibilityLabel, final String $subtitle,
                 final int $contentWidth, final long $contentPadding,
                 final Function0 $action, final ChainableElement $actionModifier, final int $width
    ) {
        this.$accessibilityLabel = $accessibilityLabel;
        this.$subtitle = $subtitle;
        this.$contentWidth = $contentWidth;
        this.$contentPadding = $contentPadding;
        this.$action = $action;
        this.$actionModifier = $actionModifier;
        this.$width = $width;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // The int argument from the runtime is unboxed and ignored. The flags passed on come from
        // $width with bit 0 set and then passed through de4.O, so a stored 6 becomes 7 before that
        // call.
        ComposeHelpers.ContactActionButton(this.$accessibilityLabel, this.$subtitle, this.$contentWidth, this.$contentPadding, this.$action, this.$actionModifier, (Composer)o, de4.O(this.$width | 0x1));
        return Unit.INSTANCE;
    }
}
