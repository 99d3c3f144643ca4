/*
 * Builds the three shared Gson instances the client uses, all from one builder that carries the
 * custom adapters for messages, events, chat-state enums, dates, senders and URIs. The instances
 * differ only in field exclusion and formatting. getGson and getPrettyGson skip static and
 * transient fields, while getGsonWithTransient skips only static ones, so transient fields are
 * kept. Each instance is created once when the class loads and is reused after that.
 */
package im.crisp.client.internal.serialization;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import im.crisp.client.external.data.message.Message;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.ChatState;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.event.MessageReceivedEvent;
import im.crisp.client.internal.event.MessageSentEvent;
import im.crisp.client.internal.event.MessageUpdatedEvent;

import java.lang.reflect.Modifier;
import java.util.Date;

public final class GsonProvider {

    /**
     * One mutable builder is reused for all three instances, so each create() sees whatever the
     * lines before it set; the static initializers depend on running in the order they are
     * written.
     */
    private static final GsonBuilder GSON_BUILDER =
            new GsonBuilder()
                    .registerTypeAdapter(ChatMessage.class, new ChatMessageAdapter())
                    // Custom date deserialization
                    .registerTypeAdapter(Date.class, new DateAdapter())
                    // Custom name serialization/deserialization for compound chat state fields
                    .registerTypeAdapter(ChatState.Intent.GameStatus.class, new GameTypeAdapter())
                    .registerTypeAdapter(ChatState.Intent.FeedbackStatus.class, new FeedbackTypeAdapter())
                    .registerTypeAdapter(ChatState.Intent.IdentityStatus.class, new IdentityTypeAdapter())
                    // Event deserialization
                    .registerTypeAdapter(MessageReceivedEvent.class, new MessageReceivedAdapter())
                    .registerTypeAdapter(MessageSentEvent.class, new MessageSentAdapter())
                    .registerTypeAdapter(MessageUpdatedEvent.class, new MessageUpdatedDeserializer())
                    // Origin enum deserialization
                    .registerTypeAdapter(ChatMessage.Origin.class, new MessageOriginAdapter())
                    .registerTypeAdapter(Message.Origin.class, new ExternalMessageOriginAdapter())

                    .registerTypeAdapter(Sender.class, new UserDeserializer())
                    .registerTypeAdapter(Uri.class, new UriAdapter())
                    .registerTypeAdapterFactory(new ChatMessageEventAdapter())
                    .registerTypeAdapterFactory(new ChatMessageContentAdapter())
                    .registerTypeAdapterFactory(new SettingsEventAdapter());

    /**
     * Created before the builder is changed below; the exclusion in effect is captured at
     * create().
     */
    private static final Gson GSON =
            GSON_BUILDER
                    // ChatMessage transient fields are excluded from serialization
                    .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT)
                    .create();

    /**
     * Resets the exclusion on the shared builder to static fields only, replacing the setting used
     * for GSON.
     */
    private static final Gson GSON_WITH_TRANSIENT =
            GSON_BUILDER
                    // Exclude `static` modifier only
                    .excludeFieldsWithModifiers(Modifier.STATIC)
                    .create();

    /**
     * Restores the transient exclusion that GSON_WITH_TRANSIENT removed; pretty printing is turned
     * on last, so the two earlier instances stay compact.
     */
    private static final Gson PRETTY_GSON =
            GSON_BUILDER
                    // ChatMessage transient fields are excluded from serialization
                    .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT)
                    .setPrettyPrinting()
                    .create();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getPrettyGson() {
        return PRETTY_GSON;
    }

    public static Gson getGsonWithTransient() {
        return GSON_WITH_TRANSIENT;
    }

}
