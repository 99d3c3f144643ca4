/*
 * Shows the chat's messages in a RecyclerView and keeps scroll position and read state in step
 * with the CrispClient chat manager. An adapter built on attach from SessionManager's date-grouped
 * messages and settings backs the list and is dropped on detach. While the fragment is resumed,
 * the nested MessagesListener receives chat events and posts each through ThreadPools, and its
 * helpers touch the adapter or scroll only if the fragment is still active. A scroll listener
 * saves the scroll offset and marks fully visible messages read whenever scrolling stops, and a
 * one-off restore scroll runs on the first session join.
 */
package im.crisp.client.internal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.event.AuthInfo;
import im.crisp.client.internal.event.PluginInfo;
import im.crisp.client.internal.event.PluginState;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.theme.ThemedEdgeEffectFactory;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.ResourceUtils;
import im.crisp.client.internal.ui.ThreadPools;
import im.crisp.client.internal.ui2.MessageListAdapter;

import java.util.Collections;
import java.util.List;

public final class MessagesFragment extends Fragment {

    /**
     * Shared by every instance; 0 means not yet set. The first onAttach fills it from
     * ResourceUtils.dpToPx(context, 15), and setTopPadding adds it to each requested top padding.
     */
    private static int baseTopPadding = 0;

    private RecyclerView recyclerView;
    private MessageListAdapter adapter;
    /**
     * Set once the restore scroll from scheduleInitialScroll has settled; together with
     * scrollPending it makes that restore run at most once per fragment instance.
     */
    private boolean atBottom;
    /**
     * True from posting the restore scroll until the next idle scroll state, which consumes it
     * instead of saving an offset.
     */
    private boolean scrollPending;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Running sum of vertical scroll in pixels over the fragment's life, since this listener
        // object is created once and re-added to each new view; scrolls of +120, -20 and +50 px
        // leave 150.
        private int scrolledDistance = 0;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            scrolledDistance += dy;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The first idle after a restore scroll is that scroll's own end, so it flips the
                // flags rather than storing the restored position as the visitor's offset.
                if (scrollPending && !atBottom) {
                    scrollPending = false;
                    atBottom = true;
                } else {
                    // Any other idle saves the whole running sum, passed through
                    // ResourceUtils.pxToDp, as the chat manager's scroll offset.
                    int scrollOffset = ResourceUtils.pxToDp(recyclerView.getContext(), scrolledDistance);
                    CrispClient.ChatManager().setScrollOffset(scrollOffset);
                }
                markLastVisibleRead();
            }
        }
    };
    /**
     * One listener object per fragment, so the add in onResume and the remove in onPause act on
     * the same registration.
     */
    private final CrispClient.ChatEventListener messageListener = new MessagesListener(this);

    public MessagesFragment() {
    }

    private void addScrollListener() {
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void removeScrollListener() {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (baseTopPadding == 0) {
            baseTopPadding = ResourceUtils.dpToPx(context, 15);
        }
        SessionManager sessionManager = SessionManager.getInstance(context);
        adapter = new MessageListAdapter(sessionManager.groupMessagesByDate(), sessionManager.getSettings());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crisp_sdk_fragment_messages, container, false);
        recyclerView = view.findViewById(R.id.crisp_sdk_fragment_messages);
        // The adapter already exists here because onAttach runs before onCreateView.
        recyclerView.setAdapter(adapter);
        setEdgeEffect(requireContext());
        // Removed again in onDestroyView, so each new view holds the shared listener once.
        addScrollListener();
        return view;
    }

    private void setEdgeEffect(@NonNull Context context) {
        recyclerView.setEdgeEffectFactory(new ThemedEdgeEffectFactory(context));
    }

    @Override
    public void onDestroyView() {
        removeScrollListener();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // recyclerView is null if no view was ever created; clearing the adapter unhooks the list
        // from the adapter being discarded.
        if (recyclerView != null) recyclerView.setAdapter(null);
        adapter = null;
    }

    @Override
    public void onPause() {
        // Registration lasts from onResume to onPause, so this listener is only registered while
        // the fragment is resumed.
        CrispClient.ChatManager().removeEventListener(messageListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CrispClient.ChatManager().addEventListener(messageListener);
    }

    private void markLastVisibleRead() {
        CrispClient chatManager = CrispClient.ChatManager();
        // findLastCompletelyVisibleItemPosition gives NO_POSITION (-1) when no row is fully shown.
        int itemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        List<Long> messageIds = adapter.getMessageIdsInRange(itemPosition);
        chatManager.markRead(messageIds);
        // Reaching the last row clears the pending-read flag: with 12 items, a last fully visible
        // position of 11 clears it, while 9 leaves it unchanged.
        if (itemPosition == adapter.getItemCount() - 1) {
            chatManager.setPendingRead(false);
        }
    }

    private void scrollToBottom() {
        MessageListAdapter adapter = this.adapter;
        if (adapter != null) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void markVisibleMessageRead(@NonNull ChatMessage message) {
        // Messages not flagged as pending read are left alone.
        if (!message.isPendingRead()) return;
        long id = message.getFingerprint();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int itemPosition = adapter.getPositionForId(id);
        // Marks read at once if the row lies at or above the last fully shown row, e.g. position 7
        // with 9 last visible; at position 11 it sets the pending flag instead, which
        // markLastVisibleRead clears once the list reaches its last row.
        if (itemPosition <= lastVisiblePosition) {
            CrispClient.ChatManager().markRead(Collections.singletonList(id));
        } else {
            CrispClient.ChatManager().setPendingRead(true);
        }
    }

    /**
     * Does nothing before onCreateView; otherwise the top padding becomes baseTopPadding plus the
     * argument, e.g. 45 + 40 = 85 px, keeping the other sides.
     */
    public void setTopPadding(int topPadding) {
        if (recyclerView != null) {
            recyclerView.setPadding(
                    recyclerView.getPaddingLeft(),
                    baseTopPadding + topPadding,
                    recyclerView.getPaddingRight(),
                    recyclerView.getPaddingBottom()
            );
        }
    }

    public void setBottomPadding(int bottomPadding) {
        if (recyclerView != null) {
            recyclerView.setPadding(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(),
                    bottomPadding
            );
            // With positive padding, a list already showing its last row is scrolled back to it so
            // that row stays in view above the new padding.
            if (bottomPadding > 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Holds the last index, not the count: 10 items give 9, so a last visible position
                // of 9 triggers the scroll and 7 does not.
                int itemCount = layoutManager.getItemCount() - 1;
                // -1 means nothing is laid out, so an empty list is skipped.
                if (lastVisiblePosition > -1 && lastVisiblePosition >= itemCount) {
                    recyclerView.scrollToPosition(lastVisiblePosition);
                }
            }
        }
    }

    private void scrollToMessage(long messageId) {
        scrollToMessageAndApply(messageId, null);
    }

    private void applyAction(@NonNull WebsiteSettings.ContactMethod contactMethod) {
        // Applies the contact method to the row whose id is -10002L, through the same
        // visible-or-scroll path that scrollToMessage uses.
        scrollToMessageAndApply(-10002L, contactMethod);
    }

    private void scrollToMessageAndApply(long messageId, WebsiteSettings.ContactMethod contactMethod) {
        // Returns when the adapter is gone or the id has no row.
        if (adapter == null) return;
        final int position = adapter.getPositionForId(messageId);
        if (position == RecyclerView.NO_POSITION) return;

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        final View view = manager.findViewByPosition(position);
        // With true as its second argument, isViewPartiallyVisible asks for the whole row to be in
        // view; only then is the change applied at once.
        if (view != null && manager.isViewPartiallyVisible(view, true, false)) {
            // A contact method updates the form at that row; without one the row's animation is
            // stopped.
            if (contactMethod != null) {
                adapter.updateFormAt(position, contactMethod);
            } else {
                adapter.stopAnimationAt(position);
            }
        } else {
            // Otherwise a one-shot listener waits for the scroll to settle before applying the
            // same change.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Removes itself first, so later idle states don't apply the change again.
                        recyclerView.removeOnScrollListener(this);
                        if (contactMethod != null) {
                            adapter.updateFormAt(position, contactMethod);
                        } else {
                            adapter.stopAnimationAt(position);
                        }
                    }
                }
            });
            // Started after the listener is added, so the idle state that ends this scroll is not
            // missed.
            recyclerView.smoothScrollToPosition(position);
        }
    }

    // Restores the stored scroll offset once, on the first session join.
    private void scheduleInitialScroll(@NonNull Context context, @NonNull SessionJoinedEvent eventData) {
        // Already restored or restoring: a later session join does not scroll again.
        if (atBottom || scrollPending) return;
        scrollPending = true;
        int touchDistance = ResourceUtils.dpToPx(context, eventData.getStorageData().getScrollPercent());
        // Taken now, before the post, so dy uses the offset at scheduling time: a touchDistance of
        // 300 against an offset of 0 scrolls by 300.
        int currentOffset = recyclerView.getScrollY();
        // Queued on the view rather than run inline, so the scroll happens after the code now
        // running has returned.
        recyclerView.postDelayed(
                () -> {
                    int dy = touchDistance - currentOffset;
                    recyclerView.scrollBy(0, dy);
                },
                0
        );
    }

    /**
     * Receives chat events for one MessagesFragment. Callbacks the list needs post a task through
     * ThreadPools, either a lambda or a MessageActionRunnable code; the rest are empty. Each
     * helper those tasks call first checks FragmentUtils.isFragmentActive, and most also check the
     * adapter, because a task can run after the fragment has paused or detached.
     */
    static class MessagesListener implements CrispClient.ChatEventListener {

        final MessagesFragment fragment;

        public MessagesListener(MessagesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected() {
        }

        @Override
        public void onChatRequested() {
        }

        @Override
        public void onCloseRequested() {
        }

        @Override
        public void onHelpdeskRequested() {
        }

        @Override
        public void onBottomRequested() {
            // Also posted by showReceivedMessage; MessageTaskRunnable's default case calls the
            // same method.
            ThreadPools.post(this::scrollToBottomIfAttached);
        }

        @Override
        public void onFeedbackRequested() {
        }

        @Override
        public void onMediaRequested() {
        }

        @Override
        public void onChannelsClosed() {
        }

        @Override
        public void onGameRequested() {
        }

        @Override
        public void onNotificationPermissionRequested() {
        }

        @Override
        public void onInputFocusRequested() {
        }

        @Override
        public void onFeedbackButtonToggled() {
        }

        @Override
        public void onGifRejected(ErrorInfo gif) {
        }

        @Override
        public void onError(@NonNull Throwable tr) {
        }

        @Override
        public void onChannelsRequested(@NonNull List<ChannelsConfig.Channel> channels) {
        }

        @Override
        public void onMessageSent(@NonNull ChatMessage message) {
            // Code 0, decoded by MessageActionRunnable.run into updateMessage.
            ThreadPools.post(new MessageActionRunnable(this, message, 0));
        }

        @Override
        public void onMessageRemoved(@NonNull ChatMessage message) {
            ThreadPools.post(new MessageActionRunnable(this, message, 4));
        }

        @Override
        public void onMessageRead(@NonNull ChatMessage message) {
            // Code 3 runs addMessage, which passes the message to the adapter's onMessageReceived.
            ThreadPools.post(new MessageActionRunnable(this, message, 3));
        }

        @Override
        public void onMessageAcknowledged(@NonNull ChatMessage message) {
            ThreadPools.post(new MessageActionRunnable(this, message, 1));
        }

        @Override
        public void onAttachmentReceived(@NonNull Attachment attachment) {
        }

        @Override
        public void onConnectionStateChanged(boolean isTyping) {
        }

        @Override
        public void onSmileySelected(@NonNull Smiley smiley) {
        }

        @Override
        public void onMessageDelivered(@NonNull ChatMessage message) {
            // Code 7 has no case of its own; the default branch sends it to handleNewMessage.
            ThreadPools.post(new MessageActionRunnable(this, message, 7));
        }

        @Override
        public void onUploadUrlsGenerated(@NonNull AuthInfo message) {
        }

        @Override
        public void onHelpdeskArticleRequested(@NonNull VisitorInfo.VisitorField article) {
        }

        @Override
        public void onHelpdeskArticlesSearched(@NonNull VisitorInfo message) {
        }

        @Override
        public void onHelpdeskArticlesSuggested(@NonNull PluginInfo message) {
        }

        @Override
        public void onAnimationsListed(@NonNull PluginState message) {
        }

        @Override
        public void onFrameRequested(@NonNull String title, @NonNull String url) {
        }

        @Override
        public void onMessageReceived(@NonNull ChatMessage message) {
            ThreadPools.post(new MessageActionRunnable(this, message, 2));
        }

        @Override
        public void onSessionStateChanged(boolean isSessionDeleted) {
        }

        @Override
        public void onSettingsUpdated(@NonNull SettingsEvent eventData) {
            // The event is captured by the lambda and applied when the posted task runs.
            ThreadPools.post(() -> handleSettings(eventData));
        }

        @Override
        public void onSessionJoined(@NonNull SessionJoinedEvent eventData) {
            ThreadPools.post(() -> handleSessionJoined(eventData));
        }

        @Override
        public void onIdsReceived(@NonNull List<Long> messageIds) {
            // ListenerEventRunnable's default case reaches the same addMessages.
            ThreadPools.post(() -> addMessages(messageIds));
        }

        @Override
        public void onMessageUpdated(@NonNull ChatMessage message) {
            ThreadPools.post(new MessageActionRunnable(this, message, 5));
        }

        @Override
        public void onContactMethodChanged(@NonNull WebsiteSettings.ContactMethod action) {
            ThreadPools.post(() -> handleAction(action));
        }

        void addMessages(List<Long> messageIds) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                MessageListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.onMessageIdsChanged(messageIds);
                }
            }
        }

        void updateMessage(ChatMessage message) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                MessageListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.onMessageSent(message);
                }
            }
        }

        void addMessage(ChatMessage message) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                MessageListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.onMessageReceived(message);
                }
            }
        }

        void scrollToMessageFromListener(ChatMessage msg) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                fragment.scrollToMessage(msg.getFingerprint());
            }
        }

        void replaceMessage(ChatMessage message) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                MessageListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.onMessageUpdated(message);
                }
            }
        }

        /**
         * Checks that the fragment is active and that the adapter is non-null, like the other helpers.
         */
        void handleNewMessage(ChatMessage message) {
            // markVisibleMessageRead uses the adapter without checking it, so the adapter test has
            // to come first here.
            if (FragmentUtils.isFragmentActive(fragment) && fragment.adapter != null) {
                fragment.markVisibleMessageRead(message);
            }
        }

        void onMessageAdded(ChatMessage message) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                MessageListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.onMessageChanged(message);
                    // A separate task with code 6, so scrolling to the message runs after this
                    // update has finished and the adapter holds the changed row.
                    ThreadPools.postDelayed(
                            new MessageActionRunnable(this, message, 6),
                            0L
                    );
                }
            }
        }

        void removeMessage(ChatMessage msg) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                MessageListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.onMessageDeleted(msg);
                }
            }
        }

        void showReceivedMessage(ChatMessage msg) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                MessageListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.onMessageChanged(msg);
                    // Posts a further task, so the scroll to the bottom follows the adapter change
                    // rather than running inside it.
                    this.onBottomRequested();
                }
            }
        }

        void scrollToBottomIfAttached() {
            if (FragmentUtils.isFragmentActive(fragment)) {
                fragment.scrollToBottom();
            }
        }

        void handleSettings(SettingsEvent eventData) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                // Rebuilds the edge effect from the current context before handing the new
                // settings to the adapter; requireContext is called only after the active check.
                fragment.setEdgeEffect(fragment.requireContext());
                MessageListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.setSettings(eventData);
                }
            }
        }

        void handleSessionJoined(SessionJoinedEvent eventData) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                fragment.scheduleInitialScroll(fragment.requireContext(), eventData);
            }
        }

        void handleAction(WebsiteSettings.ContactMethod action) {
            if (FragmentUtils.isFragmentActive(fragment)) {
                fragment.applyAction(action);
            }
        }
    }

    /**
     * Posted task of the message list's listener: one message event, handled on the main thread by
     * the listener's helper for its code.
     */
    static final class MessageActionRunnable implements Runnable {

        private final MessagesListener listener;
        private final ChatMessage message;
        /**
         * Codes 0 to 6 have cases below; any other value, 7 included, goes to handleNewMessage.
         */
        private final int action;

        MessageActionRunnable(MessagesListener listener, ChatMessage message, int action) {
            this.listener = listener;
            this.message = message;
            this.action = action;
        }

        @Override
        public void run() {
            switch (action) {
                // The visitor's message was added: the list reloads.
                case 0 -> listener.updateMessage(message);
                // Acknowledged by the server: the row's delivery state changes.
                case 1 -> listener.replaceMessage(message);
                // A new message: the list reloads and scrolls to its bottom.
                case 2 -> listener.showReceivedMessage(message);
                // Read.
                case 3 -> listener.addMessage(message);
                // Removed.
                case 4 -> listener.removeMessage(message);
                // Changed in place; the list then scrolls to it (code 6).
                case 5 -> listener.onMessageAdded(message);
                // Posted by onMessageAdded once the row has changed.
                case 6 -> listener.scrollToMessageFromListener(message);
                // Delivered: a message in view counts as read.
                default -> listener.handleNewMessage(message);
            }
        }
    }
}
