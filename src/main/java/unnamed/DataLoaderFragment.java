/*
 * Store that clears through an optional sink, has content while entries is non-empty, and rebuilds
 * its header, entries and state from a saved Bundle, then publishes them.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;

public final class DataLoaderFragment extends ImageRequestStore {
   @Override
   public final Object load(SuspendFrame frame) {
      // With no sink, nothing is sent and Unit is returned at once.
      ResultSink sink = holder.sink();
      if (sink != null) {
         Object result = sink.send(frame, ClearEvent.INSTANCE);
         // If send suspends, its marker is returned so the calling coroutine resumes later; any
         // finished result is replaced by Unit.
         if (result == SuspendSignal.COROUTINE_SUSPENDED) {
            return result;
         }

         return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final boolean hasContent() {
      return !entries.isEmpty();
   }

   @Override
   public final void restore(Bundle bundle, RouteResolver resolver) {
      ViewModelHolder holder = this.holder;
      RestoredState state = holder.store().resolve(new PuckRenderer(bundle, holder.scope(), resolver, holder.config(), 18));
      // The header, entries and state are assigned before currentContext() and snapshot() run, so
      // both see the restored values rather than the old ones.
      header = state.header();
      entries = state.entries();
      setState(state.state());
      NavigationContext context = currentContext();
      publish(snapshot());
      NavigationTracker tracker = this.tracker;
      // The getClass() call fails with NullPointerException if tracker is null, before update
      // runs.
      tracker.getClass();
      tracker.update(null, context);
   }

   public DataLoaderFragment(ViewModelHolder holder) {
      super(holder);
   }
}
