package im.crisp.client.external.data.message;

import androidx.annotation.NonNull;

/**
 * A link preview attached to a message.
 */
public final class Preview {

    private final String url;
    private final String website;
    private final String title;
    private final EmbeddedPreview preview;

    public Preview(@NonNull String url, @NonNull String website, @NonNull String title, EmbeddedPreview preview) {
        this.url = url;
        this.website = website;
        this.title = title;
        this.preview = preview;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getWebsite() {
        return website;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public EmbeddedPreview getPreview() {
        return preview;
    }

    public static final class EmbeddedPreview {
        private final String excerpt;
        private final String image;
        private final String embed;

        private EmbeddedPreview(Builder builder) {
            this.excerpt = builder.excerpt;
            this.image = builder.image;
            this.embed = builder.embed;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public String getImage() {
            return image;
        }

        public String getEmbed() {
            return embed;
        }

        public static final class Builder {
            private String excerpt;
            private String image;
            private String embed;

            public Builder setExcerpt(String excerpt) {
                this.excerpt = excerpt;
                return this;
            }

            public Builder setImage(String image) {
                this.image = image;
                return this;
            }

            public Builder setEmbed(String embed) {
                this.embed = embed;
                return this;
            }

            public EmbeddedPreview build() {
                return new EmbeddedPreview(this);
            }
        }
    }
}
