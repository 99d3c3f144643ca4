/*
 * Holds one FirebaseMessaging instance, passed in at construction and exposed as a final field.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingHolder {
    public final FirebaseMessaging messaging;

    public MessagingHolder(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }
}
