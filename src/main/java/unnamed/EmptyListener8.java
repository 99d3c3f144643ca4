/*
 * Implements RecordMarker with no members of its own.
 */
package unnamed;

public final class EmptyListener8 implements RecordMarker {

}
