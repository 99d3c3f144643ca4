/*
 * Gson-mapped set of contact channel handles, turned into Channel objects that build links, labels
 * and icons and open the matching app or page. getChannels always puts an email channel first and
 * then appends each other handle that was present. Status and helpdesk channels come from their
 * own getters. An email channel ignores its stored value and takes its address from the session
 * and settings held by SessionManager. It therefore yields a link only when both of those are
 * non-null.
 */
package im.crisp.client.internal.model2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.LinkOpener;

import java.util.ArrayList;
import java.util.Locale;


public final class ChannelsConfig {
    /**
     * One contact route: its type, the raw handle it was built with, and an enabled flag that is
     * read only by the helpdesk case in open.
     */
    public static final class Channel {
        /**
         * Type of the channel
         */
        private final ChannelType type;
        /**
         * Address of the channel
         */
        private final String value;
        /**
         * Describes whether current endpoint is enabled or not
         */
        private final boolean enabled;

        private Channel(ChannelType type, String value) {
            // Channels built without a flag are enabled.
            this(type, value, true);
        }

        private Channel(ChannelType type, String value, boolean enabled) {
            this.type = type;
            this.value = value;
            this.enabled = enabled;
        }

        public ChannelType getType() {
            return type;
        }

        public String getLink() {
            // Every type except email needs a stored value. Email is let through with a null value
            // because its address is built from the session instead.
            if (!((type == ChannelType.EMAIL) || value != null)) {
                return null;
            }

            // Each type maps to a URL scheme or address prefix followed by the stored handle. For
            // example, a phone value of 123 gives tel:123.
            return switch (type) {
                case PHONE -> "tel:" + value;
                case MESSENGER -> "https://m.me/" + value;
                case TWITTER -> "https://twitter.com/" + value;
                case TELEGRAM -> "https://telegram.me/" + value;
                case INSTAGRAM -> "https://www.instagram.com/" + value;
                case WHATSAPP -> "https://wa.me/" + value;
                case HELPDESK, STATUS ->
                    // Prepend scheme
                        ("https://" + value);
                case EMAIL -> {
                    SessionManager sessionManager = SessionManager.peekInstance();
                    SessionJoinedEvent session = sessionManager.getSession();
                    SettingsEvent settings = sessionManager.getSettings();

                    // The address has the form s.<session hash>.i@<mailer>. If either the session
                    // or the settings is still null, no link is returned.
                    yield (session != null && settings != null)
                            ? "mailto:" +
                            ("s." +
                            session.getSessionHash() +
                            ".i@" +
                            settings.mailer)
                            : (null);
                }
                default -> null;
            };
        }

        @NonNull
        public String getLabel(@NonNull Context context) {
            // Email and phone use themed strings; every other type falls back to toString.
            switch (type) {
                case EMAIL:
                    return ThemeHelper.ThemeStrings.getContinueEmailText(context);
                case PHONE:
                    return ThemeHelper.ThemeStrings.getContinuePhoneText(context);
            }
            return toString();
        }

        @NonNull
        @Override
        public String toString() {
            String typeRaw = ChannelType.getValue(type);
            // Only the first letter of the raw type value is capitalised, so whatsapp becomes
            // Whatsapp. This needs a non-empty raw value, which every enum constant has.
            return typeRaw.substring(0, 1).toUpperCase(Locale.ROOT) + typeRaw.substring(1);
        }

        @SuppressLint("DiscouragedApi")
        public int getIconResId(@NonNull Context context) {
            // Status and helpdesk have no icon and return 0, which Android treats as no resource.
            if (type == ChannelType.STATUS || type == ChannelType.HELPDESK) {
                return 0;
            }
            // The drawable is looked up by name, so telegram resolves to
            // crisp_sdk_header_channel_telegram. getIdentifier also returns 0 when no such
            // drawable exists in the app package.
            return context
                    .getResources()
                    .getIdentifier(
                            "crisp_sdk_header_channel_" + ChannelType.getValue(type),
                            "drawable",
                            context.getPackageName());
        }

