/*
 * Base Throwable for the SDK's error types, labelled "(Generic Error) " when localized, while each
 * subclass overrides that label with its own; the three constants are shared message texts for
 * socket, session and settings failures.
 */
package im.crisp.client.internal.exception;

import androidx.annotation.NonNull;

public class GenericError extends Throwable {

    public static final String SOCKET_DISABLED_MESSAGE = "Socket disabled";
    public static final String NO_SESSION = "no_session";
    public static final String SETTINGS_NOT_SAVED_MESSAGE = "Settings not saved";

    @SuppressWarnings("unused")
    public GenericError(String message) {
        super(message);
    }

    public GenericError(Throwable throwable) {
        // Throwable takes the cause's toString() as the message, so getMessage() here is the
        // cause's description and is null only for a null cause.
        super(throwable);
    }

    public GenericError(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    @NonNull
    public String getLocalizedMessage() {
        return "(Generic Error) " + getMessage();
    }

}
