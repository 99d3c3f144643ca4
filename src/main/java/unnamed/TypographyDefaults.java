/*
 * Static headline defaults, a size of 152.0f and the HeadlineMedium style token, set once when the
 * class loads.
 */
package unnamed;

public abstract class TypographyDefaults
{
    public static final float headlineSize;
    public static final TextStyleToken headlineStyle;
    
    static {
        headlineSize = 152.0f;
        headlineStyle = TextStyleToken.HeadlineMedium;
    }
}
