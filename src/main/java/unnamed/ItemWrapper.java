/*
 * Holds one StatsPeriod item as an event marker and exposes it through a getter.
 */
package unnamed;

public final class ItemWrapper implements EventMarker
{
    public final StatsPeriod item;
    
    public ItemWrapper(final StatsPeriod item) {
        this.item = item;
    }
    
    public final StatsPeriod getItem() {
        return this.item;
    }
}
