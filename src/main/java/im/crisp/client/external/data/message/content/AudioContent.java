package im.crisp.client.external.data.message.content;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.message.Message;

/**
 * Represents AudioContent - It is a message delivered in the chat, containing type, url, and duration of the audio.
 *
 * Key Features:
 *  - The type, url and duration are set and given to SDK user to use.
 */
public final class AudioContent extends Content {
    /**
     * MIME type of the audio.
     */
    @SerializedName("type") @NonNull
    private final String type;

    /**
     * URL of the audio.
     */
    @SerializedName("url") @NonNull
    private final String url;

    /**
     * Duration of the audio.
     */
    @SerializedName("duration")
    private final int duration;

    /**
     * Creates a new audio content.
     *
     * @param url To set a url instance.
     * @param type To set a type instance.
     * @param duration To set the duration.
     */
    public AudioContent(@NonNull final String url,
                        @NonNull final String type,
                        final int duration) {
        // The arguments come in the same url-then-type order as AnimationContent. Duration is
        // stored as given, with no range check, so zero or negative values are kept.
        this.type = type;
        this.url  = url;
        this.duration = duration;
    }

    /**
     * To get the duration of the audio.
     *
     * @return duration - type int.
     */
    public int getDuration() {
        return this.duration;
    }

    /**
     * Getter for the `type` property.
     *
     * Purpose:
     *  - To get the type instance
     *
     * @return `type` - type NonNull String.
     */
    @NonNull
    public String getType() {
        return this.type;
    }

    /**
     * Getter for the `url` property.
     *
     * Purpose:
     *  - To get the url instance
     *
     * @return `url` - type NonNull String.
     */
    @NonNull
    public String getUrl() {
        return this.url;
    }

    /**
     * Method that returns the object in string representation with its type, url and duration
     *
     * @return `String` - type NonNull String
     */
    @NonNull
    @Override
    public String toString() {
        // Unlike type and url, duration is printed without quotes, e.g. {type: "t", url: "u",
        // duration: 12}.
        return new StringBuilder().append('[')
                .append(Message.Type.AUDIO).append(", {type: \"")
                .append(this.type).append("\", url: \"")
                .append(this.url).append("\", duration: ")
                .append(this.duration).append("}]")
                .toString();
    }
}
