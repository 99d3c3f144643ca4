/*
 * Resumes coroutine continuations, either by handing them to their dispatcher or by running them
 * at once on the current thread's event loop. resumeCancellable turns a failed result into a
 * CompletionCause state and asks the dispatcher whether dispatch is needed. If it is not, the
 * method runs the delegate inline and then drains the loop's queued tasks. Dispatcher calls go
 * through wrappers that rethrow any throwable as a DispatchException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DispatchException;

public abstract class ContinuationDispatch {
   public static final AttributeKey undefinedMarker = new AttributeKey("UNDEFINED", 28);
   public static final AttributeKey reusableClaimedMarker = new AttributeKey("REUSABLE_CLAIMED", 28);

   /**
    * Only a DispatchingContinuation gets dispatch or event-loop handling; any other continuation
    * is resumed directly in the last branch.
    */
   public static final void resumeCancellable(Continuation continuation, Object result) {
      if (continuation instanceof DispatchingContinuation) {
         DispatchingContinuation dispatched = (DispatchingContinuation)continuation;
         TaskDispatcher dispatcher = dispatched.dispatcher;
         Continuation delegate = dispatched.continuation;
         Throwable failure = ResultHelper.exceptionOrNull(result);
         Object state;
         // A success passes the raw value as the state, and a failure is wrapped so the dispatched
         // task can tell it apart from a value.
         if (failure == null) {
            state = result;
         } else {
            state = new CompletionCause(failure, false);
         }

         // The state and resume mode are stored on the continuation before it is dispatched,
         // because the dispatched task reads them when it runs.
         if (isDispatchNeededSafely(dispatcher, delegate.getContext())) {
            dispatched.state = state;
            dispatched.resumeMode = 1;
            dispatchSafely(dispatcher, delegate.getContext(), dispatched);
         } else {
            LocalEventLoop eventLoop = ThreadLocalHolder.getOrCreate();
            // the event loop is already busy on this thread: queue the task instead of running it here
            if (eventLoop.useCount >= 4294967296L) {
               dispatched.state = state;
               dispatched.resumeMode = 1;
               eventLoop.enqueueTask(dispatched);
            } else {
               // Raising the count first makes a nested resume on this thread see a busy loop and
               // queue its task instead of recursing; every exit path below lowers the count
               // again.
               eventLoop.incrementUseCount(true);

               try {
                  CompletionHandle job = (CompletionHandle)delegate.getContext().get(CoroutineKeys.Key);
                  // If the job is no longer active, the continuation is resumed with its
                  // cancellation exception instead of the result.
                  if (job != null && !job.isActive()) {
                     CancellationException cause = job.getCancellationException();
                     dispatched.resumeWith(new ResultFailure(cause));
                  } else {
                     Object countOrElement = dispatched.countOrElement;
                     CoroutineContext context = delegate.getContext();
                     // The delegate's thread-context elements are installed only for the duration
                     // of resumeWith and are restored in the finally block.
                     Object oldState = ThreadContextKt.updateThreadContext(context, countOrElement);
                     ThreadState threadState;
                     if (oldState != ThreadContextKt.NO_THREAD_ELEMENTS) {
                        threadState = CoroutineContextUtils.tryResumeUndispatched(delegate, context, oldState);
                     } else {
                        threadState = null;
                     }

                     try {
                        delegate.resumeWith(result);
                        Unit unit = Unit.INSTANCE;
                     } finally {
                        // The context is restored unless a ThreadState exists that reports it does
                        // not restore the context.
                        if (threadState == null || threadState.restoresThreadContext()) {
                           ThreadContextKt.restoreThreadContext(context, oldState);
                        }

                     }
                  }

                  // Runs queued tasks, including any queued by nested resumes above, until the
                  // loop reports that none are left.
                  while(eventLoop.processNextTask()) {
                  }
               } catch (Throwable e) {
                  try {
                     // Any throwable from the resume or the draining goes to the dispatched
                     // continuation, and the finally block lowers the count even if this call
                     // throws.
                     dispatched.resumeWithException(e);
                  } finally {
                     eventLoop.decrementUseCount(true);
                  }

                  return;
               }

               eventLoop.decrementUseCount(true);
            }

         }
      } else {
         continuation.resumeWith(result);
      }
   }

   public static final void dispatchSafely(TaskDispatcher dispatcher, CoroutineContext context, Runnable block) {
      try {
         // Any throwable from the dispatcher reaches the caller as a DispatchException that
         // carries the dispatcher and the context.
         dispatcher.dispatch(context, block);
      } catch (Throwable e) {
         throw sneakyThrow(new DispatchException(e, dispatcher, context));
      }
   }

   public static final boolean isDispatchNeededSafely(TaskDispatcher dispatcher, CoroutineContext context) {
      try {
         return dispatcher.isDispatchNeeded(context);
      } catch (Throwable e) {
         throw sneakyThrow(new DispatchException(e, dispatcher, context));
      }
   }

   // DispatchException is a checked exception in Java; rethrow it without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable is thrown unchanged; the declared
      // return type lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
