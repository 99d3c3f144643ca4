/*
 * Callbacks for an action, a toggle, a dispatcher result and completion.
 */
package unnamed;

public interface ActionCallback {

    public void onAction();

    public void onToggle(boolean enabled);

    public void onResult(BackPressedDispatcher dispatcher);

    public void onDone();
}
