/*
 * Implements SourceEvent with no fields or methods of its own.
 */
package unnamed;

public final class NoOpMarker3 implements SourceEvent {
}
