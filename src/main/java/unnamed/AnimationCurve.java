/*
 * Enum choosing between an EXPONENTIAL and a LINEAR curve, in that order.
 */
package unnamed;

public enum AnimationCurve {
    EXPONENTIAL,
    LINEAR;

    AnimationCurve() {
    }
}
