/*
 * Callback contract with one method, onEvent, which takes and returns nothing.
 */
package unnamed;

public interface Listener {
    public void onEvent();
}
