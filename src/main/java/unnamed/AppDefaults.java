/*
 * Holds one shared empty-list default, exposed as a public constant.
 */
package unnamed;

public abstract class AppDefaults {

    public static final EmptyList DEFAULT_CONFIG = EmptyList.INSTANCE;

    static {
        int colorCount = ColorValue.colorCount;
    }
}
