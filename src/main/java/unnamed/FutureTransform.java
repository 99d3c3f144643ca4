/*
 * A future whose value comes from applying a function to another future's result. run must be
 * called once the input is done: it reads the input, passes the value to doTransform and hands the
 * output to setResult, mapping cancellation and failure in either step onto this future.
 * inputFuture and function are cleared as soon as each is no longer needed, which also makes a
 * repeated run return early. afterDone forwards cancellation of this future to the input.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class FutureTransform extends AbstractFutureTask implements Runnable {
    public static final int NO_FLAGS;
    public ListenableFuture inputFuture;
    public Object function;

    static {
        NO_FLAGS = 0;
    }

    public FutureTransform(ListenableFuture inputFuture, Object function) {
        // getClass on a null argument throws NullPointerException, so both arguments are rejected
        // when null.
        inputFuture.getClass();
        this.inputFuture = inputFuture;
        function.getClass();
        this.function = function;
    }

    @Override
    public final void afterDone() {
        Future future = this.inputFuture;
        // wasInterrupted decides whether cancelling the input may interrupt its running thread.
        if (future != null & isCancelled()) {
            future.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final String pendingToString() {
        ListenableFuture future = this.inputFuture;
        Object function = this.function;
        String s = super.pendingToString();
        String s1;
        // With an input, no function and a superclass string s, the result is the input part
        // followed by s; when a function is still set, s is left out.
        if (future != null) {
            s1 = "inputFuture=[" + future + "], ";
        } else {
            s1 = "";
        }
        if (function != null) {
            return s1 + "function=[" + function + "]";
        }
        if (s != null) {
            return StringBuilderHelpers.concatPairPlain(s1, s);
        }
        return null;
    }

    @Override
    public final void run() {
        ListenableFuture future = this.inputFuture;
        Object function = this.function;
        // Returns early if this future was already cancelled or a previous run has cleared the
        // references.
        if (value instanceof CancellationMarker | future == null | function == null) {
            return;
        }
        this.inputFuture = null;
        if (future.isCancelled()) {
            // A cancelled input is passed to setFuture instead of being read.
            setFuture(future);
            return;
        }
        Object input;
        try {
            // The input must already be done. A CancellationException cancels this future without
            // interrupting, and an ExecutionException is unwrapped to its cause.
            input = FutureValues.getDone(future);
        } catch (CancellationException cancellationException) {
            cancel(false);
            return;
        } catch (ExecutionException executionException) {
            setException(executionException.getCause());
            return;
        } catch (Exception exception) {
            setException(exception);
            return;
        } catch (Error error) {
            setException(error);
            return;
        }
        Object output;
        try {
            output = doTransform(function, input);
        } catch (Throwable throwable) {
            try {
                if (throwable instanceof InterruptedException) {
                    // Re-asserts the thread's interrupt status before recording the failure.
                    Thread.currentThread().interrupt();
                }
                setException(throwable);
            } finally {
                // Releases the function even if setException itself throws.
                this.function = null;
            }
            return;
        }
        this.function = null;
        setResult(output);
    }

    /**
     * Applies the function to the input; any Throwable it throws becomes this future's failure.
     */
    public abstract Object doTransform(Object function, Object input) throws IOException, ExecutionException;

    /**
     * Receives the transformed output after the function reference has been released.
     */
    public abstract void setResult(Object result);
}
