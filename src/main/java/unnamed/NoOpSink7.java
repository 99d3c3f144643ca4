/*
 * Empty class with no members that exists only to implement SinkMarker.
 */
package unnamed;

public final class NoOpSink7 implements SinkMarker {
}
