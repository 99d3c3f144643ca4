/*
 * Deferred call to ExpandingSectionContent.ExpandingSection: the constructor stores the route, the
 * three visibility and state flags, the result callback and the modifier, and invoke passes them
 * back unchanged with the Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final SwipeState route;
    public final boolean isEnabled;
    public final boolean showBackButton;
    public final Function1 onResult;
    public final Modifier3 modifier;
    public final boolean isVisible;
    public final boolean isLoading;

    public ScreenContentLambda2(SwipeState route, boolean isEnabled, boolean showBackButton, Function1 onResult, Modifier3 modifier, boolean isVisible, boolean isLoading, int flags) {
        this.route = route;
        this.isEnabled = isEnabled;
        this.showBackButton = showBackButton;
        this.onResult = onResult;
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only checked to be a non-null Integer; the mask actually
        // passed is BitUtils.O(1), whatever the caller sent.
        int flags = BitUtils.O(1);
        ExpandingSectionContent.ExpandingSection(route, isEnabled, this.showBackButton, onResult, modifier, isVisible, isLoading, composer, flags);
        return Unit.INSTANCE;
    }
}
