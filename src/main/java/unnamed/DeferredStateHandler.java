/*
 * Handles incoming signals for a state created through the preferences store under a fixed key and
 * default. A value signal replaces the current state at once, while a refresh signal asks the
 * scheduler to emit an update and passes a suspended result straight back so the coroutine can
 * resume later.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeferredStateHandler extends BaseController {
   public final ObjectPool pool = new ObjectPool(17);

   public DeferredStateHandler(FlightDetailsState situation, TravelPreferencesStore preferencesRepo, TravelPreferencesCommands eventManager) {
      super(preferencesRepo.createState(DeferredStateKey.INSTANCE, DeferredStateDefault.INSTANCE, false, false, null), situation, eventManager);
      this.setTransform(new StateTransform(26));
   }

   @Override
   public final Object process(Continuation completion, Object input) {
      Marker2 signal = (Marker2) input;
      if (signal instanceof ValueSignal) {
         this.updateState(((ValueSignal) signal).getValue());
      } else {
         // A signal of neither type throws NoWhenBranchMatchedException.
         if (!(signal instanceof RefreshSignal)) {
            throw new NoWhenBranchMatchedException();
         }

         Object result = ColorScheme.emitUpdate(AnrDetector.scheduler, true, completion);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }
}
