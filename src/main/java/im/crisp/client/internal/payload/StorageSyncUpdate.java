package im.crisp.client.internal.payload;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.base.EventPayload;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.ChatState;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.util.Collections;
import java.util.List;

public final class StorageSyncUpdate extends EventPayload {

    public static final String EVENT_NAME = "storage:sync:update";

    /**
     * Key of the data to send to the real-time storage.
     */
    public static final String DATA_KEY = "data";

    /**
     * Key of the type of data to send.
     */
    public static final String TYPE_KEY = "type";

    @SerializedName("type")
    private StorageType type;

    /**
     * The request key.
     */
    @SerializedName("ray")
    private final String ray;

    /**
     * The data to send.
     * <p>A {@link ChatState} object is expected for {@link StorageType#STATE} while
     * a list of {@link ChatMessage} is expected for {@link StorageType#MESSAGE}.</p>
     */
    @SerializedName("data")
    private final Object data;

    /**
     * Private so that only the factories pair a type with its data: MESSAGE always carries a list
     * of messages and STATE a chat state. The request key is derived from the type.
     */
    private StorageSyncUpdate(@NonNull StorageType type, @NonNull Object data) {
        eventName = EVENT_NAME;
        this.type = type;
        this.ray = UserAgentProvider.buildRequestKey(type);
        this.data = data;
    }

    public static StorageSyncUpdate fromMessage(@NonNull ChatMessage message) {
        // A single message is still sent as a one-element list, matching what MESSAGE expects.
        final List<ChatMessage> messages = Collections.singletonList(message);
        return fromMessages(messages);
    }

    public final StorageType getType() {
        return type;
    }

    public static StorageSyncUpdate fromMessages(@NonNull List<ChatMessage> messages) {
        return new StorageSyncUpdate(StorageType.MESSAGE, messages);
    }

    public static StorageSyncUpdate fromState(@NonNull ChatState state) {
        return new StorageSyncUpdate(StorageType.STATE, state);
    }

    public enum StorageType {
        /**
         * {@link ChatMessage} data.
         */
        @SerializedName("message")
        MESSAGE("message"),
        /**
         * {@link ChatState} data.
         */
        @SerializedName("state")
        STATE("state"),
        ;

        private final String value;

        /**
         * The value equals the serialized name, e.g. MESSAGE gives message.
         */
        StorageType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
