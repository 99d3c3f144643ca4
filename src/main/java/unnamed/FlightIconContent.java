/*
 * Holds the arguments for an animated dropdown menu as a Compose lambda. Each time it is invoked
 * with a Composer, it redraws the menu by passing its nine captured values straight to
 * DropDownMenus.DropDownMenuAnimated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlightIconContent implements Function2 {
    public final Modifier3 $modifier;
    public final MenuItemsProvider $menuItems;
    public final MutableFlag $expanded;
    public final SwipeState2 $swipeState;
    public final ThemeColor $maxMenuHeight;
    public final long $arrowColor;
    public final float $menuWidth;
    public final float $modifier0;
    public final lo3 $menuItems0;

    public FlightIconContent(Modifier3 modifier, MenuItemsProvider menuItemsProvider, MutableFlag mutableFlag, SwipeState2 swipeState2,
            ThemeColor maxMenuHeight, long arrowColor, float menuWidth, float modifier0, lo3 menuItems0, int changed) {
        this.$modifier = modifier;
        this.$menuItems = menuItemsProvider;
        this.$expanded = mutableFlag;
        this.$swipeState = swipeState2;
        this.$maxMenuHeight = maxMenuHeight;
        this.$arrowColor = arrowColor;
        this.$menuWidth = menuWidth;
        this.$modifier0 = modifier0;
        this.$menuItems0 = menuItems0;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).getClass();
        // The flags always come from ComposeFlags.updateChangedFlags(385). The incoming Integer is
        // only cast, which throws if it is null or not an Integer, and its value never reaches the
        // call.
        int updatedFlags = ComposeFlags.updateChangedFlags(385);
        DropDownMenus.DropDownMenuAnimated(this.$modifier, this.$menuItems, this.$expanded, this.$swipeState, this.$maxMenuHeight, this.$arrowColor, this.$menuWidth, this.$modifier0, this.$menuItems0, composer, updatedFlags);
        // Returns Unit as a Function2 must, since the drawing happens only as a side effect on the
        // composer.
        return Unit.INSTANCE;
    }
}
