/*
 * Runnable that delivers one chat event, with its payload, to a fragment's listener later. The
 * single int code chooses both the listener interface the stored CrispClient.ChatEventListener is
 * cast to and the type its Object payload is cast to, so one class serves the compose, container,
 * channels, header, status and messages fragments. MessagesFragment.MessagesListener's
 * handleSettings, handleSessionJoined, handleAction and addMessages are among the targets.
 */
package im.crisp.client.internal.ui.fragment;

import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.event.PluginInfo;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.upload.UploadEvent;

import java.util.List;

public final class ListenerEventRunnable implements Runnable {

    /**
     * Codes 0 to 2 require the listener to be a ComposeFragment.ChatFragmentEventListener.
     */
    static final int COMPOSE_SESSION_JOINED = 0;
    static final int COMPOSE_SETTINGS = 1;
    static final int COMPOSE_CHAT_STATE = 2;
    /**
     * Codes 3 to 7 require a ContainerFragment.ChatScreenListener.
     */
    static final int CONTAINER_ATTACHMENT = 3;
    static final int CONTAINER_MESSAGE_LIST = 4;
    static final int CONTAINER_UPLOAD_EVENT = 5;
    static final int CONTAINER_SESSION_JOINED = 6;
    static final int CONTAINER_VISITOR_FIELD = 7;
    /**
     * Code 8 goes to a ChannelsFragment listener, 9 to a HeaderFragment listener, and 10 and 11 to
     * a StatusFragment listener.
     */
    static final int CHANNELS_MESSAGE_LIST = 8;
    static final int HEADER_VISITOR_INFO = 9;
    static final int STATUS_VISITOR_INFO = 10;
    static final int STATUS_PLUGIN_INFO = 11;
    /**
     * Codes 12 to 15 require a MessagesFragment.MessagesListener.
     */
    static final int SETTINGS = 12;
    static final int SESSION_JOINED = 13;
    static final int ACTION_EVENT = 14;
    /**
     * Has no case of its own: run reaches addMessages for it through the default branch, as it
     * does for any unlisted code.
     */
    static final int MESSAGE_IDS_CHANGED = 15;

    public final int action;
    /**
     * Typed only by the cast in the matching case; the caller must pass what that case expects,
     * e.g. a SettingsEvent with SETTINGS.
     */
    public final Object payload;
    public final CrispClient.ChatEventListener listener;

    public ListenerEventRunnable(CrispClient.ChatEventListener listener, Object payload, int action) {
        this.action = action;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // A listener or payload of the wrong type is not caught at construction; the cast throws
        // ClassCastException when run executes. A null payload passes every cast and reaches the
        // handler as null.
        switch (action) {
            case COMPOSE_SESSION_JOINED -> {
                ((ComposeFragment.ChatFragmentEventListener) listener).handleSessionJoined((SessionJoinedEvent) payload);
            }
            case COMPOSE_SETTINGS -> {
                ((ComposeFragment.ChatFragmentEventListener) listener).handleSettings((SettingsEvent) payload);
            }
            case COMPOSE_CHAT_STATE -> {
                ((ComposeFragment.ChatFragmentEventListener) listener).handleChatState((Smiley) payload);
            }
            case CONTAINER_ATTACHMENT -> {
                ((ContainerFragment.ChatScreenListener) listener).handleAttachment((Attachment) payload);
            }
            case CONTAINER_MESSAGE_LIST -> {
                ((ContainerFragment.ChatScreenListener) listener).handleMessageList((List) payload);
            }
            case CONTAINER_UPLOAD_EVENT -> {
                ((ContainerFragment.ChatScreenListener) listener).handleUploadEvent((UploadEvent) payload);
            }
            case CONTAINER_SESSION_JOINED -> {
                ((ContainerFragment.ChatScreenListener) listener).handleSessionJoined((SessionJoinedEvent) payload);
            }
            case CONTAINER_VISITOR_FIELD -> {
                ((ContainerFragment.ChatScreenListener) listener).handleVisitorField((VisitorInfo.VisitorField) payload);
            }
            case CHANNELS_MESSAGE_LIST -> {
                ((ChannelsFragment.EventListener) listener).handleMessageList((List) payload);
            }
            case HEADER_VISITOR_INFO -> {
                ((HeaderFragment.HeaderEventListener) listener).handleVisitorInfo((VisitorInfo) payload);
            }
            case STATUS_VISITOR_INFO -> {
                ((StatusFragment.EventListener) listener).handleVisitorInfo((VisitorInfo) payload);
            }
            case STATUS_PLUGIN_INFO -> {
                ((StatusFragment.EventListener) listener).handlePluginInfo((PluginInfo) payload);
            }
            case SETTINGS -> {
                ((MessagesFragment.MessagesListener) listener).handleSettings((SettingsEvent) payload);
            }
            case SESSION_JOINED -> {
                ((MessagesFragment.MessagesListener) listener).handleSessionJoined((SessionJoinedEvent) payload);
            }
            case ACTION_EVENT -> {
                ((MessagesFragment.MessagesListener) listener).handleAction((WebsiteSettings.ContactMethod) payload);
            }
            // The cast to List<Long> is unchecked because of erasure, so any List passes here; a
            // non-Long element only fails where it is read as a Long.
            default -> {
                ((MessagesFragment.MessagesListener) listener).addMessages((List<Long>) payload);
            }
        }
    }
}
