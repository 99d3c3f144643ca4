/*
 * Stateless subclass of ComposeUiHelpers, shared as the single INSTANCE.
 */
package unnamed;

public final class DefaultFallback extends ComposeUiHelpers {
    public static final DefaultFallback INSTANCE = new DefaultFallback();
}
