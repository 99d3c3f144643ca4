/*
 * Empty implementation of ProviderKind that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyProviderA implements ProviderKind {
}
