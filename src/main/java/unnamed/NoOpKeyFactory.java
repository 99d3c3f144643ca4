/*
 * Implements StateInterface but declares no members of its own.
 */
package unnamed;

public final class NoOpKeyFactory implements StateInterface {
}
