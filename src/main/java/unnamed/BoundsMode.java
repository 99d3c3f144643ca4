/*
 * Names four choices of bound: none, start, end or both.
 */
package unnamed;

public enum BoundsMode {
    NONE, START, END, BOTH;

    private BoundsMode() {
    }
}
