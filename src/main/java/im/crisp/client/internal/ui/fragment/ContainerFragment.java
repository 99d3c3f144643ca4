/*
 * Hosts the chat screen and switches it between a loading skeleton, the loaded content, and a
 * failure view with a retry button. Inside the loaded content it manages child fragments: a
 * header, plus helpdesk and chat fragments that share one content container and are swapped by
 * hiding one and showing the other. Channels, media and feedback panels are added to or removed
 * from their own placeholders on demand, and a gallery dialog is shown on top. Public static
 * methods ending in For forward to private methods, so code holding a fragment reference can drive
 * the screen. The fragment also sets up push notifications, asks for the notification permission,
 * and recreates the activity when its theme style changes.
 */
package im.crisp.client.internal.ui.fragment;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.crisp.client.R;
import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.notification.CrispNotificationClient;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.helpdesk.HelpdeskFragment;
import im.crisp.client.internal.gallery.DebugDialogFragment;
import im.crisp.client.internal.gallery.GalleryDialogFragment;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.theme.UserAgentProvider;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.PermissionManager;

import java.util.List;
import java.util.Map;

public final class ContainerFragment extends Fragment {

    /**
     * These tags are how showChat, showHelpdesk, dismissGallery and showGallery find the child
     * fragments again, so each must stay unique within the child FragmentManager.
     */
    private static final String HEADER_TAG = "im.crisp.client.header";
    private static final String CHAT_TAG = "im.crisp.client.chat";
    private static final String HELPDESK_TAG = "im.crisp.client.helpdesk";
    private static final String GALLERY_TAG = "im.crisp.client.gallery";
    /**
     * The view fields are bound in onCreateView, and every method that touches them assumes that
     * has already happened.
     */
    private ViewGroup loadingView;
    private View skeletonCloseButton;
    private ViewGroup loadedView;
    private ViewGroup failedView;
    private View retryButton;
    private View cancelButton;
    private FrameLayout channelsPlaceholder;
    private FrameLayout mediaPlaceholder;
    private FrameLayout feedbackPlaceholder;
    /**
     * Zero means no style has been recorded yet. The first checkActivityTheme call stores the
     * current style, and later calls compare against it.
     */
    private int themeStyleId = 0;
    /**
     * A single instance is created per fragment, so onPause removes exactly the listener that
     * onResume added.
     */
    private final CrispClient.ChatEventListener chatEventListener = new ChatScreenListener(this);

    /**
     * This does nothing unless the push client reports that it is configured. It first initialises
     * the client from the cached settings when they exist. A stored token is registered directly.
     * Otherwise the current token is fetched asynchronously, and sendToken drops a null result.
     */
    private void setupNotifications() {
        if (CrispNotificationClient.isFirebaseConfigured()) {
            Context context = requireContext();
            SessionManager sessionManager = SessionManager.getInstance(context);
            SettingsEvent settings = sessionManager.getSettings();
            if (settings != null) {
                CrispNotificationClient.init(context, settings.getWebsiteIdValue(), settings.getWebsite());
            }
            String token = sessionManager.getNotificationToken();
            if (token != null) {
                CrispClient.getInstance().registerPushToken(context, token);
                return;
            }
            // No stored token yet: fetch the current one and send it once available
            CrispNotificationClient.fetchToken(currentToken -> sendToken(context, currentToken));
        }
    }

    /**
     * Only a ChatActivity host is handled. The first call records the no-action-bar style and
     * applies it. Any later call recreates the activity when the style resolved now differs from
     * the recorded one, so the screen is rebuilt with the new theme.
     */
    private void checkActivityTheme() {
        Activity activity = requireActivity();
        if (activity instanceof ChatActivity) {
            if (themeStyleId == 0) {
                themeStyleId = ThemeHelper.getNoActionBarStyleId(activity);
                ((ChatActivity) activity).applyTheme();
                return;
            }
            // The theme changed since the activity was created
            if (ThemeHelper.getNoActionBarStyleId(activity) != themeStyleId) {
                activity.recreate();
            }
        }
    }

