/*
 * Holds the fifteen constructor arguments of one ColorTokens.render call so that call can be
 * repeated later with whatever Composer is supplied. invoke recomputes the changed flags from the
 * stored size and forwards every stored value in constructor order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsLambda implements Function2 {
    public final Function0 value;
    public final Modifier shape;
    public final ViewModelHolder2 colors;
    public final float elevation;
    public final boolean enabled;
    public final ThemeColor interactionSource;
    public final long containerColor;
    public final long contentColor;
    public final float borderWidth;
    public final long disabledColor;
    public final Function2 function;
    public final Function2 content;
    public final FlagState section;
    public final NavDestination candidate;
    /**
     * Despite its name, size is used only in invoke, as the base passed to updateChangedFlags for
     * the flags handed to render.
     */
    public final int size;

    public ParamsLambda(Function0 value, Modifier shape, ViewModelHolder2 colors, float elevation, boolean enabled, ThemeColor interactionSource, long containerColor, long contentColor, float borderWidth, long disabledColor, Function2 function, Function2 content, FlagState section, NavDestination candidate, int i) {
        this.value = value;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.disabledColor = disabledColor;
        this.function = function;
        this.content = content;
        this.section = section;
        this.candidate = candidate;
        this.size = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit before Compose's updateChangedFlags adjusts the rest.
        // For example, a size of 0 becomes an input of 1.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
        ColorTokens.render(value, shape, colors, elevation, enabled, interactionSource, containerColor, contentColor, borderWidth, disabledColor, function, content, section, candidate, $composer, $changed);
        return Unit.INSTANCE;
    }
}
