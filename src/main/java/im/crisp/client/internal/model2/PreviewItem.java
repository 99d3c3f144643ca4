package im.crisp.client.internal.model2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.data.message.Preview;
import im.crisp.client.internal.ui.LinkOpener;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class PreviewItem {
    /**
     * Hosts are matched exactly, so other subdomains of these sites are not embeddable.
     */
    private static final List<String> EMBEDDABLE_HOSTS =
            Arrays.asList("youtube.com", "www.youtube.com", "dailymotion.com", "www.dailymotion.com");

    /**
     * Website root url
     */
    @SerializedName("website")
    @NonNull
    private String website;
    /**
     * Title of the page
     */
    @SerializedName("title")
    @NonNull
    private String title;
    /**
     * Original URL of the link
     */
    @SerializedName("url")
    @NonNull
    private URL url;
    /**
     * Complementary data of the preview
     */
    @SerializedName("preview")
    private PreviewData preview;

    public static final class PreviewData {
        /**
         * A preview image url of the link (if exists)
         */
        @SerializedName("image")
        private URL image;
        /**
         * The excerpt (description) of the linked page
         */
        @SerializedName("excerpt")
        private String excerpt;
        /**
         * Embed url of the link (if any)
         */
        @SerializedName("embed")
        private URL embed;

        @SuppressWarnings("unused")
        private PreviewData() {
        }

        /**
         * The argument must be non-null; callers check the preview before calling.
         */
        public static URL imageOf(PreviewData previewData) {
            return previewData.image;
        }

        public static Preview.EmbeddedPreview embeddedOf(PreviewData previewData) {
            return previewData.toEmbeddedPreview();
        }

		@NonNull
        private Preview.EmbeddedPreview toEmbeddedPreview() {
            // Image and embed may each be null; the builder then gets null for that field.
            final URL image = this.image;
            final URL embed = this.embed;
            return new Preview.EmbeddedPreview.Builder()
                    .setExcerpt(this.excerpt)
                    .setImage(image != null ? image.toExternalForm() : null)
                    .setEmbed(embed != null ? embed.toExternalForm() : null)
                    .build();
        }
    }

    @NonNull
    private Preview toPreview() {
        // Without preview data, the resulting preview has no embedded part.
        return new Preview(
                url.toExternalForm(),
                website,
                title,
                preview != null ? PreviewData.embeddedOf(preview) : null
        );
    }

    /**
     * Checks whether preview-item contains image preview.
     */
    public boolean hasImage() {
        // True only when preview data exists and carries an image URL.
        return preview != null && PreviewData.imageOf(preview) != null;
    }

    /**
     * Whether the preview is embeddable, i.e. hosted on YouTube or Dailymotion.
     */
    public boolean isEmbeddable() {
        // The host is lower-cased with Locale.ROOT so that a mixed-case host still matches the
        // list.
        return EMBEDDABLE_HOSTS.contains(url.getHost().toLowerCase(Locale.ROOT));

    }

    /**
     * Factory for transforming list of preview-items into list of {@link Preview}.
     *
     * @param previewItems nullable list of preview items
     * @return {@code null} if parameter list is nullable, else mapped list of previews
     */
    @Nullable
    public static List<Preview> toPreviews(@Nullable List<PreviewItem> previewItems) {
        if (previewItems == null) {
            return null;
        }
        // Presized to the input. Order is kept, and an empty input gives an empty list.
        List<Preview> previews = new ArrayList<>(previewItems.size());
        for (PreviewItem item : previewItems) {
            previews.add(item.toPreview());
        }
        return previews;
    }

    /**
     * Retrieve URL of a preview image if it exists.
     */
    @Nullable
    public URL getImageUrl() {
        return hasImage() ? PreviewData.imageOf(preview) : null;
    }

    /**
     * Original URL of the link
     */
    @NonNull
    public URL getUrl() {
        return url;
    }

    /**
     * Title of the page
     */
    @NonNull
    public String getTitle() {
        return title;
    }

    public void open(@NonNull Context context) {
        LinkOpener.openLink(context, url.toExternalForm());
    }
}
