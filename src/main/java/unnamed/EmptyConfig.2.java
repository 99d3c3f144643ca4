/*
 * Implements ConfigInterface without adding any fields or methods of its own.
 */
package unnamed;

public final class EmptyConfig implements ConfigInterface {
}
