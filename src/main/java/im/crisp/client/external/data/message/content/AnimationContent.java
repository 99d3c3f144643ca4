package im.crisp.client.external.data.message.content;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.message.Message;

/**
 * Represents the content of an animation message in a chat.
 *
 * Design Goal:
 *  - This class encapsulates the animation content, including its type (MIME) and the URL to the animation resource.
 *
 * Key Features:
 *  - Provides factory method `gif(String url)` to conveniently create a GIF animation.
 *  - Stores and provides access to both MIME type and URL.
 */
public final class AnimationContent extends Content {
    /**
     * MIME type of the animation resource.
     */
    @SerializedName("type") @NonNull
    private final String type;

    /**
     * URL of the animation resource.
     */
    @SerializedName("url") @NonNull
    private final String url;

    /**
     * Creates a new animation content.
     *
     * @param url URL of the animation resource.
     * @param type MIME type of the animation resource.
     */
    public AnimationContent(@NonNull final String url,
                            @NonNull final String type) {
        // The parameters are url then type, the reverse of the field order. Both are Strings, so
        // swapping them at a call site still compiles. Neither value is checked for null, since
        // the NonNull annotations are not enforced at runtime.
        this.type = type;
        this.url  = url;
    }

    /**
     * Factory method to create AnimationContent of type GIF.
     */
    public static AnimationContent gif(@NonNull final String url) {
        // The MIME type is fixed, so gif(u) is the same as new AnimationContent(u, "image/gif").
        return new AnimationContent(url, "image/gif");
    }

    /**
     * Getter for the MIME type of the animation.
     *
     * @return MIME type of the animation resource.
     */
    @NonNull
    public String getType() {
        return this.type;
    }

    /**
     * Getter for the URL of the animation.
     *
     * @return URL of the animation resource.
     */
    @NonNull
    public String getUrl() {
        return this.url;
    }

    /**
     * Override `toString` method for providing a detailed representation of the animation content.
     *
     * @return A string containing the type and URL of the animation.
     */
    @NonNull
    @Override
    public String toString() {
        // The output starts with the Message.Type.ANIMATION value, then type and url in quotes,
        // e.g. {type: "image/gif", url: "u"}. Quotes inside the values are not escaped.
        return new StringBuilder().append('[')
                .append(Message.Type.ANIMATION).append(", {type: \"")
                .append(this.type).append("\", url: \"")
                .append(this.url).append("\"}]")
                .toString();
    }
}
