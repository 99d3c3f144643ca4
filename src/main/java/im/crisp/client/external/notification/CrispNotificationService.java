/*
 * Receives FCM push messages and token refreshes: messages whose data names Crisp as sender are
 * shown through CrispNotificationClient, and each new token is handed on, where the session
 * manager decides whether to register it.
 */
package im.crisp.client.external.notification;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;

import com.google.firebase.messaging.RemoteMessage;

/**
 * A service receiving push messages and tokens from FCM and forwarding them to
 * {@link CrispNotificationClient}.
 */
public class CrispNotificationService extends FirebaseMessagingService {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMessageReceived(
        @NonNull
        RemoteMessage message
    ) {
        // Other senders' messages are ignored here, leaving the app's own FCM traffic alone.
        if (CrispNotificationClient.isCrispNotification(message)) {
            Crisp.log(Logger.Level.INFO, "Crisp", "Notification received from Crisp");
            // Uses isReply true, so a tap opens the app's launch activity with the chatbox stacked
            // above it.
            CrispNotificationClient.handleNotification(this, message);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onNewToken(
        @NonNull
        String token
    ) {
        CrispNotificationClient.sendTokenToCrisp(this, token);
    }
}
