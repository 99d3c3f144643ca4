/*
 * Implements EmptyTagA with no members, so instances hold no state.
 */
package unnamed;

public final class EmptyCallbackImpl2 implements EmptyTagA {
}
