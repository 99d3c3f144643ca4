/*
 * Error for a malformed email, built from a message, an integer code turned into its decimal text,
 * or a cause; its localized message puts the label "(Server Error) " before getMessage().
 */
package im.crisp.client.internal.exception;

import androidx.annotation.NonNull;

public final class EmailFormatError extends GenericError {

    public static final String INVALID_EMAIL_FORMAT = "email:invalid_format";

    public EmailFormatError(String message) {
        super(message);
    }

    public EmailFormatError(int errorCode) {
        super(String.valueOf(errorCode));
    }

    public EmailFormatError(Throwable throwable) {
        super(throwable);
    }

    public EmailFormatError(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    @NonNull
    public String getLocalizedMessage() {
        return "(Server Error) " + getMessage();
    }
}
