/*
 * Chains a future through an asynchronous function. applyFunction turns the input value into a
 * second future, and setResult ties this future to that one through setFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class AsyncTransformFuture extends FutureTransform {
  public AsyncTransformFuture(ListenableFuture inputFuture, Object function) {
    super(inputFuture, function);
  }

  @Override
  public final Object applyFunction(Object function, Object input)
      throws IOException, ExecutionException {
    // The function object must be an AsyncTransformFunction. A null output is passed to
    // checkNotNull with a message that names the function.
    AsyncTransformFunction asyncFunction = (AsyncTransformFunction) function;
    ListenableFuture outputFuture = asyncFunction.apply(input);
    Preconditions.checkNotNull(
        outputFuture,
        "AsyncFunction.apply returned null instead of a Future. "
            + "Did you mean to return immediateFuture(null)? %s",
        asyncFunction);
    return outputFuture;
  }

  @Override
  public final void setResult(Object result) {
    // The returned future itself is handed over rather than a plain value.
    setFuture((ListenableFuture) result);
  }
}
