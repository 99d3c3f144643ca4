/*
 * Three print modes; their ordinals follow declaration order, from PRETTY to NONE.
 */
package unnamed;

public enum PrintMode {
    PRETTY,
    DEBUG,
    NONE
}
