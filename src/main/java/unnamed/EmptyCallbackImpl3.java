/*
 * Class with no members that only implements MarkerTwo.
 */
package unnamed;

public final class EmptyCallbackImpl3 implements MarkerTwo {
}
