/*
 * Two-valued enum with constants In and Out and nothing else.
 */
package unnamed;

public enum Direction3 {
    In,
    Out
}
