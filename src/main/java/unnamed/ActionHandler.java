/*
 * Reacts to an event by checking the held request state. A success result exposes its image, an
 * error result is cancelled, and both branches then reference the dispatcher.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ActionHandler implements Listener {
   public final EventDispatcher dispatcher;
   public final RequestHolder state;

   public ActionHandler(EventDispatcher dispatcher, RequestHolder state) {
      super();
      this.dispatcher = dispatcher;
      this.state = state;
   }

   @Override
   public final void onEvent() {
      RequestHolder state = this.state;
      if(state instanceof SuccessResult2) {
         CanvasDrawable image = ((SuccessResult2)state).image;
         this.dispatcher.getClass();
      } else if(state instanceof ErrorResult7) {
         ((ErrorResult7)state).cancel();
         this.dispatcher.getClass();
      } else {
         // Any state other than these two result types fails with an exception.
         throw new NoWhenBranchMatchedException();
      }
   }
}
