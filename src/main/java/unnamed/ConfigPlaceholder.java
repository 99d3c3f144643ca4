/*
 * Empty ConfigInterface implementation with no state or behaviour of its own.
 */
package unnamed;

public final class ConfigPlaceholder implements ConfigInterface {
}
