/*
 * Abstract base for objects that perform a single action through handle().
 */
package unnamed;

public abstract class EventHandler {
    public abstract void handle();
}
