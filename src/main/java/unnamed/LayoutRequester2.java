/*
 * Single-method interface for objects that can be asked to request layout.
 */
package unnamed;

public interface LayoutRequester2 {
    void requestLayout();
}
