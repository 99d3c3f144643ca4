/*
 * Exposes a ConstantTrueState together with a flag for whether it is active.
 */
package unnamed;

public interface Interactive {
    ConstantTrueState getState();

    boolean isActive();
}
