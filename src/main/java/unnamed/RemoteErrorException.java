/*
 * Throwable for a remote error that carries its message, a numeric status code and optional JSON
 * details.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoteErrorException extends Throwable {
    @NotNull
    public final String message;
    public final int statusCode;
    @Nullable
    public final JsonElement details;

    public RemoteErrorException(@NotNull String message, int statusCode, @Nullable JsonElement details) {
        // The message also goes to Throwable, so getMessage returns the same text as the message
        // field.
        super(message);
        this.message = message;
        this.statusCode = statusCode;
        this.details = details;
    }
}
