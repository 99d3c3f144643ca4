/*
 * Delays a ThemedSurface.d call: the content, both colors, the elevation and the style are
 * captured at construction and replayed when invoke runs with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final Function2 content;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final NavDestination style;
    public final int changedFlags;

    public ThemedContentLambda(Function2 content, long containerColor, long contentColor, float elevation, NavDestination navDestination, int changedFlags) {
        this.content = content;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.style = navDestination;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the saved changedFlags before BitUtils.O, so a stored 6 becomes 7;
        // the live changed argument is used only for its Integer cast.
        int flags = BitUtils.O(changedFlags | 1);
        ThemedSurface.d(content, containerColor, this.contentColor, elevation, style, composer, flags);
        return Unit.INSTANCE;
    }
}
