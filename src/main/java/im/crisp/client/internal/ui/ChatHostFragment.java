/*
 * Hosts the chat screen: a header fragment, chat and helpdesk fragments that share one content
 * container, side panels for channels, media and feedback, and a loading, loaded or failed state
 * switcher. Chat client events arrive through a listener that is registered only between onResume
 * and onPause. Most events are posted to the UI thread and checked against the fragment lifecycle
 * before they change any child fragment. Each child change goes through the child FragmentManager
 * and is skipped once its state is saved, and route updates run only after their transaction
 * commits. onCreateView must run first, because most helpers dereference the views it looks up.
 */
package im.crisp.client.internal.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.crisp.client.R;
import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.notification.CrispNotificationClient;
import im.crisp.client.internal.channel.Channels;
import im.crisp.client.internal.chat.ChatClient;
import im.crisp.client.internal.chat.ChatClient.ChatEventListener;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.connect.ConnectMessage;
import im.crisp.client.internal.gallery.DebugDialogFragment;
import im.crisp.client.internal.gallery.GalleryDialogFragment;
import im.crisp.client.internal.error.RetryableException;
import im.crisp.client.internal.file.FileUrl;
import im.crisp.client.internal.helpdesk.HelpdeskArticleList;
import im.crisp.client.internal.helpdesk.HelpdeskCategoryList;
import im.crisp.client.internal.helpdesk.HelpdeskData;
import im.crisp.client.internal.helpdesk.HelpdeskSearchResult;
import im.crisp.client.internal.media.GalleryData;
import im.crisp.client.internal.media.MediaFile;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.store.SettingsProvider;
import im.crisp.client.internal.style.AppInfo;
import im.crisp.client.internal.util.ThemeHelper;
import im.crisp.client.internal.util.LifecycleUtils;
import im.crisp.client.internal.util.NotificationPermissionManager;
import im.crisp.client.internal.util.UiThreadRunner;

import java.util.List;
import java.util.Map;

public final class ChatHostFragment extends Fragment {

    /**
     * Tags used to find the child fragments again after they are added, including after the
     * manager restores them. The chat and helpdesk tags tell apart the two fragments in the shared
     * content container.
     */
    private static final String TAG_CHAT = "im.crisp.client.chat";
    private static final String TAG_HELPDESK = "im.crisp.client.helpdesk";
    private static final String TAG_HEADER = "im.crisp.client.header";
    private static final String TAG_GALLERY = "im.crisp.client.gallery";

    // Route passed when the default chat is requested.
    private static final String DEFAULT_URL = "https://game.example/";

    /**
     * Holds the style resource recorded by the first syncThemeWithActivity call. 0 means nothing
     * is recorded yet, and later calls compare against this value to decide whether to recreate
     * the activity.
     */
    private int currentThemeResId = 0;