    /**
     * These static forwarders give outside callers access to the private screen operations without
     * making those operations part of the public instance API.
     */
    public static void setupNotificationsFor(ContainerFragment fragment) {
        fragment.setupNotifications();
    }

    private void onSkeletonCloseClick(View view) {
        closeActivity();
    }

    public static void checkActivityThemeFor(ContainerFragment fragment) {
        fragment.checkActivityTheme();
    }

    /**
     * Both the skeleton close button and the error cancel button finish the host activity through
     * closeActivity.
     */
    private void setupCloseButtons() {
        skeletonCloseButton.setOnClickListener(view -> onSkeletonCloseClick(view));
        cancelButton.setOnClickListener(view -> onErrorCancelClick(view));
    }

    public static void requestNotificationPermissionFor(ContainerFragment fragment) {
        fragment.requestNotificationPermission();
    }

    /**
     * The dialog goes on the parent manager, and only while the fragment is active, so it is never
     * shown on a manager that is detached.
     */
    private void onDebugClick(View view) {
        if (FragmentUtils.isFragmentActive(this)) {
            DebugDialogFragment.newInstance().show(getParentFragmentManager(), null);
        }
    }

    public static void showGalleryFor(ContainerFragment fragment, Attachment attachment) {
        fragment.showGallery(attachment);
    }

