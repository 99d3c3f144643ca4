/*
 * Holds one compile-time constant, version, equal to 13000.
 */
package unnamed;

public abstract class VersionInfo {
    public static final int version = 13000;
}
