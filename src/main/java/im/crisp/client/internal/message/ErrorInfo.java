/*
 * Wraps an animation's MIME type and URL for a chat message, converting to and from the public
 * AnimationContent type. Only the url field lacks a NonNull mark, and toContent checks it before
 * converting.
 */
package im.crisp.client.internal.message;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.external.data.message.content.AnimationContent;
import im.crisp.client.external.data.message.content.Content;

import java.net.MalformedURLException;
import java.net.URL;

public final class ErrorInfo extends MessageContent {

    @SerializedName("type")
    @NonNull
    private String type;

    @SerializedName("url")
    private URL url;

    @NonNull
    public String getType() {
        return type;
    }

    public URL getUrl() {
        return url;
    }

    @Override
    public Content toContent() {
        // When url is null, no external content is built and null is returned. Otherwise the URL's
        // string form and the type are passed on.
        return url != null ? new AnimationContent(url.toExternalForm(), type) : null;
    }

    private ErrorInfo(@NonNull String type, @NonNull URL url) {
        this.type = type;
        this.url = url;
    }

    /**
     * Logs and returns null when the URL string is malformed, so the animation is dropped instead
     * of raising an exception.
     */
    public static ErrorInfo fromExternal(@NonNull AnimationContent contentValue) {
        String stringURL = contentValue.getUrl();
        try {
            return new ErrorInfo(contentValue.getType(), new URL(stringURL));
        } catch (MalformedURLException exception) {
            Crisp.log(
                    Logger.Level.ERROR,
                    "Crisp",
                    "Animation message: unable to parse url " + stringURL + ". Ignoring..."
            );
            return null;
        }
    }
}
