package im.crisp.client.external;

import androidx.annotation.NonNull;

import im.crisp.client.external.data.message.Message;

import java.util.Map;

/**
 * Receives the SDK's events; added with Crisp.addCallback. Crisp calls these methods by name.
 */
public interface EventsCallback {

    void onSessionLoaded(@NonNull String sessionId);

    void onChatOpened();

    void onChatClosed();

    void onMessageSent(@NonNull Message message);

    void onMessageReceived(@NonNull Message message);

    void onNotificationReceived(@NonNull Map<String, String> data);
}
