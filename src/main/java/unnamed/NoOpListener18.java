/*
 * Implements EventListener and declares no members of its own.
 */
package unnamed;

public final class NoOpListener18 implements EventListener {
}
