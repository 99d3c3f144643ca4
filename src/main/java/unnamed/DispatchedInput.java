/*
 * Base class for an input attached to an EventDispatcher. cancel, which dispose also reaches,
 * dispatches a null event unless the input is already released. Then, if this input is the chain's
 * active input under id -1, it clears the chain, runs a stop entry or the host fallback, and
 * resets the chain's source flow to INITIAL.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class DispatchedInput {
   public boolean released;
   public EventDispatcher dispatcher;

   public void dispose() {
      this.cancel();
   }

   public final void cancel() {
      EventDispatcher dispatcher = this.dispatcher;
      if (dispatcher == null) {
         // cancel requires that dispatcher has been set; an input that is not attached throws
         // IllegalStateException.
         throw new IllegalStateException("This input is not added to any dispatcher.".toString());
      } else {
         if (!this.released) {
            dispatcher.dispatch(this, null);
         }

         DispatchChain chain = dispatcher.chain;
         DispatchingCallback2 host = dispatcher.host;
         // Only an input that is active under id -1 tears the chain down. In every other case the
         // chain is left unchanged.
         if (this.equals(chain.activeInput) && -1 == chain.activeId) {
            SchedulableEntry stopAction = chain.pendingEntry;
            if (stopAction == null) {
               // A pending entry takes priority. Without one, the entry registered for id -1 is
               // looked up instead.
               stopAction = chain.entryFor(-1);
            }

            // The pending entry, the active id and the active input are cleared before the stop
            // action runs.
            chain.pendingEntry = null;
            chain.activeId = 0;
            chain.activeInput = null;
            if (stopAction == null) {
               ((FallbackHandler) host.target).action.run();
            } else {
               stopAction.onUpdate();
            }

            MutableStateFlow currentSource = (MutableStateFlow) chain.currentSource;
            DispatchState task = DispatchState.INITIAL;
            currentSource.setValue(task);
         }

         // released is reset to false on every cancel, whether or not the chain was touched.
         this.released = false;
      }
   }

   public void onEnabledChanged(boolean enabled) {
   }
}
