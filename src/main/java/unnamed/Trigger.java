package unnamed;

/**
 * An action with no arguments to fire.
 */
public interface Trigger {

    void fire();
}
