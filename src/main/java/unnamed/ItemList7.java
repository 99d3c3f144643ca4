/*
 * A SourceC and MapPlugin that holds a public ArrayList of items. Only clear has an effect: it
 * empties that list, and the attach, initialize and resize callbacks do nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList7 implements SourceC, MapPlugin {
    public final ArrayList items = new ArrayList();

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final void onAttach(MapHost map) {
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void onSizeChanged(int width, int height) {
    }
}
