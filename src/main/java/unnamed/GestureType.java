/*
 * Gesture kinds: double tap, scale, quick-zoom scale, and shove.
 */
package unnamed;

public enum GestureType {
    DoubleTap,
    Scale,
    ScaleQuickZoom,
    Shove
}
