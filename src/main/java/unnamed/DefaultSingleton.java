/*
 * Exposes one shared DefaultSingleton option value through INSTANCE.
 */
package unnamed;

public final class DefaultSingleton extends OptionBase {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
