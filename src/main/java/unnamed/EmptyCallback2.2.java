/*
 * Implements SuccessCallback with an empty body and adds no members of its own.
 */
package unnamed;

public final class EmptyCallback2 implements SuccessCallback {
}
