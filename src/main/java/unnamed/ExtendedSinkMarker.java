/*
 * An interface that adds nothing to SinkMarker, so every implementer is also a SinkMarker.
 */
package unnamed;

public interface ExtendedSinkMarker extends SinkMarker {}
