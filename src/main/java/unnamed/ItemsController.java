/*
 * Contract for an object that manages a set of items through a load, refresh, commit and close
 * lifecycle. It also takes a filter and a callback, and exposes an item cache.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public interface ItemsController
{
    void cancel();
    
    void clear();
    
    void close();
    
    void commit();
    
    Set getItems();
    
    void load();
    
    void refresh();

    void reset();
    
    void setCallback(final MessageFormatter callback);
    
    void setFilter(final ItemFilter filter);
    
    void setItems(final Set items);

    /**
     * Takes a LinkedHashSet, so the caller's insertion order is part of the input.
     */
    void setOrderedItems(final LinkedHashSet items);
    
    ItemCache getCache();

    void dismiss();
}
