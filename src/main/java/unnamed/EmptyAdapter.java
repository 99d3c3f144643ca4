/*
 * Empty final class that implements RecordMarker and declares no members.
 */
package unnamed;

public final class EmptyAdapter implements RecordMarker {}
