/*
 * Holds the default component style, which is set to Primary when the class loads.
 */
package unnamed;

public abstract class ComponentDefaults2 {
    public static final ComponentStyle DEFAULT_STYLE = ComponentStyle.Primary;

    static {
        CornerSize cornerSize = CornerSize.CornerExtraLarge;
    }
}
