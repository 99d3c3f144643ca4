/*
 * Error for a failed server exchange, built from a message, a numeric code or a cause and labelled
 * "(Server Error) " when localized; INVALID_SESSION and DECODING_IMAGE are message texts for two
 * server-side cases.
 */
package im.crisp.client.internal.exception;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public final class ServerError extends GenericError {

    public static final String INVALID_SESSION = "invalid_session";
    public static final String DECODING_IMAGE = "decoding_image";

    public ServerError(String message) {
        super(message);
    }

    public ServerError(int errorCode) {
        // The code becomes the message text: a code of 500 gives getMessage() "500" and
        // getLocalizedMessage() "(Server Error) 500".
        super(String.valueOf(errorCode));
    }

    public ServerError(Throwable throwable) {
        super(throwable);
    }

    public ServerError(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    @NonNull
    public String getLocalizedMessage() {
        return "(Server Error) " + getMessage();
    }

}
