/*
 * Implements Strategy without declaring any members of its own.
 */
package unnamed;

public final class DefaultStrategy implements Strategy {
}
