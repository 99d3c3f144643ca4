/*
 * Implementation of ConfigInterface with no members of its own.
 */
package unnamed;

public final class EmptyConfig implements ConfigInterface {
}
