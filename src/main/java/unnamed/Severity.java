/*
 * Three severity levels, where ordinals follow declaration order: WARNING is 0 and HIDDEN is 2.
 */
package unnamed;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;
}
