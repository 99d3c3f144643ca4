/*
 * Stateless type that implements ProviderSpec and adds no members.
 */
package unnamed;

public final class EmptyProvider implements ProviderSpec {
}
