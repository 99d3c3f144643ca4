/*
 * A restart lambda that calls PanelDefaults2.PanelContent again with the arguments captured at
 * construction. It takes the composer from the first invoke argument and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareCardContentLambda implements Function2 {
    public final PanelTypography typography;
    public final PanelColors colors;
    public final TaskFactory shape;
    public final float elevation;
    public final ChainableElement modifier;
    public final Function2 content;
    public final ComposeKey scrollState;
    public final ComposeKey scaffoldState;
    public final Function0 onDismiss;
    public final int $changed;

    /**
     * The constructor parameters arrive in a different order from the fields. Each one is stored
     * in the field under which it is later passed to PanelContent, which follows the field order
     * shown below.
     */
    public ShareCardContentLambda(Function0 function0, ComposeKey composeKey, ChainableElement modifier_3, Function2 function2, TaskFactory shape, float elevation, PanelColors panelColors, PanelTypography panelTypography, ComposeKey composeKey2, int $changed) {
        this.onDismiss = function0;
        this.scaffoldState = composeKey;
        this.modifier = modifier_3;
        this.content = function2;
        this.shape = shape;
        this.elevation = elevation;
        this.colors = panelColors;
        this.typography = panelTypography;
        this.scrollState = composeKey2;
        this.$changed = $changed;

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Sets the low bit of $changed before passing it through updateChangedFlags. In the
        // composable functions shown, that low bit is the value given to shouldExecute.
        int flags = ChangedFlags.updateChangedFlags($changed | 1);
        PanelDefaults2.PanelContent(onDismiss, scaffoldState, modifier, content, shape, elevation, colors, typography, scrollState, (UiComposer) p1, flags);
        // Function2 must return a value, so Unit is returned after the content has been emitted.
        return Unit.INSTANCE;
    }
}
