/*
 * Implements Handler3 but declares no fields or methods of its own.
 */
package unnamed;

public final class EmptyTransformer implements Handler3 {
}
