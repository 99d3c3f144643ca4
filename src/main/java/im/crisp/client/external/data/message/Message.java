package im.crisp.client.external.data.message;

import androidx.annotation.NonNull;

import im.crisp.client.external.data.message.content.Content;

import java.util.List;

/**
 * A chat message as handed to EventsCallback.onMessageSent and onMessageReceived.
 */
public final class Message {

    private final String websiteId;
    private final String sessionId;
    private final long fingerprint;
    private final From from;
    private final Origin origin;
    private final Content content;
    private final long timestamp;
    private final User user;
    private final boolean read;
    private final List<Preview> preview;

    private Message(Builder builder) {
        this.websiteId = builder.websiteId;
        this.sessionId = builder.sessionId;
        this.fingerprint = builder.fingerprint;
        this.from = builder.from;
        this.origin = builder.origin;
        this.content = builder.content;
        this.timestamp = builder.timestamp;
        this.user = builder.user;
        this.read = builder.read;
        this.preview = builder.preview;
    }

    @NonNull
    public String getWebsiteId() {
        return websiteId;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    public long getFingerprint() {
        return fingerprint;
    }

    @NonNull
    public From getFrom() {
        return from;
    }

    public Origin getOrigin() {
        return origin;
    }

    @NonNull
    public Content getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @NonNull
    public User getUser() {
        return user;
    }

    public boolean isRead() {
        return read;
    }

    public List<Preview> getPreview() {
        return preview;
    }

    public enum Type {
        TEXT,
        FILE,
        ANIMATION,
        AUDIO,
        PICKER,
        FIELD,
        CAROUSEL
    }

    public enum From {
        USER,
        OPERATOR
    }

    /**
     * Where a message comes from: "chat", "email", or a "urn:" value; any other string is read as
     * "chat".
     */
    public static final class Origin {
        public static final Origin CHAT = new Origin("chat");
        public static final Origin EMAIL = new Origin("email");

        @NonNull
        private final String value;

        private Origin(@NonNull String value) {
            this.value = value;
        }

        @NonNull
        public static Origin fromString(String value) {
            if (value != null && value.startsWith("urn:")) {
                return new Origin(value);
            }
            return EMAIL.value.equals(value) ? EMAIL : CHAT;
        }

        @NonNull
        public String getValue() {
            return value;
        }

        public boolean isUrn() {
            return value.startsWith("urn:");
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Origin && value.equals(((Origin) o).value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return value;
        }
    }

    public static final class Builder {
        private final String websiteId;
        private final String sessionId;
        private final long fingerprint;
        private final From from;
        private final Origin origin;
        private final Content content;
        private final long timestamp;
        private final User user;
        private boolean read;
        private List<Preview> preview;

        public Builder(String websiteId, String sessionId, long fingerprint, From from, Origin origin,
                       Content content, long timestamp, User user) {
            this.websiteId = websiteId;
            this.sessionId = sessionId;
            this.fingerprint = fingerprint;
            this.from = from;
            this.origin = origin;
            this.content = content;
            this.timestamp = timestamp;
            this.user = user;
        }

        public Builder setRead(boolean read) {
            this.read = read;
            return this;
        }

        public Builder setPreview(List<Preview> preview) {
            this.preview = preview;
            return this;
        }

        /**
         * @throws IllegalArgumentException when a required part is missing.
         */
        @NonNull
        public Message build() {
            if (websiteId == null || sessionId == null || from == null || content == null || user == null) {
                throw new IllegalArgumentException("Message needs a website, a session, a sender, a content and a user");
            }
            return new Message(this);
        }
    }
}
