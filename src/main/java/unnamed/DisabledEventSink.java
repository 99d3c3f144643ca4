/*
 * EventSink3 implementation that adds no behaviour of its own.
 */
package unnamed;

public final class DisabledEventSink implements EventSink3 {
}
