/*
 * Declares a final PayloadContract implementation with no members or behaviour of its own.
 */
package unnamed;

public final class EmptyMarker34 implements PayloadContract {
}
