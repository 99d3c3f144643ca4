/*
 * Channel contract for named requests with a payload and callback, and named notifications.
 */
package unnamed;

public interface MessageChannel {
    Object request(String methodName, MessagePayload messagePayload, RequestCallback callback);

    Object notify(String methodName, NotificationPayload notificationPayload);
}
