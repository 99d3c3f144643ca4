/*
 * Declares no members, so SubInterface can leave nothing abstract.
 */
package unnamed;

public final class NoOpHandler11 implements SubInterface {
}
