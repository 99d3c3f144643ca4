/*
 * Holds the per-conversation chat UI state that Gson serializes: alert visibilities in the nested
 * AlertState, identity, game and feedback status in the nested Intent, and the operator, scroll
 * position and draft text. Both nested objects are created lazily. Each mutator first creates
 * alert through initAlert or intent through one of Intent's single-field constructors, and each
 * reader treats a missing object as not shown or null. Identity status is state shared by
 * applyIdentity, dismissAlert and setIdentityStatus, which write it, and getIdentityStatus, which
 * reads it and substitutes PROVIDED_OR_NOT_REQUIRED when it is absent.
 */
package im.crisp.client.internal.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ChatState {
    /**
     * Reply and new-message alerts.
     */
    @SerializedName("alert")
    private AlertState alert;

    /**
     * Rebuilds the alerts for an identity prompt. waitReply becomes SHOW or LOCK. warnReply is
     * SHOW exactly when warnReplyShown is true, because its setter takes a hidden flag and the
     * argument is negated. emailInvalid is always hidden. The identity is then stored, creating
     * intent if needed, and the draft is reset to an empty string, since setTextarea turns null
     * into "".
     */
    public void applyIdentity(boolean waitReplyShown, boolean warnReplyShown, @NonNull Intent.IdentityStatus identityStatus) {
        if (alert == null) initAlert();
        alert.setWaitReplyShown(waitReplyShown);
        alert.setWarnReplyShown(!warnReplyShown);
        alert.setEmailInvalidShown(true);
        if (intent == null) {
            intent = new Intent(identityStatus);
        } else {
            intent.setIdentity(identityStatus);
        }
        setTextarea(null);
    }

    /**
     * False stores LOCK rather than HIDE, and isWaitReplyShown then returns false.
     */
    public void setWaitReplyShown(boolean shown) {
        if (alert == null) initAlert();
        alert.setWaitReplyShown(shown);
    }

    /**
     * Holds the feedback, game and identity status.
     */
    @SerializedName("intent")
    private Intent intent;

    @SerializedName("maximized")
    private boolean maximized;

    @SerializedName("operator")
    private Sender operator;

    @SerializedName("scroll")
    private float scroll;

    @SerializedName("textarea")
    private String textarea;

    /**
     * Because these two fields are transient, Gson's default exclusion rules skip them despite
     * their SerializedName annotations, so they exist only in memory.
     */
    @SerializedName("showGame")
    private transient boolean showGame;

    @SerializedName("isBottomScrollPosition")
    private transient boolean bottomScrollPosition;

    public ChatState() {
    }

    public boolean hasGameStatus() {
        return getGameStatus() != null;
    }

    @NonNull
    public Intent.IdentityStatus getIdentityStatus() {
        // A missing intent or identity is reported as PROVIDED_OR_NOT_REQUIRED, so callers never
        // receive null, and hasIdentityStatus relies on this default.
        return intent != null && intent.getIdentity() != null ? intent.getIdentity() : Intent.IdentityStatus.PROVIDED_OR_NOT_REQUIRED;
    }

    public Sender getOperator() {
        return operator;
    }

    public int getScrollPercent() {
        // scroll is a float in the serialized form. Math.round rounds halves up, so 42.5 gives 43
        // and 42.4 gives 42.
        return Math.round(scroll);
    }

    public String getTextarea() {
        return textarea;
    }

    /**
     * @see AlertState#newMessages
     */
    public boolean hasNewMessages() {
        return alert != null && alert.isNewMessagesShown();
    }

    /**
     * Replaces any existing alert with a fresh one whose newMessages is HIDE and whose other
     * visibilities are null, discarding earlier alert state.
     */
    public void initAlert() {
        alert = new AlertState();
    }

    public boolean hasFeedbackStatus() {
        return getFeedbackStatus() != null;
    }

    public boolean isFeedbackPending() {
        // Pending means DEFAULT or RATE. A null status (no intent or no feedback set), IGNORE and
        // SUBMITTED all give false.
        Intent.FeedbackStatus feedbackStatus = getFeedbackStatus();
        return feedbackStatus == Intent.FeedbackStatus.DEFAULT || feedbackStatus == Intent.FeedbackStatus.RATE;
    }

    public boolean isFeedbackDefault() {
        return getFeedbackStatus() == Intent.FeedbackStatus.DEFAULT;
    }

    public boolean isFeedbackSubmitted() {
        return getFeedbackStatus() == Intent.FeedbackStatus.SUBMITTED;
    }

    public boolean isGamePossible() {
        return getGameStatus() == Intent.GameStatus.POSSIBLE;
    }

    public boolean hasIdentityStatus() {
        // True only for UNDECIDED, EMAIL or PHONE. A missing identity counts as
        // PROVIDED_OR_NOT_REQUIRED and gives false.
        return getIdentityStatus() != Intent.IdentityStatus.PROVIDED_OR_NOT_REQUIRED;
    }

    public boolean isAlertComplete() {
        // Reads the nested fields directly to tell unset apart from hidden. warnReply,
        // emailInvalid and the identity must all be non-null, which holds after applyIdentity or
        // dismissAlert. waitReply and newMessages are not checked.
        return alert != null && alert.warnReply != null && alert.emailInvalid != null && intent != null && intent.getIdentity() != null;
    }

    public boolean isEmailInvalidShown() {
        return alert != null && alert.isEmailInvalidShown();
    }

    public boolean isWarnReplyShown() {
        return alert != null && alert.isWarnReplyShown();
    }

    public boolean isAlertInitialized() {
        return alert != null;
    }

    public boolean isWaitReplyShown() {
        return alert != null && alert.isWaitReplyShown();
    }

    /**
     * Hides the warn-reply and invalid-email alerts
     * and marks the identity as provided or not required.
     *
     * @see AlertState
     */
    public void dismissAlert() {
        if (alert == null) initAlert();
        // Passing true hides both alerts, because these two setters take a hidden flag.
        alert.setWarnReplyShown(true);
        alert.setEmailInvalidShown(true);
        if (intent == null) {
            intent = new Intent(Intent.IdentityStatus.PROVIDED_OR_NOT_REQUIRED);
        } else {
            intent.setIdentity(Intent.IdentityStatus.PROVIDED_OR_NOT_REQUIRED);
        }
    }

    public void showInvalidEmailAlert() {
        if (alert == null) initAlert();
        // warnReply is hidden (true) and emailInvalid is shown (false), so of these two only the
        // invalid-email alert is visible; the identity status is left unchanged.
        alert.setWarnReplyShown(true);
        alert.setEmailInvalidShown(false);
    }

    private Intent.GameStatus getGameStatus() {
        return intent != null ? intent.getGame() : null;
    }

    public boolean updateNewMessages(boolean newMessagesShown) {
        // Remembers whether the alert had to be created, so a first call reports a change even
        // when the requested visibility equals the default.
        boolean alertInitialized = false;
        if (alert == null) {
            alertInitialized = true;
        }
        if (alertInitialized) initAlert();

        // setNewMessagesShown sits on the left of || so it always runs; with the operands swapped,
        // a freshly created alert would skip the update. Example: with no alert, calling with
        // false creates one at HIDE, setNewMessagesShown(false) returns false, and the method
        // still returns true; a second identical call returns false.
        return alert.setNewMessagesShown(newMessagesShown) || alertInitialized;
    }

    /**
     * Convenience methods - Identity & Game
     */
    public void setIdentityStatus(@NonNull Intent.IdentityStatus identityStatus) {
        // Only identity is written. An existing intent keeps its game and feedback values, while a
        // new one starts with those null.
        if (intent == null) {
            intent = new Intent(identityStatus);
        } else {
            intent.setIdentity(identityStatus);
        }
    }

    public void setGameStatus(Intent.GameStatus gameStatus) {
        if (intent == null) {
            // A null gameStatus with no intent still creates an Intent whose three fields are all
            // null.
            intent = new Intent(gameStatus);
        } else {
            intent.setGame(gameStatus);
        }
    }

    // MARK: - Feedback

    public Intent.FeedbackStatus getFeedbackStatus() {
        return intent != null ? intent.getFeedback() : null;
    }

    public void setFeedbackStatus(@NonNull Intent.FeedbackStatus feedbackStatus) {
        if (intent == null) {
            intent = new Intent(feedbackStatus);
        } else {
            intent.setFeedback(feedbackStatus);
        }
    }

    public void setScrollPercent(int percent) {
        this.scroll = percent;
    }

    public void setTextarea(String text) {
        // Null is stored as an empty string, so after any call to this setter getTextarea no
        // longer returns null.
        this.textarea = text != null ? text : "";
    }

    public void setOperator(@NonNull Sender operator) {
        this.operator = operator;
    }

    /**
     * Each alert holds an AlertVisibility, where null means never set. The warnReply and
     * emailInvalid setters take a hidden flag, so true stores HIDE and false stores SHOW.
     * setWaitReplyShown works the other way, where true means SHOW.
     */
    public static final class AlertState {
        /**
         * @see ChatState#updateNewMessages(boolean)
         */
        @SerializedName("new_messages")
        private AlertVisibility newMessages = AlertVisibility.HIDE;
        @SerializedName("warn_reply")
        private AlertVisibility warnReply;
        @SerializedName("wait_reply")
        private AlertVisibility waitReply;
        @SerializedName("email_invalid")
        private AlertVisibility emailInvalid;

        private AlertState() {
        }

        private boolean isNewMessagesShown() {
            return newMessages != null && newMessages == AlertVisibility.SHOW;
        }

        private boolean isWaitReplyShown() {
            return waitReply != null && waitReply == AlertVisibility.SHOW;
        }

        /**
         * Updates the new messages visibility.
         *
         * @param newMessagesShown whether the alert should be shown.
         * @return true if the visibility changed.
         */
        private boolean setNewMessagesShown(boolean newMessagesShown) {
            // Compares the requested flag with the current state. For example, requesting true
            // while newMessages is SHOW returns false without writing, and so does requesting
            // false while it is HIDE or null.
            if (newMessagesShown == (newMessages == AlertVisibility.SHOW)) return false;
            newMessages = !newMessagesShown ? AlertVisibility.HIDE : AlertVisibility.SHOW;
            return true;
        }

        private void setWaitReplyShown(boolean shown) {
            // The only setter that stores LOCK, which it uses in place of HIDE when the alert is
            // not shown.
            waitReply = shown ? AlertVisibility.SHOW : AlertVisibility.LOCK;
        }

        private void setWarnReplyShown(boolean hidden) {
            warnReply = hidden ? AlertVisibility.HIDE : AlertVisibility.SHOW;
        }

        private void setEmailInvalidShown(boolean hidden) {
            emailInvalid = hidden ? AlertVisibility.HIDE : AlertVisibility.SHOW;
        }

        private boolean isWarnReplyShown() {
            return warnReply != null && warnReply == AlertVisibility.SHOW;
        }

        private boolean isEmailInvalidShown() {
            return emailInvalid != null && emailInvalid == AlertVisibility.SHOW;
        }

        public enum AlertVisibility {
            @SerializedName("show")
            SHOW,
            @SerializedName("hide")
            HIDE,
            @SerializedName("lock")
            LOCK // Wait reply only.
        }
    }

    /**
     * Groups the identity, game and feedback statuses. Each private constructor sets one of them
     * and leaves the other two null, so instances are created through ChatState's setters.
     */
    public static final class Intent {
        @SerializedName("identity")
        private IdentityStatus identity;
        @SerializedName("game")
        private GameStatus game;
        /**
         * This reflects user interaction feedback.
         */
        @SerializedName("feedback")
        private FeedbackStatus feedback;

        private Intent(@NonNull IdentityStatus identityStatus) {
            this.identity = identityStatus;
        }

        private Intent(GameStatus gameStatus) {
            this.game = gameStatus;
        }

        private Intent(@NonNull FeedbackStatus feedbackStatus) {
            this.feedback = feedbackStatus;
        }

        public IdentityStatus getIdentity() {
            return identity;
        }

        public GameStatus getGame() {
            return game;
        }

        public FeedbackStatus getFeedback() {
            return feedback;
        }

        public void setIdentity(IdentityStatus identity) {
            this.identity = identity;
        }

        public void setGame(GameStatus game) {
            this.game = game;
        }

        public void setFeedback(FeedbackStatus feedback) {
            this.feedback = feedback;
        }

        public enum IdentityStatus {
            UNDECIDED,
            EMAIL,
            PHONE,
            PROVIDED_OR_NOT_REQUIRED,

        }

        public enum GameStatus {
            POSSIBLE, // Game is possible with player
            ALREADY_PLAYED_OR_DECLINED; // Game has been already played or declined by player

            @NonNull
            public static String getPickValue(@NonNull GameStatus gameStatus) {
                // A null gameStatus makes the switch throw NullPointerException before any case is
                // chosen. POSSIBLE maps to "default" and the other constant to "false".
                switch (gameStatus) {
                    case POSSIBLE:
                        return "default";
                    case ALREADY_PLAYED_OR_DECLINED:
                    default:
                        return "false";
                }
            }
        }

        public enum FeedbackStatus {
            DEFAULT,
            RATE,
            IGNORE,
            SUBMITTED; // Already given feedback

            @NonNull
            public static String getPickValue(@NonNull FeedbackStatus feedbackStatus) {
                // Each constant maps to its name in lower case. As with GameStatus, a null
                // argument throws NullPointerException at the switch.
                switch (feedbackStatus) {
                    case DEFAULT:
                        return "default";
                    case RATE:
                        return "rate";
                    case IGNORE:
                        return "ignore";
                    case SUBMITTED:
                        return "submitted";
                    default:
                        return "default";
                }
            }
        }
    }
}
