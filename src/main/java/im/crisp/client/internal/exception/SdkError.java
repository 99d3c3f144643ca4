/*
 * Error about the SDK's own setup, with ready texts for use before configuration and for an
 * invalid website ID, labelled "(SDK Error) " when localized.
 */
package im.crisp.client.internal.exception;

import androidx.annotation.NonNull;

public final class SdkError extends GenericError {

    @SuppressWarnings("unused")
    public static final String NOT_CONFIGURED_MESSAGE = "Crisp ChatBox SDK has not been configured yet. Please " +
            "make sure to call Crisp.configure(Context ctx, String websiteID) first!";
    @SuppressWarnings("unused")
    public static final String INVALID_WEBSITE_ID_MESSAGE = "Invalid WebsiteID";

    public SdkError(String message) {
        super(message);
    }

    public SdkError(Throwable throwable) {
        super(throwable);
    }

    public SdkError(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    @NonNull
    public String getLocalizedMessage() {
        return "(SDK Error) " + getMessage();
    }

}
