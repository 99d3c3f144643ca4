/*
 * Builds the message-update event. It pairs a message's fingerprint with its replacement content
 * under the keys fingerprint and content. The fingerprint identifies which earlier message the new
 * content applies to.
 */
package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.message.MessageContent;

public class MessageUpdate extends EventPayload {

    public static final String EVENT_NAME = "message:update";

    /**
     * The message unique key
     */
    @SerializedName("fingerprint")
    private final long fingerprint;

    /**
     * The message new contents
     */
    @SerializedName("content")
    private final MessageContent content;

    /**
     * The content is stored as given and replaces that message's content when serialized.
     */
    public MessageUpdate(long fingerprint, @NonNull MessageContent content) {
        this.eventName = EVENT_NAME;
        this.fingerprint = fingerprint;
        this.content = content;
    }

}
