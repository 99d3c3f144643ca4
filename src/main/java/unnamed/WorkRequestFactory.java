/*
 * Turns the parser's payload into a request target and launches it as a flow through the
 * dispatcher.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WorkRequestFactory extends BaseHandle {
   public final Dispatcher dispatcher;

   public WorkRequestFactory(Dispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   public final ResultFlow createRequest(AfmParser parser) {
      RequestPayload payload = parser.getTextStyle();
      Object target;
      // A TimestampHolder yields its millis, an IdPayload its id, and a ConfigPayload all five of
      // its fields. Any other payload type, or null, throws NoWhenBranchMatchedException.
      if (payload instanceof TimestampHolder) {
         target = new LongValueHolder5(((TimestampHolder)parser.getTextStyle()).getTimeMillis());
      } else if (payload instanceof IdPayload) {
         target = new MatchSubjectRef(((IdPayload)parser.getTextStyle()).getId());
      } else {
         if (!(payload instanceof ConfigPayload)) {
            throw new NoWhenBranchMatchedException();
         }

         target = new MatchCriteria(((ConfigPayload)parser.getTextStyle()).getFirst(), ((ConfigPayload)parser.getTextStyle()).getSecond(), ((ConfigPayload)parser.getTextStyle()).getThird(), ((ConfigPayload)parser.getTextStyle()).getFourth(), ((ConfigPayload)parser.getTextStyle()).getFifth());
      }

      // The dispatcher must be a StateOwner, or the cast throws ClassCastException. The launch
      // always carries the fixed value 180000L.
      StateOwner owner = (StateOwner)this.dispatcher;
      owner.getClass();
      return CoroutineUtils2.toFlow(new LaunchActionA(owner, target, 180000L, null, 3));
   }
}
