/*
 * Contract for deciding whether two items are the same and for binding data into an item holder.
 */
package unnamed;

public interface ItemCallback {

    boolean areItemsSame(Object oldItem, Object newItem);
    void bind(ItemHolder holder);
}
