/*
 * Implements SinkMarker with no body of its own, so it adds no behaviour.
 */
package unnamed;

public final class NoOpSink3 implements SinkMarker {
}
