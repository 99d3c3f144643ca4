/*
 * Turns a matched video-embed directive into a CommonMark link node. Callers match PATTERN and
 * pass its provider, title and id groups to the constructor. The constructor maps the provider
 * text to the Provider enum. toNode derives a thumbnail URL and a watch URL from the provider and
 * video id. It then builds a Link that wraps either a VideoImageNode thumbnail or plain text.
 * Unknown providers resolve to null, and both URL helpers return null for them.
 */
package im.crisp.client.internal.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.crisp.client.internal.markdown2.VideoImageNode;

import java.util.regex.Pattern;

import org.commonmark.node.Node;
import org.commonmark.node.Text;

import org.commonmark.node.Link;

public final class VideoEmbed {
    private static final String PROVIDER_DAILYMOTION = "dailymotion";
    private static final String PROVIDER_VIMEO = "vimeo";
    private static final String PROVIDER_YOUTUBE = "youtube";
    private static final String DAILYMOTION_THUMB_URL = "https://www.dailymotion.com/thumbnail/video/";
    private static final String YOUTUBE_THUMB_URL = "https://img.youtube.com/vi/";
    private static final String YOUTUBE_THUMB_SUFFIX = "/hqdefault.jpg";
    private static final String DAILYMOTION_VIDEO_URL = "https://www.dailymotion.com/video/";
    private static final String VIMEO_URL = "https://vimeo.com/";
    private static final String YOUTUBE_WATCH_URL = "https://www.youtube.com/watch?v=";

    // Matches ${provider}[title](videoId)
    public static final Pattern PATTERN = Pattern.compile("^\\$\\{(dailymotion|vimeo|youtube)\\}\\[(.*)\\]\\(([a-zA-Z0-9\\-_]+)\\)");

    private final Provider provider;
    @NonNull
    private final String title;
    @NonNull
    private final String videoId;

    public VideoEmbed(@NonNull String provider, @NonNull String title, @NonNull String videoId) {
        // An unrecognized provider name gives null here.
        this.provider = Provider.of(provider);
        this.title = title;
        this.videoId = videoId;
    }

    /**
     * YouTube builds base plus id plus the hqdefault image suffix, so id abc ends in
     * /vi/abc/hqdefault.jpg. Dailymotion appends the id to its thumbnail base. Vimeo falls through
     * and gets null.
     */
    @Nullable
    private String thumbnailUrl() {
        Provider provider = this.provider;
        if (provider == null) {
            return null;
        }
        switch (provider) {
            case YOUTUBE:
                StringBuilder sb = new StringBuilder(YOUTUBE_THUMB_URL);
                sb.append(videoId);
                sb.append(YOUTUBE_THUMB_SUFFIX);
                return sb.toString();
            case DAILYMOTION:
                return DAILYMOTION_THUMB_URL + videoId;
            case VIMEO:
                // Unsupported
        }
        return null;
    }

    /**
     * Appends the video id to the provider's watch or video base for all three providers. It
     * returns null only when the provider is unknown.
     */
    private String videoUrl() {
        Provider provider = this.provider;
        if (provider == null) {
            return null;
        }
        switch (provider) {
            case YOUTUBE:
                return YOUTUBE_WATCH_URL + videoId;
            case DAILYMOTION:
                return DAILYMOTION_VIDEO_URL + videoId;
            case VIMEO:
                return VIMEO_URL + videoId;
        }
        return null;
    }

    /**
     * An empty title becomes null, which lets toNode substitute the video URL.
     */
    private String getTitle() {
        return title.isEmpty() ? null : title;
    }

    /**
     * With no title, the video URL is used as the title. If a thumbnail exists, the link holds an
     * image node with that title. Otherwise, as for Vimeo, the link holds the title as text and
     * also uses it as the link title.
     */
    @NonNull
    public static Node toNode(@NonNull VideoEmbed videoEmbed) {
        final String thumbnailUrl = videoEmbed.thumbnailUrl();
        final String videoUrl = videoEmbed.videoUrl();
        String title = videoEmbed.getTitle();
        if (title == null) {
            title = videoUrl;
        }
        if (thumbnailUrl != null) {
            Node link = new Link(videoUrl, null);
            link.appendChild(new VideoImageNode(thumbnailUrl, title, true));
            return link;
        } else {
            Node link = new Link(videoUrl, title);
            link.appendChild(new Text(title));
            return link;
        }
    }

    public enum Provider {
        DAILYMOTION("dailymotion"),
        VIMEO("vimeo"),
        YOUTUBE("youtube");

        @NonNull
        private final String value;

        Provider(@NonNull String value) {
            this.value = value;
        }

        /**
         * A linear search over the three constants that compares their stored strings exactly.
         * This makes the match case-sensitive, so YouTube does not match.
         */
        private static Provider fromValue(@NonNull String value) {
            for (Provider provider : values()) {
                if (provider.getValue().equals(value)) {
                    return provider;
                }
            }
            return null;
        }

        /**
         * Public entry point. It returns null for any value that is not one of the three lowercase
         * names.
         */
        public static Provider of(String value) {
            return fromValue(value);
        }

        @NonNull
        private String getValue() {
            return this.value;
        }
    }
}