    /**
     * Receives chat client events while the fragment is resumed. Callbacks that touch views or
     * fragments post their work with UiThreadRunner and check LifecycleUtils.isActive again inside
     * the posted block, because the fragment may have gone inactive between the event and the
     * moment the block runs. Events that have no effect on this screen are left empty.
     */
    private @NonNull final ChatEventListener chatListener = new ChatEventListener() {

        @Override
        public void onConnected() {
            // Do nothing.
        }

        @Override
        public void onSessionLeft() {
            // Do nothing.
        }

        @Override
        public void onMessagePending(@NonNull ChatMessage chatMessage) {
            // Do nothing.
        }

        @Override
        public void onMessageDelivered(@NonNull ChatMessage chatMessage) {
            // Do nothing.
        }

        @Override
        public void onMessageRemoved(@NonNull ChatMessage chatMessage) {
            // Do nothing.
        }

        @Override
        public void onMessageSent(@NonNull ChatMessage chatMessage) {
            // Do nothing.
        }

        @Override
        public void onMessageFailed(@NonNull ChatMessage chatMessage) {
            // Do nothing.
        }

        @Override
        public void onMessageUpdated(@NonNull ChatMessage chatMessage) {
            // Do nothing.
        }

        @Override
        public void onSessionReady() {
            // Do nothing.
        }

        @Override
        public void onDisconnected() {
            // Do nothing.
        }

        @Override
        public void onSessionRestored() {
            // Do nothing.
        }

        @Override
        public void onMessageReceived(@NonNull ChatMessage chatMessage) {
            // Do nothing.
        }

        @Override
        public void onGalleryDismissed() {
            // This is posted without an isActive check here, because dismissGalleryDialog makes
            // that check itself before touching the child manager.
            UiThreadRunner.runOnUiThread(() -> ChatHostFragment.this.dismissGalleryDialog());
        }

        @Override
        public void onChatReset() {
            // A reset shows the chat with freshStart true, so processPendingRoute clears the chat
            // route and sets the header to the chat screen.
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    ChatHostFragment.this.showChat(true);
                }
            });
        }

        @Override
        public void onDefaultChatRequested() {
            // Opens the chat on the fixed default route. See showChatWithDefaultUrl for the route
            // branch this reaches.
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    ChatHostFragment.this.showChatWithDefaultUrl();
                }
            });
        }

        @Override
        public void onHelpdeskRequested() {
            // Shows the helpdesk with freshStart true, so processPendingHelpdeskRoute resets it
            // before it switches the header to the helpdesk screen.
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    ChatHostFragment.this.showHelpdesk(true);
                }
            });
        }

        @Override
        public void onChatRequested() {
            // Takes the same path as a reset, since both events call showChat(true).
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    ChatHostFragment.this.showChat(true);
                }
            });
        }

        @Override
        public void onNotificationPermissionRequested() {
            // On API levels below 33 this reaches requestNotificationPermission, which then does
            // nothing.
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    ChatHostFragment.this.requestNotificationPermission();
                }
            });
        }

        @Override
        public void onConnectMessageReceived(@NonNull ConnectMessage connectMessage) {
            // Do nothing.
        }

        @Override
        public void onSessionJoined(@NonNull SessionJoinedEvent data) {
            UiThreadRunner.runOnUiThread(() -> {
                // Hides the loading and failed containers, closes the feedback panel when the
                // session options mark feedback as hidden, and then configures push notifications,
                // in that order.
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    // Display the chat UI.
                    ChatHostFragment.this.showLoadedContent();
                    if (data.getOptions().isFeedbackHidden()) {
                        // Close the feedback box.
                        ChatHostFragment.this.removeFeedbackFragment();
                    }
                    // We are ready to set up notifications when we get the necessary data.
                    ChatHostFragment.this.setupNotifications();
                }
            });
        }

        @Override
        public void onSettingsUpdated(@NonNull SettingsEvent data) {
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    // A settings update can change the theme style. syncThemeWithActivity
                    // recreates a ChatActivity host when its style no longer matches the recorded
                    // one.
                    ChatHostFragment.this.syncThemeWithActivity();
                }
            });
        }

        @Override
        public void onChatRouteRequested(@NonNull String website, @NonNull String session) {
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    // Opens a specific session. processPendingRoute takes its branch where both
                    // website and session are non-null.
                    ChatHostFragment.this.openChat(website, session);
                }
            });
        }

        @Override
        public void onError(@NonNull Throwable error) {
            // Only a RetryableException switches the UI to the failed state, and any other error
            // is ignored here. The retry action is taken from the exception before posting and is
            // then bound to the retry button by showRetryState.
            if (error instanceof RetryableException) {
                RetryableException exception = (RetryableException) error;
                UiThreadRunner.runOnUiThread(
                        () -> ChatHostFragment.this.showRetryState(exception.getRetryAction())
                );
            }
        }

        @Override
        public void onHelpdeskDataLoaded(@NonNull HelpdeskData helpdeskData) {
            // Do nothing.
        }

        @Override
        public void onHelpdeskArticleRequested(@NonNull HelpdeskArticleList.Article helpdeskArticle) {
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    // Opens the article with freshStart false, so the helpdesk is not reset first.
                    ChatHostFragment.this.openHelpdesk(helpdeskArticle);
                }
            });
        }

        @Override
        public void onHelpdeskArticlesLoaded(@NonNull HelpdeskArticleList helpdeskArticlesList) {
            // Do nothing.
        }

        @Override
        public void onHelpdeskCategoriesLoaded(@NonNull HelpdeskCategoryList helpdeskCategoryList) {
            // Do nothing.
        }

        @Override
        public void onHelpdeskSearchResult(@NonNull HelpdeskSearchResult helpdeskSearchResult) {
            // Do nothing.
        }

        @Override
        public void onFeedbackPanelToggled(boolean active) {
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    // toggleFeedbackFragment decides from whether a fragment sits in the feedback
                    // container, so each call flips the panel between present and removed.
                    ChatHostFragment.this.toggleFeedbackFragment();
                }
            });
        }

        @Override
        public void onMediaPanelToggled(boolean active) {
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    // toggleMediaFragment decides from whether a fragment occupies the media
                    // container, so each call flips the panel.
                    ChatHostFragment.this.toggleMediaFragment();
                }
            });
        }

        @Override
        public void onMessagesRead(@NonNull List<Long> messageIds) {
            // Do nothing.
        }

        @Override
        public void onGalleryRequested(@NonNull GalleryData galleryData) {
            // As with dismissal, the lifecycle, saved-state and duplicate checks all happen inside
            // showGalleryDialog.
            UiThreadRunner.runOnUiThread(() -> ChatHostFragment.this.showGalleryDialog(galleryData));
        }

        @Override
        public void onMediaSelected(MediaFile mediaFile) {
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    // Picking a media file closes the media panel, and onFileUploaded closes it
                    // the same way once an upload finishes.
                    ChatHostFragment.this.removeMediaFragment();
                }
            });
        }

        @Override
        public void onFileUploaded(@NonNull FileUrl fileUrl) {
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    ChatHostFragment.this.removeMediaFragment();
                }
            });
        }

        @Override
        public void onChannelsRequested(@NonNull List<Channels.Channel> channels) {
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    // If a channels fragment already exists, the new list is not passed to it.
                    // Only its container is made visible again.
                    ChatHostFragment.this.showChannelsFragment(channels);
                }
            });
        }

        @Override
        public void onChannelsDismissed() {
            UiThreadRunner.runOnUiThread(() -> {
                if (LifecycleUtils.isActive(ChatHostFragment.this)) {
                    // Removes the channels panel and hides its container after the theme delay.
                    ChatHostFragment.this.removeChannelsFragment();
                }
            });
        }

        @Override
        public void onCloseRequested() {
            // Closing applies only when the host is a ChatActivity. Crisp is notified first and
            // the activity is finished after that, while other hosts are left open.
            Activity activity = getActivity();
            if (activity instanceof ChatActivity) {
                Crisp.notifyChatClosed(activity);
                activity.finish();
            }
        }
    };

    /**
     * Waits for the theme's motionDurationShort3 value, or 150 ms when the theme does not define
     * it, and then hides the channels container. The TypedArray is recycled right after it is
     * read, as the framework requires for obtained styled attributes.
     */
    private void hideChannelsPlaceholderDelayed() {
        final TypedArray taArray = channelsPlaceholder.getContext().getTheme()
                .obtainStyledAttributes(new int[]{com.google.android.material.R.attr.motionDurationShort3});
        final int duration = taArray.getInt(0, 150);
        taArray.recycle();
        channelsPlaceholder.postDelayed(this::hideChannelsPlaceholder, duration);
    }

    /**
     * Follows the same steps as hideChannelsPlaceholderDelayed but reads motionDurationShort4,
     * defaulting to 200 ms, for the media container.
     */
    private void hideMediaPlaceholderDelayed() {
        final TypedArray taArray = mediaPlaceholder.getContext().getTheme()
                .obtainStyledAttributes(new int[]{com.google.android.material.R.attr.motionDurationShort4});
        final int duration = taArray.getInt(0, 200);
        taArray.recycle();
        mediaPlaceholder.postDelayed(this::hideMediaPlaceholder, duration);
    }

    /**
     * Containers for the three side panels. A container is made visible after its fragment is
     * added and hidden, after a delay, once the fragment is removed.
     */
    private @Nullable FrameLayout channelsPlaceholder;
    private @Nullable FrameLayout mediaPlaceholder;
    private @Nullable FrameLayout feedbackPlaceholder;

    /**
     * The three state containers. showLoadingContent, showLoadedContent and showRetryState each
     * make exactly one of them visible and the other two gone.
     */
    private @Nullable ViewGroup loadingContainer;
    private @Nullable ViewGroup loadedContainer;
    private @Nullable ViewGroup failedContainer;

    /**
     * Looked up in onCreateView. retryButton gets a listener only from showRetryState, and the
     * other two state methods clear it.
     */
    private @Nullable View closeButton;
    private @Nullable View retryButton;
    private @Nullable View cancelButton;

    /**
     * Runs as a delayed post from hideChannelsPlaceholderDelayed, so it relies on the view fields
     * set in onCreateView.
     */
    private void hideChannelsPlaceholder() {
        channelsPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Called from onCreateView once the views are looked up. The retry button is bound separately
     * because its action comes with each error.
     */
    private void bindClickListeners() {
        closeButton.setOnClickListener(this::onCloseClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    /**
     * The panel counts as shown whenever any fragment occupies the feedback container, whatever
     * the container's visibility.
     */
    private boolean isFeedbackShown() {
        return getChildFragmentManager().findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder)
                != null;
    }

    /**
     * Uses the same delay rule as the media panel: motionDurationShort4, defaulting to 200 ms.
     */
    private void hideFeedbackPlaceholderDelayed() {
        final TypedArray taArray = feedbackPlaceholder.getContext().getTheme()
                .obtainStyledAttributes(new int[]{com.google.android.material.R.attr.motionDurationShort4});
        final int duration = taArray.getInt(0, 200);
        taArray.recycle();
        feedbackPlaceholder.postDelayed(this::hideFeedbackPlaceholder, duration);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Paired with the unregister call in onDetach, so the registration covers exactly the
        // period in which the fragment is attached.
        super.onAttach(context);
        // Register the permission launcher during `onAttach`.
        NotificationPermissionManager.getInstance().register(this);
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // Inflated with attachToRoot false, because the fragment system attaches the returned view
        // to the container itself.
        final View rootView =
                inflater.inflate(R.layout.crisp_sdk_fragment_content, container, false);
        loadingContainer = rootView.findViewById(R.id.crisp_sdk_content_loading);
        closeButton = rootView.findViewById(R.id.crisp_sdk_skeleton_close_button);
        loadedContainer = rootView.findViewById(R.id.crisp_sdk_content_loaded);
        failedContainer = rootView.findViewById(R.id.crisp_sdk_content_failed);
        retryButton = rootView.findViewById(R.id.crisp_sdk_error_button_retry);
        cancelButton = rootView.findViewById(R.id.crisp_sdk_error_button_cancel);
        channelsPlaceholder = rootView.findViewById(R.id.crisp_sdk_fragment_channels_placeholder);
        mediaPlaceholder = rootView.findViewById(R.id.crisp_sdk_fragment_media_placeholder);
        feedbackPlaceholder = rootView.findViewById(R.id.crisp_sdk_fragment_feedback_placeholder);
        // Debug button is kept hidden.
        FloatingActionButton debugButton = rootView.findViewById(R.id.crisp_sdk_fab_debug);
        debugButton.setVisibility(View.GONE);
        debugButton.setOnClickListener(this::onDebugClicked);
        // On recreation the child FragmentManager restores the header, helpdesk and chat fragments
        // itself. Adding them again here would create duplicates under the same tags.
        if (savedInstanceState == null) {
            addInitialFragments();
        }
        // Theme sync runs on every view creation. The first run records the style and calls
        // ChatActivity.onThemeReady.
        syncThemeWithActivity();
        bindClickListeners();
        // Each new view starts in the loading state until onSessionJoined or onError changes it.
        showLoadingContent();
        return rootView;
    }

    @Override
    public void onDetach() {
        // Unregister the permission launcher before detaching.
        NotificationPermissionManager.getInstance().unregister(this);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handle events.
        ChatClient.getInstance().addListener(chatListener);
    }

    @Override
    public void onPause() {
        // Removed before super.onPause, mirroring the order in onResume, where the listener is
        // added after super.onResume.
        ChatClient.getInstance().removeListener(chatListener);
        super.onPause();
    }

    /**
     * Clearing the retry listener stops an old retry action from running after the UI has left the
     * failed state.
     */
    private void showLoadingContent() {
        loadingContainer.setVisibility(View.VISIBLE);
        loadedContainer.setVisibility(View.GONE);
        failedContainer.setVisibility(View.GONE);
        retryButton.setOnClickListener(null);
    }

    private void showFeedbackPlaceholder() {
        feedbackPlaceholder.setVisibility(View.VISIBLE);
    }

    /**
     * Public entry point that opens one article in the helpdesk without resetting it first.
     */
    public void openHelpdesk(@NonNull final HelpdeskArticleList.Article helpdeskArticle) {
        showHelpdeskFragment(false, helpdeskArticle);
    }

    private void onCancelClicked(@NonNull View view) {
        finishActivity();
    }

    /**
     * When startFresh is true, the helpdesk is reset before it is shown. When false, it keeps its
     * current state.
     */
    public void showHelpdesk(boolean startFresh) {
        showHelpdeskFragment(startFresh, null);
    }

    /**
     * The container is hidden only after the removal commits, and then after the theme delay. When
     * no fragment is present, the container is hidden at once. Once the child manager has saved
     * its state nothing happens at all, because commit would throw.
     */
    private void removeFeedbackFragment() {
        final FragmentManager childManager = getChildFragmentManager();
        if (!childManager.isStateSaved()) {
            final Fragment feedbackFragment =
                    childManager.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder);
            if (feedbackFragment != null) {
                final FragmentTransaction transaction = childManager.beginTransaction();
                transaction.remove(feedbackFragment).
                           runOnCommit(this::hideFeedbackPlaceholderDelayed).
                           commit();
            } else {
                feedbackPlaceholder.setVisibility(View.GONE);
            }
        }
    }

    private void showMediaPlaceholder() {
        mediaPlaceholder.setVisibility(View.VISIBLE);
    }

    /**
     * Routes to a given website and session without resetting the chat.
     */
    public void openChat(
            @NonNull final String website,
            @NonNull final String session
    ) {
        showChatFragment(false, website, session);
    }

    /**
     * getActivity returns null once the fragment is detached, and in that case there is nothing to
     * finish.
     */
    private void finishActivity() {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Does nothing unless the notification client is enabled. Website settings are passed on only
     * if some are stored. A stored push token is sent through ChatClient; otherwise a token is
     * fetched asynchronously and forwarded by sendNotificationToken, which drops a null result.
     */
    private void setupNotifications() {
        if (CrispNotificationClient.isEnabled()) {
            final Context context = requireContext();
            final SettingsProvider provider = SettingsProvider.getInstance(context);
            // If we have website settings, pass them to the notification client.
            final SettingsEvent settings = provider.getSettings();
            if (settings != null) {
                CrispNotificationClient.configure(context, settings.getWebsiteId(), settings.getWebsiteName());
            }
            // If we don't have a token yet, ask for one, or send if we already have one.
            final String token = provider.getPushToken();
            if (token != null) {
                ChatClient.getInstance().
                 sendPushToken(context, token);
            } else {
                // The callback captures the context read above, not the fragment's views.
                CrispNotificationClient.fetchToken(
                        token1 -> sendNotificationToken(context, token1)
                );
            }
        }
    }

    /**
     * One transaction hides the helpdesk, shows the chat and schedules the route update. The
     * update is registered with runOnCommit, so the chat route and header change only after the
     * visibility changes are applied. If the chat or header fragment is missing, the transaction
     * still commits but no route is processed.
     */
    private void showChatFragment(
            final boolean freshStart,
            @Nullable final String website,
            @Nullable final String session
    ) {
        // Skip if the fragment is no longer usable.
        if (LifecycleUtils.isActive(this)) {
            final FragmentManager childManager = getChildFragmentManager();
            // commit would throw once the state is saved, so the whole request is dropped instead.
            if (!childManager.isStateSaved()) {
                final FragmentTransaction transaction = childManager.beginTransaction();
                // Hide the helpdesk fragment.
                final Fragment helpdeskFragment = childManager.findFragmentByTag(TAG_HELPDESK);
                // Only a visible fragment is hidden, so repeated calls add no extra operations to
                // the transaction.
                if (helpdeskFragment != null && helpdeskFragment.isVisible()) {
                    transaction.hide(helpdeskFragment);
                }
                // Obtain the chat fragment.
                final Fragment chatFragment = childManager.findFragmentByTag(TAG_CHAT);
                if (chatFragment instanceof ChatFragment) {
                    // Unhide the chat fragment.
                    if (!chatFragment.isVisible()) {
                        transaction.show(chatFragment);
                    }
                    // We have a chat fragment, apply the pending route.
                    final Fragment headerFragment = childManager.findFragmentByTag(TAG_HEADER);
                    if (headerFragment instanceof HeaderFragment) {
                        transaction.runOnCommit(
                                () -> processPendingRoute(
                                        freshStart,
                                        (ChatFragment) chatFragment,
                                        (HeaderFragment) headerFragment,
                                        website,
                                        session
                                )
                        );
                    }
                }
                transaction.commit();
            }
        }
    }

    private boolean isMediaShown() {
        return getChildFragmentManager().findFragmentById(R.id.crisp_sdk_fragment_media_placeholder)
                != null;
    }

    /**
     * Passes a null website and the default route as the session, so processPendingRoute takes its
     * session-only branch: openDefaultRoute, then a back button in the header.
     */
    public void showChatWithDefaultUrl() {
        showChatFragment(false, null, DEFAULT_URL);
    }

    private void onDebugClicked(@NonNull View view) {
        // The dialog is shown through the parent manager with no tag, and only while the fragment
        // is active.
        if (LifecycleUtils.isActive(this)) {
            DebugDialogFragment.newInstance().
                    show(getParentFragmentManager(), null);
        }
    }

    /**
     * The tag check means a second request made while a gallery is open is ignored, together with
     * its gallery data.
     */
    private void showGalleryDialog(@NonNull final GalleryData galleryData) {
        // Sanity check for "use after free" nested callback.
        if (LifecycleUtils.isActive(this)) {
            final FragmentManager childManager = getChildFragmentManager();
            if (!childManager.isStateSaved()) {
                // Only show the dialog if there is no existing one.
                if (childManager.findFragmentByTag(TAG_GALLERY) == null) {
                    GalleryDialogFragment.newInstance(galleryData).show(
                            childManager,
                            TAG_GALLERY
                    );
                }
            }
        }
    }

    private void showChannelsPlaceholder() {
        channelsPlaceholder.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the dialog by the same tag showGalleryDialog used, and ignores anything under that tag
     * that is not a GalleryDialogFragment.
     */
    private void dismissGalleryDialog() {
        if (LifecycleUtils.isActive(this)) {
            final FragmentManager childManager = getChildFragmentManager();
            if (!childManager.isStateSaved()) {
                // Try to get the already existing dialog first.
                final Fragment fragment = childManager.findFragmentByTag(TAG_GALLERY);
                if (fragment instanceof GalleryDialogFragment) {
                    ((GalleryDialogFragment) fragment).dismiss();
                }
            }
        }
    }

    /**
     * Mirrors showChatFragment: it hides the chat, shows the helpdesk and defers the route to
     * runOnCommit. The header is passed as a plain Fragment, which may be null, and
     * processPendingHelpdeskRoute checks its type.
     */
    private void showHelpdeskFragment(
            final boolean freshStart,
            @Nullable final HelpdeskArticleList.Article helpdeskArticle
    ) {
        final FragmentManager childManager = getChildFragmentManager();
        if (!childManager.isStateSaved()) {
            final FragmentTransaction transaction = childManager.beginTransaction();
            // Hide the chat fragment.
            final Fragment chatFragment = childManager.findFragmentByTag(TAG_CHAT);
            if (chatFragment != null && chatFragment.isVisible()) {
                transaction.hide(chatFragment);
            }
            // Obtain the helpdesk fragment.
            final Fragment helpdeskFragment = childManager.findFragmentByTag(TAG_HELPDESK);
            if (helpdeskFragment instanceof HelpdeskFragment) {
                // Unhide the helpdesk fragment.
                if (!helpdeskFragment.isVisible()) {
                    transaction.show(helpdeskFragment);
                }
                // We have a fragment.
                final Fragment headerFragment = childManager.findFragmentByTag(TAG_HEADER);
                transaction.runOnCommit(
                        () -> processPendingHelpdeskRoute(
                                freshStart,
                                (HelpdeskFragment) helpdeskFragment,
                                helpdeskArticle,
                                headerFragment
                        )
                );
            }
            transaction.commit();
        }
    }

    /**
     * Adds all three children in one transaction. The header goes into its own container, while
     * the helpdesk and the chat share the content container. The helpdesk is hidden in the same
     * transaction, so only the chat shows at first. Later switches use hide and show, which keeps
     * both fragments and their state alive.
     */
    private void addInitialFragments() {
        if (LifecycleUtils.isActive(this)) {
            final FragmentTransaction transaction =
                    getChildFragmentManager().beginTransaction();
            transaction.add(
                    R.id.crisp_sdk_fragment_header_placeholder,
                    new HeaderFragment(),
                    TAG_HEADER
            );
            final Fragment helpdeskFragment = new HelpdeskFragment();
            transaction.add(
                    R.id.crisp_sdk_fragment_content_placeholder,
                    helpdeskFragment,
                    TAG_HELPDESK
            ).hide(helpdeskFragment);
            transaction.add(
                    R.id.crisp_sdk_fragment_content_placeholder,
                    new ChatFragment(),
                    TAG_CHAT
            );
            transaction.commit();
        }
    }

    /**
     * A MediaFragment is added only when the container is empty, and its container becomes visible
     * after the add commits. If a fragment is already there, only the container is made visible.
     */
    private void showMediaFragment() {
        final FragmentManager childManager = getChildFragmentManager();
        if (!childManager.isStateSaved()) {
            final Fragment mediaFragment =
                    childManager.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder);
            if (mediaFragment == null) {
                final FragmentTransaction transaction = childManager.beginTransaction();
                transaction.add(
                        R.id.crisp_sdk_fragment_media_placeholder,
                        new MediaFragment()
                ).runOnCommit(this::showMediaPlaceholder).
                        commit();
            } else {
                mediaPlaceholder.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With freshStart false and no website or session, processPendingRoute picks a header from the
     * chat's current route.
     */
    public void showChat(final boolean freshStart) {
        showChatFragment(freshStart, null, null);
    }

    /**
     * Follows the same add-or-reveal rule as showMediaFragment, applied to the feedback container.
     */
    private void showFeedbackFragment() {
        final FragmentManager childManager = getChildFragmentManager();
        if (!childManager.isStateSaved()) {
            final Fragment feedbackFragment =
                    childManager.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder);
            if (feedbackFragment == null) {
                final FragmentTransaction transaction = childManager.beginTransaction();
                transaction.add(
                        R.id.crisp_sdk_fragment_feedback_placeholder,
                        new FeedbackFragment()
                ).runOnCommit(this::showFeedbackPlaceholder).
                        commit();
            } else {
                feedbackPlaceholder.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideFeedbackPlaceholder() {
        feedbackPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Static, so the asynchronous token callback holds only a context. A null token ends here
     * without being sent.
     */
    private static void sendNotificationToken(@NonNull final Context context, @Nullable String token) {
        if (token != null) {
            CrispNotificationClient.sendTokenToCrisp(context, token);
        }
    }

    /**
     * A ChannelsFragment is built with the list only when the channels container is empty.
     */
    private void showChannelsFragment(
            @NonNull final List<Channels.Channel> channels
    ) {
        final FragmentManager childManager = getChildFragmentManager();
        if (!childManager.isStateSaved()) {
            final Fragment channelsFragment =
                    childManager.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder);
            if (channelsFragment == null) {
                final FragmentTransaction transaction = childManager.beginTransaction();
                transaction.add(
                        R.id.crisp_sdk_fragment_channels_placeholder,
                        new ChannelsFragment(channels)
                ).runOnCommit(this::showChannelsPlaceholder).
                        commit();
            } else {
                channelsPlaceholder.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only a ChatActivity host is synced. Example: the first call stores style A and tells the
     * activity its theme is ready. A later call that reads B recreates the activity, while reading
     * A again does nothing. A recreated fragment is a new instance, so it starts again from 0.
     */
    private void syncThemeWithActivity() {
        // Activity may have changed theme; sync the fragment.
        final Activity activity = requireActivity();
        if (activity instanceof ChatActivity) {
            if (currentThemeResId == 0) {
                // Remember the initial theme.
                currentThemeResId = ThemeHelper.getNoActionBarStyle(activity);
                final ChatActivity chatActivity = (ChatActivity) activity;
                chatActivity.onThemeReady();
            } else {
                final int resId = ThemeHelper.getNoActionBarStyle(activity);
                if (resId != currentThemeResId) {
                    activity.recreate();
                }
            }
        }
    }

    /**
     * Clears the retry listener for the same reason as showLoadingContent.
     */
    private void showLoadedContent() {
        loadedContainer.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
        failedContainer.setVisibility(View.GONE);
        retryButton.setOnClickListener(null);
    }

    /**
     * Branch order matters, because freshStart wins over any website or session. Example:
     * showChatWithDefaultUrl gives (false, null, route) and reaches the session-only branch.
     * openChat gives (false, w, s), opening session s and showing w in the header. showChat(false)
     * gives (false, null, null), and a website with no session falls through to the last branch as
     * well.
     */
    private static void processPendingRoute(
            final boolean freshStart,
            @NonNull final ChatFragment chatFragment,
            @NonNull final HeaderFragment headerFragment,
            @Nullable String website,
            @Nullable String session
    ) {
        if (freshStart) {
            // Clear the initial route.
            chatFragment.resetRoute();
            // Show the header.
            headerFragment.setScreen(HeaderFragment.Screen.CHAT);
        } else if (website != null && session != null) {
            // Open a specific chat.
            chatFragment.openSession(session);
            headerFragment.showWebsite(website);
        } else if (session != null) {
            chatFragment.openDefaultRoute();
            headerFragment.showBackButton();
        } else {
            // The last branch chooses the header from the chat's own state. The default route
            // gives the home header, any other route gives a back button, and no route gives the
            // plain chat header.
            if (chatFragment.isOnDefaultRoute()) {
                headerFragment.showHomeHeader();
            } else if (chatFragment.hasRoute()) {
                headerFragment.showBackButton();
            } else {
                // Show a default header.
                headerFragment.setScreen(HeaderFragment.Screen.CHAT);
            }
        }
    }

    /**
     * freshStart resets the helpdesk and ignores any article. Otherwise a non-null article is
     * opened, and with neither the helpdesk keeps its state. In every case the header, when
     * present, switches to the helpdesk screen.
     */
    private static void processPendingHelpdeskRoute(
            final boolean freshStart,
            @NonNull final HelpdeskFragment helpdeskFragment,
            @Nullable final HelpdeskArticleList.Article helpdeskArticle,
            @Nullable final Fragment headerFragment
    ) {
        if (freshStart) {
            helpdeskFragment.reset();
        } else if (helpdeskArticle != null) {
            helpdeskFragment.openArticle(helpdeskArticle);
        }
        if (headerFragment instanceof HeaderFragment) {
            ((HeaderFragment) headerFragment).setScreen(HeaderFragment.Screen.HELPDESK);
        }
    }

    /**
     * Follows the same removal rules as removeFeedbackFragment, applied to the media container and
     * its delay.
     */
    private void removeMediaFragment() {
        final FragmentManager childManager = getChildFragmentManager();
        if (!childManager.isStateSaved()) {
            final Fragment mediaFragment =
                    childManager.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder);
            if (mediaFragment != null) {
                final FragmentTransaction transaction = childManager.beginTransaction();
                transaction.remove(mediaFragment).
                        runOnCommit(this::hideMediaPlaceholderDelayed).
                        commit();
            } else {
                mediaPlaceholder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The decision comes from isMediaShown, which checks fragment presence and not container
     * visibility.
     */
    private void toggleMediaFragment() {
        // Show or hide the media fragment.
        if (isMediaShown()) {
            removeMediaFragment();
        } else {
            showMediaFragment();
        }
    }

    /**
     * The action runs before the UI switches back to loading. showLoadingContent also removes this
     * listener from the retry button, so each failure allows one retry.
     */
    private void onRetryClicked(@NonNull Runnable retryAction, @NonNull View view) {
        retryAction.run();
        showLoadingContent();
    }

    private void hideMediaPlaceholder() {
        mediaPlaceholder.setVisibility(View.GONE);
    }

    /**
     * The decision comes from isFeedbackShown, so a fragment that is present is removed, and
     * otherwise one is added.
     */
    private void toggleFeedbackFragment() {
        // Show or hide the feedback fragment.
        if (isFeedbackShown()) {
            removeFeedbackFragment();
        } else {
            showFeedbackFragment();
        }
    }

    /**
     * Follows the same removal rules as removeFeedbackFragment, using the motionDurationShort3
     * delay.
     */
    private void removeChannelsFragment() {
        final FragmentManager childManager = getChildFragmentManager();
        if (!childManager.isStateSaved()) {
            final Fragment channelsFragment =
                    childManager.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder);
            if (channelsFragment != null) {
                final FragmentTransaction transaction = childManager.beginTransaction();
                transaction.remove(channelsFragment).
                        runOnCommit(this::hideChannelsPlaceholderDelayed).
                        commit();
            } else {
                channelsPlaceholder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ChatClient is told that the request was handled before the lifecycle check, so it hears back
     * even when the fragment is no longer active. The granted flags in result are not consulted,
     * and setupNotifications runs either way while the fragment is active.
     */
    private void onPermissionResult(@NonNull Map<String, Boolean> result) {
        ChatClient.
                getInstance().
                onNotificationPermissionHandled();
        if (LifecycleUtils.isActive(this)) {
            setupNotifications();
        }
    }

    /**
     * Has the same effect as cancel: it finishes the host activity without notifying Crisp, unlike
     * onCloseRequested.
     */
    private void onCloseClicked(@NonNull View view) {
        finishActivity();
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so below that level
     * this method does nothing. The title includes the app name from AppInfo, and the buttons and
     * accent color come from SDK resources and the current theme. The manager reports back through
     * onPermissionResult.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final Context context = requireContext();
            final NotificationPermissionManager manager = NotificationPermissionManager.getInstance();
            manager.request(
                    this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    context.getString(
                            R.string.crisp_sdk_permission_notification_title,
                            AppInfo.getApplicationName(context)
                    ),
                    context.getString(R.string.crisp_sdk_permission_notification_why),
                    ThemeHelper.theme.getThemeColor().getRegular(context),
                    context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_ok),
                    context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_nothanks),
                    NotificationPermissionManager.Mode.LAUNCH_PERMISSION,
                    this::onPermissionResult
            );
        }
    }

    /**
     * Binds the action taken from the error before showing the failed container. A later error
     * replaces this listener with its own action.
     */
    private void showRetryState(@NonNull final Runnable action) {
        retryButton.setOnClickListener(view -> onRetryClicked(action, view));
        failedContainer.setVisibility(View.VISIBLE);
        loadedContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
    }

}
