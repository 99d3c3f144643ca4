/*
 * Empty implementation of RecordMarker, adding no fields or behaviour.
 */
package unnamed;

public final class RecordMarkerImpl implements RecordMarker {
}
