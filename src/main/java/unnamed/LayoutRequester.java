/*
 * Lets a caller ask an implementer to lay itself out again.
 */
package unnamed;

public interface LayoutRequester {

    void requestLayout();
}
