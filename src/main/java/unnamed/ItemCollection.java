package unnamed;

import java.util.List;

/**
 * Item list that also carries format, identity and count.
 */
public interface ItemCollection extends FormatContext, Identifiable, Countable {
    /**
     * Gets items.
     *
     * @return the items
     */
    List getItems();

    boolean isEnabled();
}
