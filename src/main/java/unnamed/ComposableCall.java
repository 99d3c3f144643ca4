/*
 * Captures the arguments of one ComposeRenderer.render call so it can be replayed later as a
 * two-argument function that receives a composer and a changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCall extends LambdaBase implements Function2 {
    public final Object state;
    public final ChainableElement theme;
    public final Tagged9 onAction;
    public final String title;
    public final ComposeKey icon;
    public final int flags;
    public final int extraFlags;

    public ComposableCall(Object state, ChainableElement theme, Tagged9 onAction, String title, ComposeKey icon, int flags, int extraFlags) {
        super(2);
        this.state = state;
        this.theme = theme;
        this.onAction = onAction;
        this.title = title;
        this.icon = icon;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The composer must be an xr3 and changed must be a Number, or the casts throw
        // ClassCastException. The changed value is read but not used.
        xr3 composer2 = (xr3) composer;
        ((Number) changed).intValue();
        // Bit 0 is set on the stored flags before they pass through de4.O; extraFlags is passed on
        // as stored.
        int updateChangedFlags = de4.O(this.flags | 1);
        int i = this.extraFlags;
        ComposeRenderer.render(this.state, this.theme, this.onAction, this.title, this.icon, composer2, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
