/*
 * Stateless EventSink3 implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyMarker35 implements EventSink3 {}
