/*
 * Two color spaces, sRGB and Display P3.
 */
package unnamed;

public enum ColorSpace3 {
    SRGB,
    DISPLAY_P3;

    ColorSpace3() {
    }
}