        public void open(@NonNull Context context) {
            // This is the same guard as in getLink: nothing opens without a stored value, except
            // for email.
            if (!((type == ChannelType.EMAIL) || value != null)) {
                return;
            }

            switch (type) {
                case PHONE:
                    String telStr = "tel:" + value;
                    // ACTION_DIAL only fills in the dialer and needs no call permission. The
                    // intent is started only when some activity can handle it.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse(telStr));
                    if (callIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(callIntent);
                    }
                    break;
                case EMAIL:
                    SessionManager sessionManager = SessionManager.peekInstance();
                    SessionJoinedEvent session = sessionManager.getSession();
                    SettingsEvent settings = sessionManager.getSettings();

                    // Without both a session and settings there is no address to write to, so
                    // nothing happens.
                    if (session != null && settings != null) {
                        String emailAddress =
                                "s." +
                                        session.getSessionHash() +
                                        ".i@" +
                                        settings.mailer;

                        // The mailto: data limits handlers to email apps, and the recipient goes
                        // in EXTRA_EMAIL as a one-element array.
                        Intent intent =
                                new Intent(Intent.ACTION_SENDTO)
                                        .setData(Uri.parse("mailto:"))
                                        .putExtra(Intent.EXTRA_EMAIL, new String[]{ emailAddress });

                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }
                    break;
                case HELPDESK:
                    // A helpdesk channel built with the flag false opens the in-app helpdesk
                    // search through the client singleton instead of a URL. With the flag true,
                    // control falls through to the default branch and opens the https link.
                    if (!enabled) {
                        CrispClient.getInstance().openHelpdeskSearch();
                        return;
                    }
                default:
                    // Every remaining type, and an enabled helpdesk, opens the URL from getLink
                    // through LinkOpener.
                    LinkOpener.openLink(context, getLink());
                    break;
            }
        }
    }

    /**
     * Each constant carries the lowercase key used in labels and icon resource names. That key
     * matches the JSON field name of the same channel.
     */
    public enum ChannelType {
        HELPDESK("helpdesk"),
        EMAIL("email"),
        PHONE("phone"),
        TWITTER("twitter"),
        MESSENGER("messenger"),
        TELEGRAM("telegram"),
        STATUS("status"),
        INSTAGRAM("instagram"),
        WHATSAPP("whatsapp");

        private final String value;

        ChannelType(String value) {
            this.value = value;
        }

        public static String getValue(ChannelType type) {
            return type.value;
        }
    }

    /**
     * Phone number
     */
    @SerializedName("phone")
    private String phone;
    /**
     * E-mail address
     */
    @SerializedName("email")
    private String email;
    /**
     * Whatsapp's phone number
     */
    @SerializedName("whatsapp")
    private String whatsapp;
    /**
     * Instagram's account name
     */
    @SerializedName("instagram")
    private String instagram;
    /**
     * Messenger's page name
     */
    @SerializedName("messenger")
    private String messenger;
    /**
     * Telegram's account name
     */
    @SerializedName("telegram")
    private String telegram;
    /**
     * Twitter's account name
     */
    @SerializedName("twitter")
    private String twitter;
    /**
     * Helpdesk address, if any
     */
    @SerializedName("helpdesk")
    private String helpdesk;
    /**
     * Status page address
     */
    @SerializedName("status")
    private String status;

    @NonNull
    public ArrayList<Channel> getChannels() {
        // The capacity of 7 is the most channels this method can add: email plus six optional
        // handles. The order is fixed as email, phone, messenger, telegram, twitter, whatsapp,
        // instagram.
        ArrayList<Channel> items = new ArrayList<>(7);
        // Email is added even when its field is null, because its link and open action use the
        // session address rather than this value.
        items.add(new Channel(ChannelType.EMAIL, email));
        if (phone != null) {
            items.add(new Channel(ChannelType.PHONE, phone));
        }
        if (messenger != null) {
            items.add(new Channel(ChannelType.MESSENGER, messenger));
        }
        if (telegram != null) {
            items.add(new Channel(ChannelType.TELEGRAM, telegram));
        }
        if (twitter != null) {
            items.add(new Channel(ChannelType.TWITTER, twitter));
        }
        if (whatsapp != null) {
            items.add(new Channel(ChannelType.WHATSAPP, whatsapp));
        }
        if (instagram != null) {
            items.add(new Channel(ChannelType.INSTAGRAM, instagram));
        }
        return items;
    }

    @NonNull
    public Channel getStatusChannel() {
        // A status channel is returned even when no status address was received. In that case its
        // link is null and open does nothing.
        return new Channel(ChannelType.STATUS, status);
    }

    public boolean hasHelpdesk() {
        return helpdesk != null;
    }

    @Nullable
    public Channel getHelpdeskChannel() {
        // Defaults to a disabled helpdesk channel, whose open action runs the in-app helpdesk
        // search.
        return getHelpdeskChannel(false);
    }

    @Nullable
    public Channel getHelpdeskChannel(boolean needCloseChat) {
        // The flag becomes the channel's enabled state: true opens the helpdesk URL and false
        // opens the search. Returns null when no helpdesk address was received.
        return hasHelpdesk() ?
                new Channel(ChannelType.HELPDESK, helpdesk, needCloseChat) :
                null;
    }
}
