/*
 * Declares a final CallbackType implementation with no members or behaviour of its own.
 */
package unnamed;

public final class EmptyCallback11 implements CallbackType {
}
