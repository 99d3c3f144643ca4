/*
 * Pairs a fixed name with a replaceable item list. getItems returns the stored list itself rather
 * than a copy, so edits through it change this holder. setItems swaps the whole list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NamedList
{
    public final String name;
    public ArrayList items;
    
    public NamedList(final String name, final ArrayList items) {
        this.name = name;
        this.items = items;
    }
    
    public final List getItems() {
        return this.items;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final void setItems(final ArrayList items) {
        this.items = items;
    }
}
