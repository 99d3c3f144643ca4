/*
 * Function1 that maps a list position to a result taken from the item there, with the behaviour
 * chosen by mode.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemIdMapper implements Function1 {
    public final int mode;
    public final List items;

    /**
     * Fixes mode at 1, the id lookup.
     */
    public ItemIdMapper(DiRegistrationLambda source, List items) {
        this.mode = 1;
        this.items = items;
    }

    @Override
    public final Object invoke(Object position) {
        // Every mode calls items.get, so a position outside the list throws
        // IndexOutOfBoundsException; mode 1 returns the Identifiable item's id (position 2 gives
        // the third item's id), and other modes return null.
        switch (this.mode) {
            case 0: {
                int index = ((Number) position).intValue();
                items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) position).intValue();
                Identifiable item = (Identifiable) items.get(index);
                return item.getId();
            }
            default:
                int index = ((Number) position).intValue();
                items.get(index);
                return null;
        }
    }

    public ItemIdMapper(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }
}
