/*
 * Implementation of Implementation that adds no fields or methods.
 */
package unnamed;

public final class EmptyImplementation implements Implementation {
}
