/*
 * Provides one shared DefaultOption instance, created when the class is initialized.
 */
package unnamed;

public final class DefaultOption
extends ArrayUtils {
    public static final DefaultOption INSTANCE;

    static {
        DefaultOption defaultOption;
        INSTANCE = defaultOption = new DefaultOption();
    }
}
