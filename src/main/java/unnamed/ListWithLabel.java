/*
 * Pairs a list of items with a text label; both are kept as given, so later changes to the list
 * show through getItems.
 */
package unnamed;

import java.util.List;

public final class ListWithLabel implements LabeledSource {
    public final List items;
    public final String label;

    public ListWithLabel(final List items, final String label) {
        this.items = items;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getItems() {
        return this.items;
    }
}
