/*
 * Coroutine start and interception helpers. createCoroutineFrom builds a continuation that will
 * run a two-argument block with a receiver, and interceptedOrSelf returns a continuation's
 * intercepted form when one exists.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public class CoroutineIntrinsicsKt {
   public static Continuation createCoroutineFrom(Continuation receiver, Continuation completion, Function2 block) {
      Continuation coroutine;
      // A block that is itself a compiled suspend lambda creates its own continuation. Other
      // blocks are wrapped, using a separate wrapper when the completion's context is the empty
      // one.
      if (block instanceof BaseContinuationImpl) {
         coroutine = ((BaseContinuationImpl)block).create(receiver, completion);
      } else {
         CoroutineContext context = completion.getContext();
         if (context == EmptyCoroutineContext.INSTANCE) {
            coroutine = new EmptyContextCoroutine(completion, receiver, block);
         } else {
            coroutine = new BlockCoroutine(completion, context, block, receiver);
         }
      }

      return coroutine;
   }

   public static Continuation interceptedOrSelf(Continuation continuation) {
      ContinuationImpl contextual;
      if (continuation instanceof ContinuationImpl) {
         contextual = (ContinuationImpl)continuation;
      } else {
         contextual = null;
      }

      // A continuation that is not a ContinuationImpl, or whose intercepted() gives null, is
      // returned unchanged.
      if (contextual != null) {
         Continuation<Object> intercepted = contextual.intercepted();
         if (intercepted != null) {
            return intercepted;
         }
      }

      return continuation;
   }
}
