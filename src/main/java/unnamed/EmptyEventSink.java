/*
 * Declares no members, so any behaviour is whatever EventSink3 itself provides.
 */
package unnamed;

public final class EmptyEventSink implements EventSink3
{
}
