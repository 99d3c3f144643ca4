/*
 * Two update modes, Lsq2 and Impulse, whose ordinals follow this order.
 */
package unnamed;

public enum UpdateMode {
    Lsq2,
    Impulse
}
