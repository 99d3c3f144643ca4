/*
 * A restart lambda that captures the arguments of one PanelHost.render call, together with its
 * changed and default bitmasks. When invoked, it replays that call with the composer it receives.
 * Each of the ten captured values goes back into render in the same order it entered the
 * constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PanelRenderer implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $content;
    public final PanelState $contentAlignment;
    public final GestureState $modifier;
    public final InsetProvider $style;
    public final SuspendSizeProvider $textStyle;
    public final boolean $translate;
    public final ModifierChain $interactions;
    public final StateHolderB $pulseWidth;
    public final NestedScrollDelegate $svgWidth;
    public final Function1 $toggleContent;

    public PanelRenderer(Modifier content, PanelState contentAlignment, GestureState modifier, InsetProvider style, SuspendSizeProvider textStyle, boolean translate, ModifierChain interactions, StateHolderB pulseWidth, NestedScrollDelegate svgWidth, Function1 toggleContent, int changed, int defaults) {
        this.$content = content;
        this.$contentAlignment = contentAlignment;
        this.$modifier = modifier;
        this.$style = style;
        this.$textStyle = textStyle;
        this.$translate = translate;
        this.$interactions = interactions;
        this.$pulseWidth = pulseWidth;
        this.$svgWidth = svgWidth;
        this.$toggleContent = toggleContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer arrives as the first argument. The second argument, an Integer, is cast and
        // null-checked but its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on so the re-invocation is treated as forced; only the changed flags
        // pass through updateChangedFlags, the default bitmask is reused as it is.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaultFlags = this.$$default;
        // Arguments are passed in the captured order, so the constructor's parameter order must
        // keep matching render's parameter list.
        PanelHost.render(this.$content, this.$contentAlignment, this.$modifier, this.$style, this.$textStyle, this.$translate, this.$interactions, this.$pulseWidth, this.$svgWidth, this.$toggleContent, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