    /**
     * Nothing happens when the state is saved or when the tag points to something other than a
     * GalleryDialogFragment.
     */
    private void dismissGallery() {
        if (FragmentUtils.isFragmentActive(this)) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (!childFragmentManager.isStateSaved()) {
                Fragment fragment = childFragmentManager.findFragmentByTag(GALLERY_TAG);
                if (fragment instanceof GalleryDialogFragment) {
                    ((GalleryDialogFragment) fragment).dismiss();
                }
            }
        }
    }

    public static void showFailedFor(ContainerFragment fragment, Runnable runnable) {
        fragment.showFailed(runnable);
    }

    /**
     * When a fragment fills the placeholder, it is removed and the container is hidden only in
     * runOnCommit, so the removal lands before the container disappears. With no fragment present,
     * the container is hidden at once. Everything is skipped after the state is saved.
     * hideFeedback and hideMedia follow the same pattern.
     */
    private void hideChannels() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (!childFragmentManager.isStateSaved()) {
            Fragment fragment = childFragmentManager.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder);
            if (fragment != null) {
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.runOnCommit(() -> setChannelsGone());
                transaction.commit();
                return;
            }
            channelsPlaceholder.setVisibility(View.GONE);
        }
    }

    public static void showChannelsFor(ContainerFragment fragment, List list) {
        fragment.showChannels(list);
    }

    private void hideFeedback() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (!childFragmentManager.isStateSaved()) {
            Fragment fragment = childFragmentManager.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder);
            if (fragment != null) {
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.runOnCommit(() -> setFeedbackGone());
                transaction.commit();
                return;
            }
            this.feedbackPlaceholder.setVisibility(View.GONE);
        }
    }

    public static void dismissGalleryFor(ContainerFragment fragment) {
        fragment.dismissGallery();
    }

    private void hideMedia() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (!childFragmentManager.isStateSaved()) {
            Fragment fragment = childFragmentManager.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder);
            if (fragment != null) {
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.runOnCommit(() -> setMediaGone());
                transaction.commit();
                return;
            }
            mediaPlaceholder.setVisibility(View.GONE);
        }
    }

    public static void hideChannelsFor(ContainerFragment fragment) {
        fragment.hideChannels();
    }

    /**
     * One transaction adds the header, a hidden helpdesk and the chat, so the chat is the visible
     * content from the start. Both content fragments share a container and are later switched with
     * hide and show instead of replace, which keeps their state.
     */
    private void addInitialFragments() {
        if (FragmentUtils.isFragmentActive(this)) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(R.id.crisp_sdk_fragment_header_placeholder, new HeaderFragment(), HEADER_TAG);
            HelpdeskFragment helpdeskFragment = new HelpdeskFragment();
            int contentPlaceholder = R.id.crisp_sdk_fragment_content_placeholder;
            transaction.add(contentPlaceholder, helpdeskFragment, HELPDESK_TAG);
            // The helpdesk starts hidden behind the chat
            transaction.hide(helpdeskFragment);
            transaction.add(contentPlaceholder, new ChatContainerFragment(), CHAT_TAG);
            transaction.commit();
        }
    }

    public static void hideFeedbackFor(ContainerFragment fragment) {
        fragment.hideFeedback();
    }

    /**
     * Shown here means a fragment is attached to the placeholder, not that the view is visible.
     * This is why toggleFeedback removes a panel that is still waiting for its delayed reveal.
     */
    private boolean isFeedbackShown() {
        return getChildFragmentManager().findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder) != null;
    }

    public static void hideMediaFor(ContainerFragment fragment) {
        fragment.hideMedia();
    }

    private boolean isMediaShown() {
        return getChildFragmentManager().findFragmentById(R.id.crisp_sdk_fragment_media_placeholder) != null;
    }

    public static void showLoadedFor(ContainerFragment fragment) {
        fragment.showLoaded();
    }

    /**
     * This is used as a commit callback, so the container is hidden only after the channels
     * fragment has been removed.
     */
    private void setChannelsGone() {
        channelsPlaceholder.setVisibility(View.GONE);
    }

    public static void toggleFeedbackFor(ContainerFragment fragment) {
        fragment.toggleFeedback();
    }

    /**
     * The reveal is delayed by the theme's motionDurationShort3 value, falling back to 150 ms when
     * the attribute is missing. The TypedArray must be recycled after it is read.
     */
    private void showChannelsDelayed() {
        TypedArray array = channelsPlaceholder.getContext().getTheme()
                .obtainStyledAttributes(new int[]{com.google.android.material.R.attr.motionDurationShort3});
        int duration = array.getInt(0, 150);
        array.recycle();
        channelsPlaceholder.postDelayed(() -> setChannelsVisible(), duration);
    }

    public static void toggleMediaFor(ContainerFragment fragment) {
        fragment.toggleMedia();
    }

    private void setFeedbackGone() {
        feedbackPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Same as showChannelsDelayed, but it uses motionDurationShort4 with a 200 ms fallback. With
     * no theme value, the panel becomes visible 200 ms after the commit.
     */
    private void showFeedbackDelayed() {
        TypedArray array = feedbackPlaceholder.getContext().getTheme()
                .obtainStyledAttributes(new int[]{com.google.android.material.R.attr.motionDurationShort4});
        int duration = array.getInt(0, 200);
        array.recycle();
        feedbackPlaceholder.postDelayed(() -> setFeedbackVisible(), duration);
    }

    private void setMediaGone() {
        mediaPlaceholder.setVisibility(View.GONE);
    }

    private void showMediaDelayed() {
        TypedArray array = mediaPlaceholder.getContext().getTheme()
                .obtainStyledAttributes(new int[]{com.google.android.material.R.attr.motionDurationShort4});
        int duration = array.getInt(0, 200);
        array.recycle();
        mediaPlaceholder.postDelayed(() -> setMediaVisible(), duration);
    }

    private void setChannelsVisible() {
        channelsPlaceholder.setVisibility(View.VISIBLE);
    }

    private void setFeedbackVisible() {
        feedbackPlaceholder.setVisibility(View.VISIBLE);
    }

    private void setMediaVisible() {
        mediaPlaceholder.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the retry listener drops the reference to the last retry runnable once loading has
     * succeeded.
     */
    private void showLoaded() {
        loadedView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        failedView.setVisibility(View.GONE);
        retryButton.setOnClickListener(null);
    }

    /**
     * A FeedbackFragment is created only when the placeholder is empty, and the container becomes
     * visible after the commit plus the themed delay. If a fragment is already there, the
     * container is simply made visible. showMedia works the same way.
     */
    private void showFeedback() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (!childFragmentManager.isStateSaved()) {
            int feedbackPlaceholderId = R.id.crisp_sdk_fragment_feedback_placeholder;
            if (childFragmentManager.findFragmentById(feedbackPlaceholderId) == null) {
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.add(feedbackPlaceholderId, new FeedbackFragment(), null);
                transaction.runOnCommit(() -> showFeedbackDelayed());
                transaction.commit();
                return;
            }
            this.feedbackPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading is the starting state set by onCreateView and the state returned to after a retry.
     * The retry listener is cleared here as well.
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadedView.setVisibility(View.GONE);
        failedView.setVisibility(View.GONE);
        retryButton.setOnClickListener(null);
    }

    private void showMedia() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (!childFragmentManager.isStateSaved()) {
            int mediaPlaceholderId = R.id.crisp_sdk_fragment_media_placeholder;
            if (childFragmentManager.findFragmentById(mediaPlaceholderId) == null) {
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.add(mediaPlaceholderId, new MediaFragment(), null);
                transaction.runOnCommit(() -> showMediaDelayed());
                transaction.commit();
                return;
            }
            mediaPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call flips the panel: when a fragment is attached it is removed, otherwise one is
     * added. toggleMedia works the same way.
     */
    private void toggleFeedback() {
        if (isFeedbackShown()) {
            hideFeedback();
            return;
        }
        showFeedback();
    }

    private void toggleMedia() {
        if (isMediaShown()) {
            hideMedia();
            return;
        }
        showMedia();
    }

    /**
     * Registration with PermissionManager lasts from attach to detach, where onDetach removes it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        PermissionManager.getInstance().addRequest(this);
    }

    /**
     * Views are bound first, because addInitialFragments, checkActivityTheme, setupCloseButtons
     * and showLoading all depend on them. The debug button starts hidden.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.crisp_sdk_fragment_content, viewGroup, false);
        this.loadingView = view.findViewById(R.id.crisp_sdk_content_loading);
        this.skeletonCloseButton = view.findViewById(R.id.crisp_sdk_skeleton_close_button);
        this.loadedView = view.findViewById(R.id.crisp_sdk_content_loaded);
        this.failedView = view.findViewById(R.id.crisp_sdk_content_failed);
        this.retryButton = view.findViewById(R.id.crisp_sdk_error_button_retry);
        this.cancelButton = view.findViewById(R.id.crisp_sdk_error_button_cancel);
        this.channelsPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_channels_placeholder);
        this.mediaPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_media_placeholder);
        this.feedbackPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_feedback_placeholder);
        FloatingActionButton floatingActionButton = view.findViewById(R.id.crisp_sdk_fab_debug);
        floatingActionButton.setVisibility(View.GONE);
        floatingActionButton.setOnClickListener(clickedView -> onDebugClick(clickedView));
        // After a restore, the child FragmentManager re-creates its own children, so adding them
        // again would put duplicates in the same placeholders.
        if (bundle == null) {
            addInitialFragments();
        }
        checkActivityTheme();
        setupCloseButtons();
        showLoading();
        return view;
    }

    @Override
    public void onDetach() {
        PermissionManager.getInstance().removeRequest(this);
        super.onDetach();
    }

    /**
     * Events are only received while the fragment is resumed, which keeps the listener from acting
     * on a paused screen.
     */
    @Override
    public void onPause() {
        CrispClient.getInstance().removeEventListener(this.chatEventListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CrispClient.getInstance().addEventListener(this.chatEventListener);
    }

    /**
     * A URL with no title makes updateChat take the game branch, which hides the header.
     */
    public void openGameUrl() {
        showChat(false, null, "https://game.crisp.chat/");
    }

    /**
     * The retry runnable is kept in the click listener until showLoaded or showLoading clears it.
     * A click runs it, then returns the screen to loading.
     */
    private void showFailed(Runnable runnable) {
        retryButton.setOnClickListener(view -> onRetryClick(runnable, view));
        failedView.setVisibility(View.VISIBLE);
        loadedView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    private void onErrorCancelClick(View view) {
        closeActivity();
    }

    /**
     * getActivity is null once the fragment is detached, so a late click does nothing.
     */
    private void closeActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void openHelpdesk(boolean showHome) {
        showHelpdesk(showHome, null);
    }

    private void onRetryClick(Runnable runnable, View view) {
        runnable.run();
        showLoading();
    }

    public void openChat(boolean showMain) {
        showChat(showMain, null, null);
    }

    /**
     * Both arguments are non-null, so updateChat opens the web view with that title.
     */
    public void openFrame(@NonNull String title, @NonNull String url) {
        // Both are non-null, so updateChat opens the web
        // view with that title.
        showChat(false, title, url);
    }

    /**
     * The helpdesk is hidden if it is visible, and the chat is shown. The header update runs in
     * runOnCommit, so it sees the chat already shown. When the header or chat fragment is missing,
     * the transaction still commits any hide, but no update runs. Nothing happens while inactive
     * or after the state is saved.
     */
    private void showChat(boolean showMain, String title, String url) {
        if (FragmentUtils.isFragmentActive(this)) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (!childFragmentManager.isStateSaved()) {
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                Fragment helpdeskFragment = childFragmentManager.findFragmentByTag(HELPDESK_TAG);
                if (helpdeskFragment != null && helpdeskFragment.isVisible()) {
                    transaction.hide(helpdeskFragment);
                }
                Fragment chatFragment = childFragmentManager.findFragmentByTag(CHAT_TAG);
                if (chatFragment instanceof ChatContainerFragment) {
                    if (!chatFragment.isVisible()) {
                        transaction.show(chatFragment);
                    }
                    Fragment headerFragment = childFragmentManager.findFragmentByTag(HEADER_TAG);
                    if (headerFragment instanceof HeaderFragment) {
                        transaction.runOnCommit(() -> updateChat(showMain, chatFragment, headerFragment, title, url));
                    }
                }
                transaction.commit();
            }
        }
    }

    /**
     * The branches are checked in order. showMain wins first. Then a title plus a URL opens the
     * web view with that title, and a URL alone opens the game with the header hidden. Otherwise
     * the header follows the chat's web view state. For example, openChat(false) with a web view
     * currently shown restores the web view header.
     */
    private static void updateChat(boolean showMain, Fragment chatFragment, Fragment headerFragment, String title, String url) {
        if (showMain) {
            ((ChatContainerFragment) chatFragment).showMain();
            ((HeaderFragment) headerFragment).showNavigation(HeaderFragment.HeaderMode.CHAT);
            return;
        }
        if (title != null && url != null) {
            ((ChatContainerFragment) chatFragment).showWebView(url);
            ((HeaderFragment) headerFragment).openWebview(title);
            return;
        }
        if (url != null) {
            ((ChatContainerFragment) chatFragment).showGame();
            ((HeaderFragment) headerFragment).hideHeader();
            return;
        }
        ChatContainerFragment chatContainerFragment = (ChatContainerFragment) chatFragment;
        if (chatContainerFragment.hasWebViewShown()) {
            ((HeaderFragment) headerFragment).showWebview();
            return;
        }
        if (chatContainerFragment.isWebViewVisible()) {
            ((HeaderFragment) headerFragment).hideHeader();
            return;
        }
        ((HeaderFragment) headerFragment).showNavigation(HeaderFragment.HeaderMode.CHAT);
    }

    /**
     * A false showHome makes updateHelpdesk use the article branch, since the article is non-null
     * here.
     */
    public void openHelpdeskArticle(@NonNull VisitorInfo.VisitorField article) {
        showHelpdesk(false, article);
    }

    /**
     * This mirrors showChat in reverse: the chat is hidden and the helpdesk is shown. Unlike
     * showChat, it has no isFragmentActive check, and the header may be null, which updateHelpdesk
     * tolerates.
     */
    private void showHelpdesk(boolean showHome, VisitorInfo.VisitorField article) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (!childFragmentManager.isStateSaved()) {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            Fragment chatFragment = childFragmentManager.findFragmentByTag(CHAT_TAG);
            if (chatFragment != null && chatFragment.isVisible()) {
                transaction.hide(chatFragment);
            }
            Fragment helpdeskFragment = childFragmentManager.findFragmentByTag(HELPDESK_TAG);
            if (helpdeskFragment instanceof HelpdeskFragment) {
                if (!helpdeskFragment.isVisible()) {
                    transaction.show(helpdeskFragment);
                }
                Fragment headerFragment = childFragmentManager.findFragmentByTag(HEADER_TAG);
                transaction.runOnCommit(() -> updateHelpdesk(showHome, helpdeskFragment, article, headerFragment));
            }
            transaction.commit();
        }
    }

    /**
     * showHome takes precedence over the article. When neither is set, the helpdesk keeps its
     * current content and only the header switches to helpdesk mode.
     */
    private static void updateHelpdesk(boolean showHome, Fragment helpdeskFragment, VisitorInfo.VisitorField article, Fragment headerFragment) {
        if (showHome) {
            ((HelpdeskFragment) helpdeskFragment).showList();
        } else if (article != null) {
            ((HelpdeskFragment) helpdeskFragment).showArticle(article);
        }
        if (headerFragment instanceof HeaderFragment) {
            ((HeaderFragment) headerFragment).showNavigation(HeaderFragment.HeaderMode.HELPDESK);
        }
    }

    /**
     * The list reaches a ChannelsFragment only when a new one is created. If the placeholder
     * already holds one, the new list is ignored and the container is just made visible.
     */
    private void showChannels(@NonNull List<ChannelsConfig.Channel> list) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (!childFragmentManager.isStateSaved()) {
            int channelsPlaceholderId = R.id.crisp_sdk_fragment_channels_placeholder;
            if (childFragmentManager.findFragmentById(channelsPlaceholderId) == null) {
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.add(channelsPlaceholderId, new ChannelsFragment(list), null);
                transaction.runOnCommit(() -> showChannelsDelayed());
                transaction.commit();
                return;
            }
            channelsPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tag check allows at most one gallery at a time. The dialog is placed on the child
     * manager, which is where dismissGallery looks for it.
     */
    private void showGallery(@NonNull Attachment attachment) {
        if (FragmentUtils.isFragmentActive(this)) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (!childFragmentManager.isStateSaved() && childFragmentManager.findFragmentByTag(GALLERY_TAG) == null) {
                GalleryDialogFragment.newInstance(attachment).show(childFragmentManager, GALLERY_TAG);
            }
        }
    }

    /**
     * The dialog title is formatted with the app name, and the themed regular colour is passed
     * along with the button labels. The result is handled in onNotificationPermissionResult.
     */
    private void requestNotificationPermission() {
        // The notification runtime permission only exists from API 33 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Object[] formatArgs = new Object[1];
            Context context = requireContext();
            PermissionManager permissionManager = PermissionManager.getInstance();
            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
            int titleRes = R.string.crisp_sdk_permission_notification_title;
            formatArgs[0] = UserAgentProvider.getAppName(context);
            permissionManager.requestPermissions(this, permissions, context.getString(titleRes, formatArgs),
                    context.getString(R.string.crisp_sdk_permission_notification_why),
                    ThemeHelper.ThemeColor.getThemeColor().getRegular(context),
                    context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_ok),
                    context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_nothanks),
                    PermissionManager.RationaleAction.LAUNCH_PERMISSION, result -> onNotificationPermissionResult(result));
        }
    }

    /**
     * The client always refreshes its permission state. setupNotifications runs only while active,
     * because it calls requireContext, which throws once the fragment is detached.
     */
    private void onNotificationPermissionResult(Map map) {
        CrispClient.getInstance().refreshNotificationPermission();
        if (FragmentUtils.isFragmentActive(this)) {
            setupNotifications();
        }
    }

    /**
     * Runs as the token fetch callback, where a null token is skipped instead of being sent.
     */
    private static void sendToken(Context context, String token) {
        if (token != null) {
            CrispNotificationClient.sendTokenToCrisp(context, token);
        }
    }
}
