/*
 * Loading this class calls ExtensionRegistryHolder.getGeneratedRegistry from its static
 * initializer.
 */
package unnamed;

public final class LibraryInitializer implements InitMarker {
    static {
        ExtensionRegistryHolder.getGeneratedRegistry();
    }
}
