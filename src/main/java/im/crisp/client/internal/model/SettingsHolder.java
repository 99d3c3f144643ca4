/*
 * Generic base for settings models, holding a payload of type T that Gson fills from the JSON key
 * "settings"; T is bounded to Payload subclasses.
 */
package im.crisp.client.internal.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class SettingsHolder<T extends SettingsHolder.Payload> {

    @SuppressWarnings("WeakerAccess")
    @SerializedName("settings")
    @NonNull
    protected T settings;

    public static abstract class Payload {

    }

}
