/*
 * Holds a synchronization snapshot of the compose state and a message list. Message reads go
 * through ChatMessage.filterNonNull, and the compose snapshot can be reset to a start state.
 */
package im.crisp.client.internal.model2;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.event.SyncSnapshot;

import java.util.Collections;
import java.util.List;

public final class SyncData {

    @SerializedName("compose")
    @NonNull
    private SyncSnapshot compose;

    @SerializedName("messages")
    private List<ChatMessage> messages;

    @NonNull
    public SyncSnapshot getCompose() {
        return compose;
    }

    @NonNull
    public List<ChatMessage> getMessages() {
        // Returns an empty list when no messages were stored, and otherwise the filtered list.
        return messages != null ? ChatMessage.filterNonNull(messages) : Collections.emptyList();
    }

    public void cloneMessages() {
        // Stores the filtered result back, so later reads start from it, while a null list stays
        // null.
        if (messages != null)
            messages = ChatMessage.filterNonNull(messages);
    }

    public void resetCompose() {
        // Discards the current snapshot in favour of the one SyncSnapshot.createStart returns.
        compose = SyncSnapshot.createStart();
    }
}
