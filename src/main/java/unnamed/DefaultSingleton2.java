/*
 * Provides one shared instance of a LineBreakFormatter subclass that adds no behavior.
 */
package unnamed;

public final class DefaultSingleton2 extends LineBreakFormatter {
    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();
}
