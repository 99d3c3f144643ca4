/*
 * Calls NativeBootstrap.ensureLoaded once, when the JVM first initializes this class.
 */
package unnamed;

public final class PlatformInit implements PlatformFeature {
    static {
        NativeBootstrap.ensureLoaded();
    }
}
