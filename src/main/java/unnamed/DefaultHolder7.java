/*
 * Provides one shared DefaultProvider instance, holding no state, through INSTANCE.
 */
package unnamed;

public final class DefaultHolder7 implements DefaultProvider {
    public static final DefaultHolder7 INSTANCE = new DefaultHolder7();
}
