/*
 * Error for content that could not be parsed, holding a message, a cause or both and labelled
 * "(Parser Error) " when localized; EMPTY_RESPONSE_MESSAGE is the text for a response with no
 * content.
 */
package im.crisp.client.internal.exception;

import androidx.annotation.NonNull;

public final class ParserError extends GenericError {

    @SuppressWarnings("unused")
    public static final String EMPTY_RESPONSE_MESSAGE = "Empty response";

    public ParserError(String message) {
        super(message);
    }

    public ParserError(Throwable throwable) {
        super(throwable);
    }

    public ParserError(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    @NonNull
    public String getLocalizedMessage() {
        return "(Parser Error) " + getMessage();
    }

}
