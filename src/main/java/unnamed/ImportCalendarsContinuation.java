/*
 * Keeps the state of a suspended call to ImageRequestHandler.handleRequest. invokeSuspend stores
 * the resumed result, sets the sign bit of resultState to mark the call as a resume, and then
 * calls handleRequest again with null arguments and this object.
 */
package unnamed;

public final class ImportCalendarsContinuation extends ContextualContinuation {
   public Object objectValue;
   public Object result;
   public int resultState;
   public final ImageRequestHandler outer;
   public int intValue;
   public ImageDecoder2 imageDecoder;
   public EventLogger2 eventLogger;
   public ImageSizeHolder sizeHolder;
   public FlightState2 flightState;

   public ImportCalendarsContinuation(ImageRequestHandler outer, ContextualContinuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.outer.handleRequest(null, null, null, null, null, this);
   }
}
