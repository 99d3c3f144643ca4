/*
 * Callback that sends each accepted listener one event built from stored parts: the publisher's
 * index and target, plus the stored handler, callback and flags.
 */
package unnamed;

public final class ParamsConsumer implements Callback3 {
   public final EventPublisher args;
   public final EventInfo handler;
   public final EventData callback;
   public final int flags;

   public ParamsConsumer(EventPublisher args, EventInfo handler, EventData callback, int flags) {
      super();
      this.args = args;
      this.handler = handler;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final void accept(Object o) {
      // Throws ClassCastException unless o is a MediaEventListener.
      MediaEventListener listener = (MediaEventListener)o;
      EventPublisher args = this.args;
      listener.onEvent(args.index, args.target, this.handler, this.callback, this.flags);
   }
}
