/*
 * Empty final implementation of EventListener4 with no fields or methods of its own.
 */
package unnamed;

public final class NoOpProvider4 implements EventListener4 {
}
