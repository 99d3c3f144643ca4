/*
 * Concrete ResolvedValue subtype that adds no members of its own.
 */
package unnamed;

public final class DefaultResolvedValue extends ResolvedValue {
}
