/*
 * Contract for comparing an old and a new item, returning true when they are judged equal.
 */
package unnamed;

public interface ItemComparator {
    public boolean areItemsEqual(Object oldItem, Object newItem);
}
