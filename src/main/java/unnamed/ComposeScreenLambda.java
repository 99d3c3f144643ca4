/*
 * Captures every argument of a screen render call so the call can be replayed later as a
 * two-argument function that receives a Composer. On invoke it recomputes the change flags and
 * forwards all the captured values to the renderer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final ScreenRenderer screenState;
    public final boolean enabled;
    public final boolean selected;
    public final ScreenParams2 colors;
    public final Modifier3 typography;
    public final ScreenShape shape;
    public final ThemeColor border;
    public final float elevation;
    public final float padding;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeScreenLambda(ScreenRenderer screenState, boolean enabled, boolean selected, ScreenParams2 screenParams2, Modifier3 modifier3, ScreenShape shape, ThemeColor themeColor, float elevation, float padding, int changedFlags, int defaultFlags) {
        super();
        this.screenState = screenState;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = screenParams2;
        this.typography = modifier3;
        this.shape = shape;
        this.border = themeColor;
        this.elevation = elevation;
        this.padding = padding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the first argument is used, cast to Composer; the second is ignored.
        Composer composer = (Composer) p1;
        // changedFlags is ORed with 1 before conversion, so the value passed to updateChangedFlags
        // always has its low bit set; defaultFlags is forwarded exactly as captured.
        int flags = ArrayUtils.updateChangedFlags(changedFlags | 1);
        screenState.render(enabled, selected, colors, typography, shape, border, elevation, padding, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
