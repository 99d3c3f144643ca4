/*
 * Builds the notification-provider registration event. It carries the given notification id under
 * the notification_id key with a fixed event name.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;

public final class ProviderRegister extends EventPayload {

    public static final String EVENT_NAME = "notification:provider:register";

    /**
     * Notification provider id
     */
    @SerializedName("notification_id")
    private final String notificationId;

    /**
     * The id is stored unchanged. The null annotation is the only guard against a missing value.
     */
    public ProviderRegister(@NonNull String notificationId) {
        eventName = EVENT_NAME;
        this.notificationId = notificationId;
    }

}
