/*
 * Empty implementation of ProviderMode that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyProviderF implements ProviderMode {
}
