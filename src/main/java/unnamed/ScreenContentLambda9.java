/*
 * Holds the arguments for one inviteButton call as a Function2, so the Compose runtime can invoke
 * it again with a Composer to redraw the button. The constructor stores the eight values, and
 * invoke forwards them unchanged.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda9 implements Function2 {
    public final String $avatar;
    public final BackgroundStyle $backgroundBrush;
    public final float $bottomSpacing;
    public final boolean $hasAppearedOnceInCurrentState;
    public final ThemeState2 $navigation;
    public final Intent $onClicked;
    public final String $title;
    public final int $layoutDirection;

    public ScreenContentLambda9(
        final BackgroundStyle backgroundBrush,
        final String title, final String avatar, final float bottomSpacing,
        final boolean hasAppearedOnceInCurrentState, final ThemeState2 navigation, final Intent onClicked, final int layoutDirection
    ) {
        this.$backgroundBrush = backgroundBrush;
        this.$title = title;
        this.$avatar = avatar;
        this.$bottomSpacing = bottomSpacing;
        this.$hasAppearedOnceInCurrentState = hasAppearedOnceInCurrentState;
        this.$navigation = navigation;
        this.$onClicked = onClicked;
        this.$layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // The int argument from the runtime is unboxed and ignored. The flags come from the stored
        // $layoutDirection with bit 0 set and then passed through de4.O, so a stored 0 becomes 1
        // before that call.
        InviteButtonKt.inviteButton(this.$backgroundBrush, this.$title, this.$avatar, this.$bottomSpacing, this.$hasAppearedOnceInCurrentState, this.$navigation, this.$onClicked, composer, de4.O(this.$layoutDirection | 0x1));
        return Unit.INSTANCE;
    }
}
