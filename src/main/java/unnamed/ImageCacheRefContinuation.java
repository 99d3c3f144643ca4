/*
 * Resumption object for ImageCacheRef.fetch: invokeSuspend records the result, sets bit 31 of
 * stateFlags with Integer.MIN_VALUE while keeping the lower bits, and calls host.fetch again with
 * null, 0 and itself.
 */
package unnamed;

public final class ImageCacheRefContinuation extends ContextualContinuation {
  public CanvasDrawable canvasDrawable;
  public ResultHolder resultHolder;
  public EventLogger2 eventLogger;
  public FlightState2 flightState;
  public Object result;
  public int index;
  public int stateFlags;
  public final ImageCacheRef host;

  public ImageCacheRefContinuation(ImageCacheRef host, ContextualContinuation completion) {
    super(completion);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    stateFlags |= Integer.MIN_VALUE;
    return host.fetch(null, 0, this);
  }
}
