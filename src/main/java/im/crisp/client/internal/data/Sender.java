/*
 * Describes the author of a message, or the current operator, as a user id, nickname, type and
 * avatar URL mapped by Gson. fromOperator builds a sender with an id and a null type, while
 * forWebsite builds one with type WEBSITE and no id. equals compares senders by id when both have
 * one and by type otherwise. toUser converts a sender into the public User model, mapping
 * SenderType through toExternal.
 */
package im.crisp.client.internal.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.external.data.message.User;

import java.net.URL;

public final class Sender {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("type")
    private SenderType type;

    @SerializedName("avatar")
    private URL avatar;

    public Sender(@NonNull String userId, String nickname, SenderType type, URL avatar) {
        this.userId = userId;
        this.nickname = nickname;
        this.type = type;
        this.avatar = avatar;
    }

    public Sender(@NonNull String userId, String nickname, URL avatar) {
        this(userId, nickname, null, avatar);
    }

    /**
     * Leaves userId null, so equality with such a sender falls back to comparing types.
     */
    public Sender(@NonNull SenderType type, String nickname, URL avatar) {
        this.type = type;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    @NonNull
    public static Sender fromOperator(@NonNull Operator operator) {
        // The result has a null type, so toUser gives it a null User type.
        return new Sender(
                operator.getUserId(),
                operator.getNickname(),
                operator.getAvatar()
        );
    }

    @NonNull
    public static Sender forWebsite() {
        return new Sender(
                SenderType.WEBSITE,
                null, // nickname
                null // no avatar for website
        );
    }

    public String getNickname() {

        return nickname;
    }

    public SenderType getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isWebsite() {
        // Calling equals on the constant makes this return false, rather than throw, when type is
        // null.
        return SenderType.WEBSITE.equals(type);
    }

    @Override
    public boolean equals(Object obj) {
        // Object.equals checks identity, so the same instance returns true at once.
        if (super.equals(obj)) {
            return true;
        }

        // We define equality by "same user id" or "same type".
        if (obj instanceof Sender) {
            // Equal when both user ids are set and match; when either id is missing, equal when
            // the types match. hashCode is not overridden to
            // match.
            if (userId != null && ((Sender) obj).userId != null) {
                // Example: senders with ids "a" and "b" and the same type are unequal, because
                // this branch returns before types are compared. A WEBSITE sender without an id
                // equals any other WEBSITE sender.
                return userId.equals(((Sender) obj).userId);
            }
            if (type != null && ((Sender) obj).type != null && type.equals(((Sender) obj).type)) {
                return true;
            }
        }

        return false;
    }

    public User toUser() {
        // The null check is needed because toUserType calls a method on its argument and would
        // throw NullPointerException on null.
        User.Type userType = type != null ? SenderType.toUserType(type) : null;
        String avatarUrl = avatar != null ? avatar.toExternalForm() : null;

        // If the type was available originally, userType should exist
        if (type != null && userType == null) {
            // When a type is set but its mapping yields null, the whole conversion returns null
            // rather than a User without a type.
            return null;
        }

        return new User.Builder()
                .setType(userType)
                .setUserId(userId)
                .setNickname(nickname)
                .setAvatar(avatarUrl)
                .build();
    }

    public URL getAvatar() {
        return avatar;
    }

    public enum SenderType {
        @SerializedName("website")
        WEBSITE,
        @SerializedName("participant")
        PARTICIPANT;

        // Utilities

        public static User.Type toUserType(SenderType senderType) {
            return senderType.toExternal();
        }

        /**
         * Maps this sender type to the public user type, or null if it has no counterpart.
         */
        private User.Type toExternal() {
            try {
                switch (this) {
                    case WEBSITE:
                        return User.Type.WEBSITE;
                    case PARTICIPANT:
                        return User.Type.PARTICIPANT;
                    default:
                        // The exception is thrown and caught within this method, which turns an
                        // unmapped constant into a logged error and a null result.
                        throw new EnumConstantNotPresentException(Sender.SenderType.class, this.name());
                }
            } catch (EnumConstantNotPresentException e) {
                Crisp.log(Logger.Level.ERROR, "Crisp", "Expected one of website or participant in Type. Received " + e.constantName() + " instead.");
                return null;
            }
        }
    }

}
