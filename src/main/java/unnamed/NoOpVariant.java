/*
 * An empty Variant implementation that adds no fields or methods.
 */
package unnamed;

public final class NoOpVariant implements Variant {
}
