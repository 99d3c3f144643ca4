/*
 * Two-valued enum with Start and End, whose ordinals follow this declaration order.
 */
package unnamed;

public enum AnchorPoint {
    Start,
    End;

    AnchorPoint() {
    }
}
