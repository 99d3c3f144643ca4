/*
 * Stores the seven arguments of a LaunchTile call and repeats that call each time it is invoked
 * with a Composer, then returns Unit.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteOverlayLambda implements Function2 {
    public final LaunchTileItem item;
    public final float size;
    public final boolean enabled;
    public final ThemeState2 theme;
    public final Intent intent;
    public final ComposeKey key;
    public final int changed;

    public RouteOverlayLambda(LaunchTileItem item, float size, boolean enabled, ThemeState2 theme, Intent intent, ComposeKey key, int changed) {
        super();
        this.item = item;
        this.size = size;
        this.enabled = enabled;
        this.theme = theme;
        this.intent = intent;
        this.key = key;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changedArg) {
        ((Integer)changedArg).intValue();
        // Bit 0 of the captured changed flags is forced on before de4.O, so a stored 0 is passed
        // in as 1.
        int updatedChanged = de4.O(this.changed | 1);
        // Arguments reach LaunchTile in constructor order, with the composer cast from the first
        // parameter.
        LaunchTileKt.LaunchTile(this.item, this.size, this.enabled, this.theme, this.intent, this.key, ((Composer)composer), updatedChanged);
        return Unit.INSTANCE;
    }
}
