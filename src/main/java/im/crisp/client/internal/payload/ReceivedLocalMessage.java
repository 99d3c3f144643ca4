/*
 * Turns a stored chat message into the locally received message event. fromMessage copies every
 * message-event field from the message. The origin object becomes its string value through
 * getOriginValue before it reaches the base class. The sending user is added under the user key.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.message.MessageContent;

import java.util.Date;

public final class ReceivedLocalMessage extends MessageEvent {

    public static final String EVENT_NAME = "message:received:local";

    public static final String USER_KEY = "user";

    /**
     * The user who sent the message
     */
    @SerializedName(USER_KEY)
    private final Sender user;

    /**
     * super must run first, so eventName is set after it. The user argument is not marked non-null
     * and may be null.
     */
    private ReceivedLocalMessage(@NonNull MessageContent content, long fingerprint, @NonNull ChatMessage.Sender from, @NonNull ChatMessage.Origin origin, @NonNull Date timestamp, @NonNull ChatMessage.MessageType type, Sender user) {
        super(content, fingerprint, from, origin.getOriginValue(), timestamp, type);
        this.user = user;
        this.eventName = EVENT_NAME;
    }

    /**
     * This is the only way to build the event. It reads the content, fingerprint, sender, origin,
     * timestamp, type and user from the message.
     */
    public static ReceivedLocalMessage fromMessage(@NonNull ChatMessage message) {
        return new ReceivedLocalMessage(
                message.getContent(),
                message.getFingerprint(),
                message.getFrom(),
                message.getOrigin(),
                message.getTimestamp(),
                message.getType(),
                message.getUser()
        );
    }

}
