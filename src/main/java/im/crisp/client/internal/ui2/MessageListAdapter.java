/*
 * Turns a date-keyed map of chat messages into a flat RecyclerView list of day headers and message
 * rows. rebuildRows flattens messagesByDate into rows, indexed by adapter position, and rowsById,
 * indexed by fingerprint. Each RowInfo stores its entry's index in the map and the message's index
 * in that entry, and onBindViewHolder resolves these back into messages. MessageViewType chooses
 * the layout and holder for each row, and its ordinal serves as the view type int. Every change
 * callback reloads the whole map from the session, rebuilds both indexes and then reports a full
 * data change, so the map and the two row indexes are replaced together.
 */
package im.crisp.client.internal.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.Sender;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.message.AudioMessageContent;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.CarouselMessageContent;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.message.FieldMessageContent;
import im.crisp.client.internal.message.PickerBlock;
import im.crisp.client.internal.message.TextContent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.theme.UserAgentProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Shows the conversation
 */
public final class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only while the adapter is attached; stopAnimationAt and updateFormAt do nothing while it
     * is null.
     */
    private RecyclerView recyclerView;
    /**
     * The iteration order of this map defines the dateIndex values and the row order, so it must
     * not be replaced without calling rebuildRows.
     */
    private TreeMap<Date, ArrayList<ChatMessage>> messagesByDate;
    /**
     * One entry per adapter position: a header for each day key other than
     * UserAgentProvider.minDate and maxDate, then that day's messages in list order.
     */
    private ArrayList<RowInfo> rows;
    /**
     * Holds message rows keyed by fingerprint; date rows are not in it.
     */
    private TreeMap<Long, RowInfo> rowsById;
    /**
     * May be null; onBindViewHolder then treats the mailer as disabled.
     */
    private SettingsEvent settings;

    /**
     * Row kinds. The ordinal is the RecyclerView view type and onCreateViewHolder decodes it with
     * values()[type], so both sides stay consistent if constants are reordered.
     */
    public enum MessageViewType {
        DATE,
        MESSAGE_ANIMATION,
        MESSAGE_AUDIO,
        MESSAGE_FIELD,
        MESSAGE_FILE,
        MESSAGE_IDENTITY,
        MESSAGE_IMAGE,
        MESSAGE_PICKER,
        MESSAGE_TEXT,
        MESSAGE_TYPING,
        MESSAGE_CAROUSEL,
        MESSAGE_FEEDBACK,
        MESSAGE_GAME_INVITE,
        MESSAGE_NOTIFICATION;

        public static MessageViewType typeOf(ChatMessage message) {
            return fromMessage(message);
        }

        public static boolean isUpdatable(MessageViewType type) {
            return isUpdatableMessage(type);
        }

        public static boolean isUser(MessageViewType type) {
            return isUserMessage(type);
        }

        @NonNull
        private static MessageViewType fromMessage(ChatMessage message) {
            // Maps the message type, refined by attachment kind or by fixed fingerprint values, to
            // a row kind.
            switch (message.getType()) {
                case ANIMATION:
                    return MESSAGE_ANIMATION;
                case AUDIO:
                    return MESSAGE_AUDIO;
                case CAROUSEL:
                    return MESSAGE_CAROUSEL;
                case FIELD:
                    return MESSAGE_FIELD;
                case FILE:
                    // FILE content is cast to Attachment; image attachments get the image layout
                    // instead of the generic file row.
                    if (((Attachment) message.getContent()).isImage()) {
                        return MESSAGE_IMAGE;
                    }
                    return MESSAGE_FILE;
                case PICKER:
                    // Picker messages carrying one of four fixed fingerprints get their own row
                    // kind. For example, fingerprint -10007 gives MESSAGE_NOTIFICATION, and any
                    // other fingerprint gives a plain picker.
                    long fingerprint = message.getFingerprint();
                    if (fingerprint == -10002L) {
                        return MESSAGE_IDENTITY;
                    }
                    if (fingerprint == -10007L) {
                        return MESSAGE_NOTIFICATION;
                    }
                    if (fingerprint == -10005L) {
                        return MESSAGE_FEEDBACK;
                    }
                    if (fingerprint == -10004L) {
                        return MESSAGE_GAME_INVITE;
                    }
                    return MESSAGE_PICKER;
                default:
                    // Every type not listed above becomes a text row, except fingerprint -10003,
                    // which becomes the typing row.
                    if (message.getFingerprint() == -10003L) {
                        return MESSAGE_TYPING;
                    }
                    return MESSAGE_TEXT;
            }
        }

        /**
         * Used by handleMessageClick: a failed non-user message of one of these kinds is resent by
         * its content rather than as a whole message.
         */
        private static boolean isUpdatableMessage(@NonNull MessageViewType type) {
            switch (type) {
                case MESSAGE_FIELD:
                case MESSAGE_IDENTITY:
                case MESSAGE_PICKER:
                case MESSAGE_NOTIFICATION:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * These are the kinds isLastOfSender inspects when placing the read flag; pickers, fields,
         * typing rows and the prompt kinds are skipped.
         */
        private static boolean isUserMessage(@NonNull MessageViewType type) {
            switch (type) {
                case MESSAGE_ANIMATION:
                case MESSAGE_FILE:
                case MESSAGE_IMAGE:
                case MESSAGE_TEXT:
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Immutable locator for one row. dateIndex is the entry's index in messagesByDate's iteration
     * order, messageIndex is the index within that entry's list (-1 for a date row), and position
     * is the adapter position at build time.
     */
    public static final class RowInfo {
        private final MessageViewType type;
        private final int dateIndex;
        private final int messageIndex;
        private final int position;

        private RowInfo(@NonNull MessageViewType type, int dateIndex, int messageIndex, int position) {
            this.type = type;
            this.dateIndex = dateIndex;
            this.messageIndex = messageIndex;
            this.position = position;
        }

        public static MessageViewType getType(RowInfo instance) {
            return instance.type;
        }

        public static int getDateIndex(RowInfo instance) {
            return instance.dateIndex;
        }

        public static int getMessageIndex(RowInfo instance) {
            return instance.messageIndex;
        }

        public static int getPosition(RowInfo instance) {
            return instance.position;
        }

        public static RowInfo forDate(int dateIndex, int position) {
            return createDate(dateIndex, position);
        }

        public static RowInfo forMessage(ChatMessage message, int dateIndex, int messageIndex, int position) {
            return createMessage(message, dateIndex, messageIndex, position);
        }

        @NonNull
        private static RowInfo createDate(int dateIndex, int position) {
            return new RowInfo(MessageViewType.DATE, dateIndex, -1, position);
        }

        @NonNull
        private static RowInfo createMessage(ChatMessage message, int dateIndex, int messageIndex, int position) {
            // The kind is fixed when rows are built, so a message whose type or fingerprint
            // changes switches layout only after a rebuild.
            return new RowInfo(MessageViewType.typeOf(message), dateIndex, messageIndex, position);
        }
    }

    public MessageListAdapter(
            @NonNull TreeMap<Date, ArrayList<ChatMessage>> messagesByDate,
            SettingsEvent settings
    ) {
        this.messagesByDate = messagesByDate;
        this.settings = settings;
        // Builds rows at once so getItemViewType works before the first change callback.
        rebuildRows();
    }

    @Override
    public int getItemCount() {
        // Recounts from the map using the same header rule as rebuildRows, so the result equals
        // rows.size() while the map is the one the rows were built from. For example, a minDate
        // key with 1 message plus a day with 2 messages gives 0+1+1+2 = 4.
        int count = 0;

        for (Map.Entry<Date, ArrayList<ChatMessage>> entry : messagesByDate.entrySet()) {
            Date key = entry.getKey();

            if (!key.equals(UserAgentProvider.minDate) && !key.equals(UserAgentProvider.maxDate)) {
                ++count;
            }

            count += entry.getValue().size();
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).type.ordinal();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Date rows are handled first because everything below casts to MessageHolder and reads a
        // message index.
        if (holder instanceof DateViewHolder) {
            Collection<Date> collection = messagesByDate.keySet();
            // Converts the key set to an array on every bind to reach the dateIndex-th day key, so
            // the cost grows with the number of days.
            Object date = collection.toArray()[RowInfo.getDateIndex(rows.get(position))];
            ((DateViewHolder) holder).bindDate((Date) date);
            return;
        }

        RowInfo rowInfo = rows.get(position);
        List<ChatMessage> messages = getRowMessages(rowInfo);
        ChatMessage message = getMessageAt(messages, rowInfo);
        long fingerprint = message.getFingerprint();
        boolean sentByUser = message.isSentByUser();
        Sender currentUser = message.getUser();
        boolean automated = message.isAutomated();
        // The read flag goes only on a user message that is sent and read and has no later read
        // user message in a user-kind row. For example, of two read user texts only the second
        // gets it.
        boolean alwaysRead = sentByUser && message.isRead() && isLastOfSender(position);

        // Grouping is confined to one day's list. The first and last messages of a day have no
        // previous or next neighbour, and fingerprints -10003 and -10001 are treated as standing
        // alone.
        boolean lastRow = isLastRow(fingerprint, messages, rowInfo);
        ChatMessage previousMessage = getPreviousMessage(fingerprint, messages, rowInfo);
        ChatMessage nextMessage = lastRow ? null : getNextMessage(messages, rowInfo);
        // lastSender marks the end of a group. For example, messages from senders A, A, B give
        // false, true, true.
        boolean lastSender = lastRow || !isSameGroup(currentUser, automated, nextMessage);
        boolean sameSender = isSameGroup(currentUser, automated, previousMessage);
        // The cast requires every holder created for a non-date kind to be a MessageHolder.
        MessageHolder messageHolder = (MessageHolder) holder;
        messageHolder.setAlignment(sentByUser);
        // A message that is not visible in chat is drawn without a sender, which takes the
        // status-flags branch below.
        Sender user = message.isVisibleInChat() ? message.getUser() : null;

        if (user != null) {
            // Typing rows never show an avatar and fingerprint -10001 always does; others show it
            // only when they start a group. For example, with sameSender true and fingerprint 5,
            // showAvatar is false.
            boolean showAvatar = !((fingerprint == -10003L) || (fingerprint != -10001L && sameSender));
            if (showAvatar) {
                messageHolder.bindMessage(user, automated);
            }
            messageHolder.setAvatarVisible(showAvatar);
            // Rows with a visible sender get only the failure and in-progress delivery flags,
            // never the read flag or the mailer flag.
            messageHolder.setStatus(message.isDeliveryFailed(), message.isDelivering());
        } else {
            messageHolder.setAvatarVisible(false);
            messageHolder.setStatusFlags(
                    alwaysRead,
                    settings == null || settings.isMailerDisabled(),
                    message.isDeliveryFailed(),
                    message.isDelivering()
            );
        }

        messageHolder.setSpacing(lastSender, lastRow);
        // The listener captures this bind's message and row, so a click acts on the data bound
        // here until the row is bound again.
        holder.itemView.setOnClickListener(view -> handleMessageClick(message, sentByUser, rowInfo, view));

        // The first matching instanceof check binds the content and returns, so order matters when
        // one listed holder class extends another. A holder matching none of them gets only the
        // shared setup above. Each cast expects the content class that fromMessage's type choice
        // implies.
        if (holder instanceof TextMessageViewHolder) {
            TextMessageViewHolder textHolder = (TextMessageViewHolder) holder;
            textHolder.updateText(((TextContent) message.getContent()).getText());
            textHolder.bind(message.getFirstPreview());
            return;
        }
        if (holder instanceof ImageMessageViewHolder) {
            ((ImageMessageViewHolder) holder).bind((ErrorInfo) message.getContent());
            return;
        }
        if (holder instanceof AudioViewHolder) {
            ((AudioViewHolder) holder).bind((AudioMessageContent) message.getContent());
            return;
        }
        if (holder instanceof InputViewHolder) {
            ((InputViewHolder) holder).bind((FieldMessageContent) message.getContent(), message.getFingerprint());
            return;
        }
        if (holder instanceof FileViewHolder) {
            ((FileViewHolder) holder).bind((Attachment) message.getContent());
            return;
        }
        if (holder instanceof ImageMessageHolder) {
            ((ImageMessageHolder) holder).bind((Attachment) message.getContent());
            return;
        }
        if (holder instanceof PickerViewHolder) {
            ((PickerViewHolder) holder).bind((PickerBlock) message.getContent(), message.getFingerprint());
            return;
        }
        // PickerViewHolder is tested before this check; GameInviteViewHolder extends
        // PickViewHolder and so receives bindPick.
        if (holder instanceof PickViewHolder) {
            ((PickViewHolder) holder).bindPick((PickerBlock) message.getContent(), message.getFingerprint());
            return;
        }
        if (holder instanceof CarouselMessageViewHolder) {
            ((CarouselMessageViewHolder) holder).bind((CarouselMessageContent) message.getContent());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view;
        ViewStub stub;

        // Every message kind inflates the shared row layout and replaces its ViewStub with a
        // kind-specific content layout. The layout params and the resource must be set before
        // inflate(), because the inflated view takes the stub's params and a stub can be inflated
        // only once.
        switch (MessageViewType.values()[type]) {
            case DATE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_date, parent, false);
                return new DateViewHolder(view);
            case MESSAGE_ANIMATION:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                // Wrap-content width is used here and for text, image, audio, typing and file
                // rows, so the content is only as wide as it needs to be.
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_animation);
                stub.inflate();
                return new ImageMessageViewHolder(view);
            case MESSAGE_TEXT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_text);
                stub.inflate();
                return new TextMessageViewHolder(view);
            case MESSAGE_IMAGE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_image);
                stub.inflate();
                return new ImageMessageHolder(view);
            case MESSAGE_AUDIO:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_audio);
                stub.inflate();
                return new AudioViewHolder(view);
            case MESSAGE_TYPING:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_typing);
                stub.inflate();
                return new TypingViewHolder(view);
            case MESSAGE_FILE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_file);
                stub.inflate();
                return new FileViewHolder(view);
            case MESSAGE_FIELD:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                // Field, carousel, picker and the four prompt kinds use full width instead.
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_field);
                stub.inflate();
                return new InputViewHolder(view);
            case MESSAGE_CAROUSEL:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_carousel);
                stub.inflate();
                return new CarouselMessageViewHolder(view);
            case MESSAGE_PICKER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_picker);
                stub.inflate();
                return new PickerViewHolder(view);
            case MESSAGE_IDENTITY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                // IDENTITY, NOTIFICATION, FEEDBACK and GAME_INVITE share the ask layout and differ
                // only in holder class.
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_ask);
                stub.inflate();
                return new AskMessageHolder(view);
            case MESSAGE_NOTIFICATION:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_ask);
                stub.inflate();
                return new GameInviteViewHolder(view);
            case MESSAGE_FEEDBACK:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_ask);
                stub.inflate();
                return new RatingViewHolder(view);
            case MESSAGE_GAME_INVITE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_sdk_row_message_content, parent, false);
                stub = view.findViewById(R.id.crisp_sdk_message_content_placeholder);
                stub.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                stub.setLayoutResource(R.layout.crisp_sdk_message_content_ask);
                stub.inflate();
                return new OfferViewHolder(view);
        }

        return null;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Audio playback and the typing animation run only while the holder is attached to the
        // window; the matching detach hook below stops them.
        if (holder instanceof AudioViewHolder) {
            ((AudioViewHolder) holder).startPlayback();
        }

        if (holder instanceof TypingViewHolder) {
            ((TypingViewHolder) holder).startAnimations();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof AudioViewHolder) {
            ((AudioViewHolder) holder).stopPlayback();
        }

        if (holder instanceof TypingViewHolder) {
            ((TypingViewHolder) holder).stopAnimations();
        }
    }

    // True when no later user-type row holds a message sent by the user that was read
    private boolean isLastOfSender(int position) {
        // A negative position returns true, and so does the last row, because the loop never runs
        // for it.
        if (position < 0) {
            return true;
        }

        int last = rows.size() - 1;
        boolean lastOfSender = false;

        while (!lastOfSender && position < last) {
            RowInfo rowInfo = rows.get(position + 1);

            // Only user-kind rows are read, which also skips date rows whose message index is -1.
            // The scan stops at the first read user message, so it costs up to one pass over the
            // later rows on each bind.
            if (MessageViewType.isUser(RowInfo.getType(rowInfo))) {
                ChatMessage message = getMessageAt(getRowMessages(rowInfo), rowInfo);

                if (message.isSentByUser() && message.isRead()) {
                    lastOfSender = true;
                }
            }

            ++position;
        }

        return !lastOfSender;
    }

    /**
     * A click acts only on a message whose delivery failed and is not being retried. A user
     * message is resent whole, an updatable kind has its content resent under its fingerprint, and
     * any other click does nothing.
     */
    private static void handleMessageClick(ChatMessage message, boolean sentByUser, RowInfo rowInfo, View view) {
        if (message.isDeliveryFailed() && !message.isDelivering()) {
            if (sentByUser) {
                CrispClient.getInstance().resendMessage(message);
            } else if (MessageViewType.isUpdatable(RowInfo.getType(rowInfo))) {
                CrispClient.getInstance().resendMessageContent(message.getFingerprint(), message.getContent());
            }
        }
    }

    /**
     * Each change callback ignores its argument and reloads everything, so a single message change
     * rebinds every visible row.
     */
    public void onMessageUpdated(@NonNull ChatMessage message) {
        reloadMessages();
    }

    public void onMessageSent(@NonNull ChatMessage message) {
        reloadMessages();
    }

    public void onMessageReceived(@NonNull ChatMessage message) {
        reloadMessages();
    }

    public void onMessageDeleted(@NonNull ChatMessage message) {
        reloadMessages();
    }

    /**
     * Collects the fingerprints of pending-read messages at adapter positions 0 through end
     * inclusive, counting headers as rebuildRows does. For example, with a day holding m1 and m2,
     * then another day holding m3, and end 2, the header takes position 0 and m1 and m2 take 1 and
     * 2; the next day stops the walk. A negative end returns an empty list.
     */
    public List<Long> getMessageIdsInRange(int end) {
        ArrayList<Long> list = new ArrayList<>();
        int position = 0;
        // Iterates a new TreeMap over the same entries; the message lists inside it are the same
        // objects.
        TreeMap<Date, ArrayList<ChatMessage>> tree = new TreeMap<>(messagesByDate);

        for (Map.Entry<Date, ArrayList<ChatMessage>> entry : tree.entrySet()) {
            Date key = entry.getKey();

            // Checked before the header is counted, so a day whose header would fall past end is
            // skipped entirely.
            if (position > end) {
                break;
            }
            if (!key.equals(UserAgentProvider.minDate) && !key.equals(UserAgentProvider.maxDate)) {
                ++position;
            }

            for (ChatMessage message : entry.getValue()) {
                if (position > end) {
                    break;
                }
                if (message.isPendingRead()) {
                    list.add(message.getFingerprint());
                }

                ++position;
            }
        }

        return list;
    }

    /**
     * Triggers no redraw; the new settings apply from the next bind.
     */
    public void setSettings(@NonNull SettingsEvent settings) {
        this.settings = settings;
    }

    public void onMessageChanged(@NonNull ChatMessage message) {
        reloadMessages();
    }

    public void onMessageIdsChanged(@NonNull List<Long> unreadMessages) {
        reloadMessages();
    }

    /**
     * Returns the position recorded at the last rebuild, or -1 for an unknown fingerprint.
     */
    public int getPositionForId(long id) {
        RowInfo rowInfo = rowsById.get(id);

        return rowInfo != null ? RowInfo.getPosition(rowInfo) : -1;
    }

    /**
     * Calls focusInput on the holder at position. It does nothing while the adapter is detached or
     * when that position has no laid-out holder.
     */
    public void stopAnimationAt(int position) {
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);

            if (holder instanceof MessageHolder) {
                ((MessageHolder) holder).focusInput();
            }
        }
    }

    /**
     * Flattens messagesByDate into rows and rowsById. dateId grows for every entry, including
     * minDate and maxDate keys that get no header, so dateIndex always equals the entry's index in
     * the map's iteration order, as getRowMessages expects. For example, a minDate entry with one
     * message followed by day d1 with two messages gives message(0,0,pos 0), header(1,pos 1),
     * message(1,0,pos 2), message(1,1,pos 3).
     */
    private void rebuildRows() {
        int position = 0;
        int dateId = 0;

        // New collections are built each time, so RowInfo objects from an earlier build stay
        // unchanged but no longer match the list.
        rows = new ArrayList<>();
        rowsById = new TreeMap<>();

        for (Map.Entry<Date, ArrayList<ChatMessage>> entry : messagesByDate.entrySet()) {
            Date key = entry.getKey();

            if (!key.equals(UserAgentProvider.minDate) && !key.equals(UserAgentProvider.maxDate)) {
                rows.add(RowInfo.forDate(dateId, position));
                ++position;
            }

            int index = 0;

            for (ChatMessage message : entry.getValue()) {
                RowInfo rowInfo = RowInfo.forMessage(message, dateId, index, position);

                rows.add(rowInfo);
                // A repeated fingerprint overwrites the earlier entry, so getPositionForId returns
                // that fingerprint's last row.
                rowsById.put(message.getFingerprint(), rowInfo);
                ++index;
                ++position;
            }

            ++dateId;
        }
    }

    /**
     * Like stopAnimationAt, this reaches only an attached, laid-out holder; here it passes the
     * contact method to an AskMessageHolder.
     */
    public void updateFormAt(int position, @NonNull WebsiteSettings.ContactMethod contactMethod) {
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);

            if (holder instanceof AskMessageHolder) {
                ((AskMessageHolder) holder).selectAttribute(contactMethod);
            }
        }
    }

    /**
     * Pulls a fresh grouping from the session. Rows must be rebuilt before notifyDataSetChanged,
     * because the view then reads counts, types and bindings from them.
     */
    private void reloadMessages() {
        messagesByDate = SessionManager.peekInstance().groupMessagesByDate();

        rebuildRows();
        notifyDataSetChanged();
    }

    @NonNull
    private List<ChatMessage> getRowMessages(@NonNull RowInfo rowInfo) {
        // Converts the entry set to an array on every call and indexes it by dateIndex. This finds
        // the right day only while messagesByDate is the map the row was built from.
        final Collection<Map.Entry<Date, ArrayList<ChatMessage>>> collection = messagesByDate.entrySet();
        final Object object = collection.toArray()[RowInfo.getDateIndex(rowInfo)];

        return ((Map.Entry<Date, ArrayList<ChatMessage>>) object).getValue();
    }

    @NonNull
    private ChatMessage getMessageAt(@NonNull List<ChatMessage> messages, @NonNull RowInfo rowInfo) {
        // Only for message rows: a date row's index of -1 would throw.
        final int index = RowInfo.getMessageIndex(rowInfo);

        return messages.get(index);
    }

    private ChatMessage getPreviousMessage(long fingerprint, @NonNull List<ChatMessage> messages, @NonNull RowInfo rowInfo) {
        final int index = RowInfo.getMessageIndex(rowInfo);

        // Fingerprints -10003 and -10001, and the first message of a day, have no previous
        // neighbour.
        if (fingerprint == -10003L || fingerprint == -10001L || index <= 0) {
            return null;
        }

        return messages.get(index - 1);
    }

    private boolean isLastRow(long fingerprint, @NonNull List<ChatMessage> messages, @NonNull RowInfo rowInfo) {
        if (fingerprint == -10003L || fingerprint == -10001L) {
            return true;
        }

        // Otherwise, the last message in its day's list ends the group, even if the next day
        // starts with the same sender.
        return RowInfo.getMessageIndex(rowInfo) == (messages.size() - 1);
    }

    private ChatMessage getNextMessage(@NonNull List<ChatMessage> messages, @NonNull RowInfo rowInfo) {
        final int index = RowInfo.getMessageIndex(rowInfo);

        // Returns null past the end of the day's list; onBindViewHolder calls this only when the
        // row is not last.
        if (index < messages.size() - 1) {
            return messages.get(index + 1);
        }

        return null;
    }

    /**
     * Two messages are in the same group when their senders are equal by Objects.equals and their
     * automated flags match. A null message counts as a null, non-automated sender, so it matches
     * a current sender that is also null and not automated.
     */
    private boolean isSameGroup(Sender currentUser, boolean automated, ChatMessage message) {
        Sender otherUser = message != null ? message.getUser() : null;
        boolean otherAutomated = (message != null) && message.isAutomated();

        return Objects.equals(currentUser, otherUser) && (automated == otherAutomated);
    }
}
