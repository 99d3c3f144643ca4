/*
 * Carries the website settings received as the "settings" event: channels, operators, website
 * identity, the socket endpoint and JSON config for each plugin. Its boolean routines are thin,
 * null-guarded reads of WebsiteSettings and ChannelsConfig. When settings is null, some of them
 * return false and others return true. Java serialization stores the object as one UTF string of
 * Gson JSON, and the same provider parses it back.
 */
package im.crisp.client.internal.network.events.inbound;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import im.crisp.client.internal.data.Operator;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.base.InboundEvent;
import im.crisp.client.internal.model.BrandingMode;
import im.crisp.client.internal.model.CustomizationPlugin;
import im.crisp.client.internal.serialization.GsonProvider;
import im.crisp.client.internal.model2.ChannelsConfig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.List;

public final class SettingsEvent extends InboundEvent implements Serializable
{
    static final long serialVersionUID = 1L;

    public static final String SETTINGS_TYPE = "settings";
    public static final String SETTINGS_EVENT = "settings";
    /**
     * Same text as the JSON key of the plugins field.
     */
    public static final String PLUGINS = "plugins";

    @SerializedName("channels")
    public ChannelsConfig channels;

    @SerializedName("domain")
    public String domain;

    @SerializedName("mailer")
    public String mailer;

    /**
     * If there are operators online.
     */
    @SerializedName("online")
    public boolean online;

    /**
     * Operators of the website.
     */
    @SerializedName("operators")
    public List<Operator> operators;

    @SerializedName("settings")
    public WebsiteSettings settings;

    /**
     * If website is using a trial plan.
     */
    @SerializedName("trial")
    public boolean trial;

    @SerializedName("website")
    public String website;

    /**
     * Identifier of the website.
     */
    @SerializedName("websiteID")
    private @NonNull String websiteId;

    /**
     * Socket endpoint URL.
     */
    @SerializedName("socketURL")
    private @NonNull URL socketUrl;

    /**
     * Plugin configuration, keyed by plugin.
     */
    @SerializedName("plugins")
    public JsonObject plugins;

    /**
     * Set through setPluginStore and read through getPluginStore; readObject copies it from the
     * parsed instance like the other fields.
     */
    private transient CustomizationPlugin pluginStore;

    //region Constructors

    /**
     * Default constructor.
     */
    public SettingsEvent()
    {
        eventName = SETTINGS_EVENT;
    }

    //endregion

    //region Object serialization

    @SuppressWarnings("WeakerAccess")
    private void readObject(ObjectInputStream ois) throws IOException, JsonParseException
    {
        // readUTF pairs with writeUTF below; the modified-UTF format caps the encoded JSON at
        // 65535 bytes, and writeUTF throws UTFDataFormatException for anything longer.
        SettingsEvent obj = GsonProvider.getGsonWithTransient().fromJson(ois.readUTF(), SettingsEvent.class);

        // The name is set to the constant, not taken from the parsed copy.
        this.eventName = SETTINGS_EVENT;
        this.error = obj.error;
        this.channels = obj.channels;
        this.domain = obj.domain;
        this.mailer = obj.mailer;
        this.online = obj.online;
        this.operators = obj.operators;
        this.settings = obj.settings;
        this.trial = obj.trial;
        this.website = obj.website;
        this.websiteId = obj.websiteId;
        this.socketUrl = obj.socketUrl;
        this.plugins = obj.plugins;
        this.pluginStore = obj.pluginStore;
    }

    @SuppressWarnings("WeakerAccess")
    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        oos.writeUTF(GsonProvider.getGsonWithTransient().toJson(this));
    }

    //endregion

    //region Setters

    public void setWebsiteId(@NonNull String websiteId)
    {
        this.websiteId = websiteId;
    }

    //endregion

    //region Getters

    public CustomizationPlugin getPluginStore()
    {
        return pluginStore;
    }

    public @NonNull String getDomain()
    {
        return this.domain;
    }

    public @NonNull URL getSocketUrl()
    {
        return this.socketUrl;
    }

    public @NonNull String getWebsite()
    {
        return this.website;
    }

    public @NonNull String getWebsiteIdValue()
    {
        return this.websiteId;
    }

    //endregion

    //region Routines

    public boolean isChatEnabled()
    {
        // False without settings; otherwise returns the all-locales-blocked flag of
        // WebsiteSettings.
        return settings != null && settings.isAllLocalesBlocked();
    }

    public void clearSettingsFlag()
    {
        if (settings != null)
            settings.stripLocaleRegions();
    }

    public boolean isHelpdeskEnabled()
    {
        return settings != null && settings.isHideVacation();
    }

    public boolean hasPluginsEnabled()
    {
        // isPluginsAvailable runs first and rejects null settings, so isHelpdeskOnly is only
        // called on a present object.
        return isPluginsAvailable() && settings.isHelpdeskOnly();
    }

    public boolean isBlockingEnabled()
    {
        return settings != null && settings.isWaitGame();
    }

    public boolean isDefaultSettings()
    {
        // Unlike most routines here, missing settings yield true; isMailerDisabled behaves the
        // same way.
        return settings == null || settings.isVisitorCompose();
    }

    public boolean isPluginsAvailable()
    {
        // Once settings exist and the helpdesk-link flag is set, channels is dereferenced, so it
        // must be non-null by then.
        return settings != null && settings.isHelpdeskLink() && channels.hasHelpdesk();
    }

    public boolean isMailerDisabled()
    {
        return settings == null || settings.isOperatorPrivacyDisabled();
    }

    public void setSocketUrl(@NonNull URL socketUrl)
    {
        this.socketUrl = socketUrl;
    }

    public boolean hasPlugin(@NonNull BrandingMode mode)
    {
        // Looks for the key given by mode.getValue() in the plugins JSON; a null plugins object
        // gives false.
        return plugins != null && plugins.has(mode.getValue());
    }

    public void setPluginStore(@NonNull CustomizationPlugin pluginStore)
    {
        this.pluginStore = pluginStore;
    }

    //endregion
}
