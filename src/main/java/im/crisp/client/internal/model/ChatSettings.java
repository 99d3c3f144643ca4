/*
 * Settings holder whose payload type is ChatSettingsPayload, a payload that adds no fields of its
 * own.
 */
package im.crisp.client.internal.model;

@SuppressWarnings("WeakerAccess")
public final class ChatSettings extends SettingsHolder<ChatSettings.ChatSettingsPayload> {

    @SuppressWarnings("WeakerAccess")
    public static final class ChatSettingsPayload extends Payload {

    }

}
