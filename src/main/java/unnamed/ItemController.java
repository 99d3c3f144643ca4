/*
 * Attaches, detaches and updates Animator3 items, and offers reset and clear. The Safely defaults
 * only forward to attachItem and detachItem.
 */
package unnamed;

public interface ItemController {
    default void detachItemSafely(Animator3 animator3) {
        detachItem(animator3);
    }

    default void attachItemSafely(Animator3 animator3) {
        attachItem(animator3);
    }

    void attachItem(Animator3 animator3);

    void reset();

    void detachItem(Animator3 animator3);

    void clear();

    void update(Animator3 animator3);
}
