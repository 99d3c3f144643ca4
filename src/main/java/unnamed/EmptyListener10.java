/*
 * Class with no members that only implements ListenerContract.
 */
package unnamed;

public final class EmptyListener10 implements ListenerContract {
}
