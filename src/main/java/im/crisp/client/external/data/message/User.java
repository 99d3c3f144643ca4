package im.crisp.client.external.data.message;

/**
 * Who wrote a message: the visitor, an operator or the website itself.
 */
public final class User {

    private final Type type;
    private final String userId;
    private final String nickname;
    private final String avatar;

    private User(Builder builder) {
        this.type = builder.type;
        this.userId = builder.userId;
        this.nickname = builder.nickname;
        this.avatar = builder.avatar;
    }

    public Type getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public enum Type {
        WEBSITE,
        PARTICIPANT
    }

    public static final class Builder {
        private Type type;
        private String userId;
        private String nickname;
        private String avatar;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public User build() {
            return new User(this);
        }
    }
}
