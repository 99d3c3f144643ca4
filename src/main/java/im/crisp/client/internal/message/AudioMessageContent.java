/*
 * Holds an audio clip's URL, MIME type and duration for a chat message, and converts it to and
 * from the public AudioContent type. The private constructor is reached only through fromExternal,
 * which logs and returns null when the URL string cannot be parsed.
 */
package im.crisp.client.internal.message;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.external.data.message.content.AudioContent;
import im.crisp.client.external.data.message.content.Content;

import java.net.MalformedURLException;
import java.net.URL;

public final class AudioMessageContent extends MessageContent {

    @SerializedName("type")
    @NonNull
    private String type;

    @SerializedName("url")
    @NonNull
    private URL url;

    @SerializedName("duration")
    private int duration;

    @NonNull
    public URL getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }

    @NonNull
    @Override
    public Content toContent() {
        // Turns the URL back into its string form. The external constructor takes its arguments in
        // the order url, type, duration.
        return new AudioContent(url.toExternalForm(), type, duration);
    }

    private AudioMessageContent(@NonNull URL url, @NonNull String type, int duration) {
        this.type = type;
        this.url = url;
        this.duration = duration;
    }

    /**
     * Callers must check the result for null, because a malformed URL drops the audio content
     * instead of throwing.
     */
    public static AudioMessageContent fromExternal(@NonNull AudioContent contentValue) {
        String stringURL = contentValue.getUrl();
        try {
            return new AudioMessageContent(new URL(stringURL), contentValue.getType(), contentValue.getDuration());
        } catch (MalformedURLException exception) {
            Crisp.log(
                    Logger.Level.ERROR,
                    "Crisp",
                    "Audio message: unable to parse url " + stringURL + ". Ignoring..."
            );
            return null;
        }
    }
}
