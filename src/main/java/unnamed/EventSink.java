/*
 * Callback that receives an integer event id with an untyped data object.
 */
package unnamed;

public interface EventSink {
  void onEvent(int eventId, Object data);
}
