/*
 * Empty DisplayConfig implementation with no state or behavior of its own.
 */
package unnamed;

public final class EmptyDisplayConfigImpl implements DisplayConfig {
}
