/*
 * Merges coroutine contexts and attaches a default dispatcher. mergeContexts folds each context
 * with IndexedFunction(22) to get one boolean per context. When both are false it falls back to a
 * plain plus. Otherwise it rebuilds the contexts with further folds that share a ValueRef.
 * ensureDispatcher builds on mergeContexts. tryResumeUndispatched separately walks a
 * continuation's caller frames to find an UndispatchedCoroutine and resume it.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineContextUtils {
   public static final CoroutineContext mergeContexts(CoroutineContext context, CoroutineContext added, boolean isNew) {
      Boolean initial = Boolean.FALSE;
      boolean contextMatches = (Boolean) context.fold(initial, new IndexedFunction(22));
      boolean addedMatches = (Boolean) added.fold(initial, new IndexedFunction(22));
      // When neither fold result is true, the contexts are joined directly and no rebuilding folds
      // run.
      if (!contextMatches && !addedMatches) {
         return context.plus(added);
      }

      // The ValueRef holds the added context so the fold below can replace it while walking the
      // first context; the final plus uses whatever it holds afterwards.
      ValueRef ref = new ValueRef(0);
      ref.value = added;
      EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
      CoroutineContext folded = (CoroutineContext) context.fold(empty, new IndexedFunction(23, ref, isNew));
      // The added context gets its own rebuilding fold only when its check was true.
      if (addedMatches) {
         ref.value = ((CoroutineContext) ref.value).fold(empty, new IndexedFunction(24));
      }

      return folded.plus((CoroutineContext) ref.value);
   }

   public static final CoroutineContext ensureDispatcher(CoroutineScope scope, CoroutineContext context) {
      CoroutineContext merged = mergeContexts(scope.getCoroutineContext(), context, true);
      DispatcherHolder dispatcher = DispatcherDefaults.DEFAULT_DISPATCHER;
      // add the default dispatcher only when no interceptor is present
      return merged != dispatcher && merged.get(ContinuationInterceptor.Key) == null ? merged.plus(dispatcher) : merged;
   }

   /**
    * Returns null unless the continuation is a ContinuationFrame and the context holds
    * UndispatchedKey. The continuation passed in is never itself taken as the match; only frames
    * reached through getCallerFrame can be.
    */
   public static final UndispatchedCoroutine tryResumeUndispatched(Continuation continuation, CoroutineContext context, Object state) {
      boolean isFrame = continuation instanceof ContinuationFrame;
      UndispatchedCoroutine found = null;
      if (isFrame && context.get(UndispatchedKey.INSTANCE) != null) {
         ContinuationFrame frame = (ContinuationFrame) continuation;
         // Stops at a BoundaryFrame, at the end of the caller chain, or at the first
         // UndispatchedCoroutine found, whichever comes first.
         while (!(frame instanceof BoundaryFrame)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
               break;
            }

            if (frame instanceof UndispatchedCoroutine) {
               found = (UndispatchedCoroutine) frame;
               break;
            }
         }

         if (found != null) {
            found.resumeUndispatched(context, state);
         }

         return found;
      }

      return found;
   }
}
