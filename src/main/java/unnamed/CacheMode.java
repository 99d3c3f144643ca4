/*
 * Enum with two modes, Force and IfNecessary, in that declaration order.
 */
package unnamed;

public enum CacheMode {
    Force,
    IfNecessary;

    CacheMode() {
    }
}
