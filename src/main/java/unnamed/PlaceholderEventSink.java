/*
 * Implements EventSink3 without adding any fields or methods of its own.
 */
package unnamed;

public final class PlaceholderEventSink implements EventSink3 {
}
