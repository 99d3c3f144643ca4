/*
 * Stores every argument of one SurfaceComposables.drawSurface call and repeats that call whenever
 * it is invoked with a Composer and an Integer. The thirteen content, style and scope values go
 * through unchanged in their original order. The two flag words are recomputed on each invocation
 * from their stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceInvoker implements Function2 {

    public final Function2 topBar;
    public final Function2 bottomBar;
    public final SuspendFunction3 layout;
    public final Function2 content;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 overlay;
    public final boolean enabled;
    public final SurfaceStyle style;
    public final SurfacePalette palette;
    public final ComposeKey settings;
    public final Function2 fallback;
    public final InsetProvider scope;
    public final int changed;
    public final int defaultsChanged;

    public SurfaceInvoker(Function2 function2, Function2 function22, SuspendFunction3 suspendFunction3, Function2 function23, Function2 function24, Function2 function25, Function2 function26, boolean z, SurfaceStyle surfaceStyle, SurfacePalette surfacePalette, ComposeKey composeKey, Function2 function27, InsetProvider insetProvider, int compositionLocalMapInject, int compositionContext) {
        this.topBar = function2;
        this.bottomBar = function22;
        this.layout = suspendFunction3;
        this.content = function23;
        this.leading = function24;
        this.trailing = function25;
        this.overlay = function26;
        this.enabled = z;
        this.style = surfaceStyle;
        this.palette = surfacePalette;
        this.settings = composeKey;
        this.fallback = function27;
        this.scope = insetProvider;
        this.changed = compositionLocalMapInject;
        this.defaultsChanged = compositionContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed gets bit 0 set before conversion, so changed 0 is converted as 1 and changed 4
        // as 5; defaultsChanged is converted as stored.
        int i = ChangedFlags.updateChangedFlags(this.changed | 1);
        int updatedDefaults = ChangedFlags.updateChangedFlags(this.defaultsChanged);
        SurfaceComposables.drawSurface(this.topBar, this.bottomBar, this.layout, this.content, this.leading, this.trailing, this.overlay, this.enabled, this.style, this.palette, this.settings, this.fallback, this.scope, composer, i, updatedDefaults);
        return Unit.INSTANCE;
    }
}
