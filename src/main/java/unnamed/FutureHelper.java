/*
 * Static helpers over Guava ListenableFuture. Three of them build a derived future, register it as
 * a listener on the source and return it. Of the rest, one reads a finished future, one mirrors a
 * pending future through a DetachedFuture, and one wraps a nullable value in OptionalHolder.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureHelper {

  public static AsyncApplyFuture submitCallback(ListenableFuture future, Class type, AsyncTransformer function, Executor executor) {
    int i = FutureCatching.FLAGS;
    AsyncApplyFuture callbackListener = new AsyncApplyFuture(future, type, function);
    // The derived future is its own listener. It runs when the source completes, on the executor
    // returned by propagatingExecutor for it.
    future.addListener(callbackListener, AnimationUtils2.propagatingExecutor(executor, callbackListener));
    return callbackListener;
  }

  public static Object getDone(Future future) throws ExecutionException {
    // Only a completed future is read. A pending one raises IllegalStateException naming that
    // future rather than blocking.
    if (future.isDone()) {
        return SizeModifiers.getUninterruptibly(future);
    } else {
      throw new IllegalStateException(MiscUtils.lenientFormat("Future was expected to be done: %s", future));
    }
  }

  public static OptionalHolder wrapNullable(Object obj) {
    // Null maps to the shared ABSENT holder, and any other value gets a new holder.
    return obj == null ? OptionalHolder.ABSENT : new OptionalHolder(obj);
  }

  public static ListenableFuture chainIfPending(ListenableFuture future) {
    // A finished future is returned as is. Otherwise a DetachedFuture that delegates to it is
    // registered as the source's listener through SameThreadExecutor.
    if (future.isDone()) {
      return future;
    }
    DetachedFuture detached = new DetachedFuture();
    detached.delegate = future;
    future.addListener(detached, SameThreadExecutor.INSTANCE);
    return detached;
  }

  public static SyncTransformFuture addSuccessCallback(ListenableFuture future, ValueFunction function, Executor executor) {
    int i = FutureTransform.FLAGS;
    SyncTransformFuture callbackListener = new SyncTransformFuture(future, function);
    future.addListener(callbackListener, AnimationUtils2.propagatingExecutor(executor, callbackListener));
    return callbackListener;
  }

  public static AsyncTransformFuture addFailureCallback(ListenableFuture future, AsyncTransformer function, Executor executor) {
    int i = FutureTransform.FLAGS;
    // getClass throws NullPointerException for a null executor, before any listener is added.
    executor.getClass();
    AsyncTransformFuture callbackListener = new AsyncTransformFuture(future, function);
    future.addListener(callbackListener, AnimationUtils2.propagatingExecutor(executor, callbackListener));
    return callbackListener;
  }
}
