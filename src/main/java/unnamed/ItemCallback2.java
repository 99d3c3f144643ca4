/*
 * Callback that receives an ItemResult along with an int value.
 */
package unnamed;

public interface ItemCallback2 {
    void onResult(ItemResult result, int value);
}
