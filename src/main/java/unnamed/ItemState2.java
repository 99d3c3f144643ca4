/*
 * Read-only view of an item's index, its enabled and visible flags, and its long id.
 */
package unnamed;

public interface ItemState2 {
    int getIndex();

    boolean isEnabled();

    boolean isVisible();

    long getId();
}
