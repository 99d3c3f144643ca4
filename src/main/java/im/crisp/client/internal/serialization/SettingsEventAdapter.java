/*
 * Fills a SettingsEvent from JSON, and writing adds nothing. Reading replaces the settings with
 * the default website settings when "settings" is null or an empty object. It then parses the
 * customization entry under "plugins" into the event's plugin store. Input that is not an object
 * leaves the event untouched.
 */
package im.crisp.client.internal.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.model.BrandingMode;
import im.crisp.client.internal.model.CustomizationPlugin;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;

public final class SettingsEventAdapter extends EventAdapter<SettingsEvent> {
    public SettingsEventAdapter() {
        super(SettingsEvent.class);
    }

    @Override
    public void writeFields(SettingsEvent from, JsonElement to) {

    }

    @Override
    public void readFields(JsonElement from, SettingsEvent to) {
        JsonObject obj = from.isJsonObject() ? from.getAsJsonObject() : null;
        if(obj != null){
            JsonElement settingsElement = obj.get("settings");
            // A non-empty settings object leaves to.settings as it was. Only null or {} trigger
            // the default.
            if (settingsElement.isJsonNull() || (settingsElement.isJsonObject() && settingsElement.getAsJsonObject().size() == 0))
                to.settings = WebsiteSettings.DEFAULT;
            JsonElement plugins = obj.get("plugins");
            if(plugins != null && plugins.isJsonObject()){
                // The plugin entry is keyed by the CUSTOMIZATION branding value. A missing or
                // non-object entry is skipped silently.
                JsonElement customizationPlugin = plugins.getAsJsonObject().get(BrandingMode.CUSTOMIZATION.getValue());
                if(customizationPlugin != null && customizationPlugin.isJsonObject()) {
                    // A parse failure is logged and the plugin store is left unset, so the rest of
                    // the event is still delivered.
                    try {
                        to.setPluginStore(GsonProvider.getGson().fromJson(customizationPlugin, CustomizationPlugin.class));
                    } catch (JsonParseException e) {
                        Crisp.log(Logger.Level.ERROR, "Crisp", "Settings - Failed to load customization plugin." +
                                "(cause: " + e.getLocalizedMessage() + "). Ignoring...");
                    }
                }
            }

        }
    }
}
