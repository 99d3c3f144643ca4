/*
 * Implements MapEvent while declaring no fields or methods of its own.
 */
package unnamed;

public final class NoOpMapEventHandler implements MapEvent {
}
