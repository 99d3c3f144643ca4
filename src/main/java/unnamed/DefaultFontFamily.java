/*
 * Font family subtype whose only behaviour is a fixed toString label.
 */
package unnamed;

public final class DefaultFontFamily extends BaseFontFamily {

    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
