/*
 * Error for a failed chat start that always carries the message "Error starting chat" and a
 * Runnable the handler can run to retry; both constructors require that action, and the second
 * also keeps the underlying failure as cause.
 */
package im.crisp.client.internal.exception;

import androidx.annotation.NonNull;

public final class InitializationError extends GenericError {

    private static final String STARTING_CHAT_MESSAGE = "Error starting chat";

    @NonNull
    private final Runnable retryAction;

    public InitializationError(@NonNull Runnable retryAction) {
        super(STARTING_CHAT_MESSAGE);
        this.retryAction = retryAction;
    }

    public InitializationError(Throwable throwable, @NonNull Runnable retryAction) {
        super(STARTING_CHAT_MESSAGE, throwable);
        this.retryAction = retryAction;
    }

    @NonNull
    public final Runnable getRetryAction() {
        return retryAction;
    }

    @Override
    @NonNull
    public String getLocalizedMessage() {
        return "(Initialization Error) " + getMessage();
    }

}
