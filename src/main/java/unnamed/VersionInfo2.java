/*
 * Exposes a version string as a compile-time constant, which Java inlines into code that reads it.
 */
package unnamed;

public final class VersionInfo2 {

    public static final String Version = "8.3.0";
}
