/*
 * Hosts a content screen: on view creation it inflates a layout with loading, loaded and failed
 * containers plus channels, media and feedback placeholders, adds three child fragments (k, a
 * hidden m, and b) under fixed tags, and starts in the loading state. Between onResume and onPause
 * an anonymous listener is handed to h.b.E(). Most of its handlers post a Runnable through l0.l.d
 * that rechecks l0.e.a on this fragment. Those Runnables then switch between the chat and helpdesk
 * children, toggle placeholder fragments, open or dismiss a gallery dialog, or swap the visible
 * container. Most methods that change child fragments return early once the child manager's state
 * is saved. Removals hide their placeholder only after a delay read from the theme.
 */
package im.crisp.client.internal.v;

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
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;

import java.util.List;
import java.util.Map;

/**
 * Fragment representing the container for content.
 *
 */
public final class g extends Fragment {

    /**
     * Tags used for findFragmentByTag lookups; header, chat and helpdesk are assigned in
     * addChildFragments and gallery in showGallery, so changing a value breaks lookups of
     * fragments the manager restores under the old tag.
     */
    private static final String HEADER_TAG = "im.crisp.client.header";
    private static final String CHAT_TAG = "im.crisp.client.chat";
    private static final String HELPDESK_TAG = "im.crisp.client.helpdesk";
    private static final String GALLERY_TAG = "im.crisp.client.gallery";

    // Shared content layout members:

    private ViewGroup loadingContainer;
    /**
     * The three containers are kept mutually exclusive: showLoading, showContentLoaded and
     * showFailedView each make one VISIBLE and the other two GONE.
     */
    private ViewGroup loadedContainer;
    private ViewGroup failedContainer;
    /**
     * Close button on the loading skeleton; bindButtons routes it to finishActivity, as it does
     * the cancel button.
     */
    private View skeletonCloseButton;
    /**
     * Its listener is set only by showFailedView and cleared by showLoading and showContentLoaded,
     * so a retry action captured for one failure cannot be run after the screen has left the
     * failed state.
     */
    private View retryButton;
    private View cancelButton;
    /**
     * Each placeholder is made VISIBLE when its child fragment is added and GONE after that child
     * is removed.
     */
    private FrameLayout channelsPlaceholder;
    private FrameLayout mediaPlaceholder;
    private FrameLayout feedbackPlaceholder;

    // Generic state:

    private int activityThemeId = 0;

    // Fragment lifecycle:

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers this fragment with l0.i.a(); onDetach calls d(this) on the same object before
        // super.onDetach, so the two calls bracket the attached lifetime.
        im.crisp.client.internal.l0.i.a().c(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here too would fail.
        View view = inflater.inflate(
                R.layout.crisp_sdk_fragment_content,
                container,
                false);

        // All view fields are assigned here, before bindButtons and showLoading dereference them.
        loadingContainer = view.findViewById(R.id.crisp_sdk_content_loading);
        skeletonCloseButton = view.findViewById(R.id.crisp_sdk_skeleton_close_button);
        loadedContainer = view.findViewById(R.id.crisp_sdk_content_loaded);
        failedContainer = view.findViewById(R.id.crisp_sdk_content_failed);
        retryButton = view.findViewById(R.id.crisp_sdk_error_button_retry);
        cancelButton = view.findViewById(R.id.crisp_sdk_error_button_cancel);
        channelsPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_channels_placeholder);
        mediaPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_media_placeholder);
        feedbackPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_feedback_placeholder);

        // The debug button starts GONE but keeps its click listener, so making it visible is
        // enough to reach the debug dialog.
        FloatingActionButton debugFab = view.findViewById(R.id.crisp_sdk_fab_debug);
        debugFab.setVisibility(View.GONE);
        debugFab.setOnClickListener(this::onDebugButtonClick);

        // Initialize child fragments:

        if (savedInstanceState == null) {
            // Only on first creation: after a configuration change the child manager restores k, m
            // and b under their tags, and adding them again would create duplicates in the same
            // placeholders.
            addChildFragments();
        }

        // The first call records the activity theme id; any later call compares against it.
        applyChatTheme();
        bindButtons();
        // The screen stays in the loading state until onSessionJoined calls showContentLoaded, or
        // onError swaps in the failed view.
        showLoading();

        return view;
    }

    @Override
    public void onDetach() {
        im.crisp.client.internal.l0.i.a().d(this);
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Passes chatEventListener to h.b.E().b, the counterpart of the a call in onResume, so
        // handler calls are tied to the resumed period.
        im.crisp.client.internal.h.b.E().b(chatEventListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        im.crisp.client.internal.h.b.E().a(chatEventListener);
    }

    /**
     * Runs only when CrispNotificationClient.a() is true; it is reached from onSessionJoined and
     * from onPermissionResult.
     */
    private void showNotification() {
        if (CrispNotificationClient.a()) {
            Context context = requireContext();

            im.crisp.client.internal.b.a localStorage = im.crisp.client.internal.b.a.a(context);

            // Settings come from local storage; when none are stored the notification client is
            // not configured, but the push token step below still runs.
            SettingsEvent settingsEvent = localStorage.v();

            if (settingsEvent != null) {
                CrispNotificationClient.c(context, settingsEvent.k(), settingsEvent.j());
            }

            String pushToken = localStorage.o();

            // A stored token goes straight to h.b.E(); otherwise a callback is registered, and
            // sendToken forwards the token once the notification client supplies it, dropping a
            // null one.
            if (pushToken != null) {
                im.crisp.client.internal.h.b.E().a(context, pushToken);
            } else {
                // Sends the push token to Crisp once it is available:
                CrispNotificationClient.a(token -> sendToken(context, token));
            }
        }
    }

    /**
     * Only acts when hosted by ChatActivity; any other host leaves activityThemeId at 0.
     */
    private void applyChatTheme() {
        Activity activity = this.requireActivity();

        if (activity instanceof ChatActivity) {
            // Zero means no theme has been recorded yet. Example: the first call stores
            // z.o.b(activity), say X, and calls d() on the activity. A later call that gets Y with
            // Y != X recreates the activity, while getting X again does nothing.
            if (activityThemeId == 0) {
                // First load:
                activityThemeId = im.crisp.client.internal.z.o.b(activity);

                ((ChatActivity) activity).d();
            } else {
                // Recreation rebuilds the activity, and with it this fragment, under the new
                // theme; the new instance then records the new id on its first call.
                if (im.crisp.client.internal.z.o.b(activity) != activityThemeId) {
                    // Theme has been changed, recreate activity:
                    activity.recreate();
                }
            }
        }
    }

    // Fragment views binding:

    private void showFailedView(final Runnable action) {
        // The retry listener captures this failure's action. A click runs it and then returns to
        // the loading state, so a second failure must call showFailedView again to re-arm the
        // button.
        retryButton.setOnClickListener((View view) -> onRetryButtonClick(action, view));
        failedContainer.setVisibility(View.VISIBLE);
        loadedContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
    }

    private void bindButtons() {
        // Both buttons end the host activity; finishActivity tolerates a detached fragment.
        skeletonCloseButton.setOnClickListener(this::onCloseButtonClick);
        cancelButton.setOnClickListener(this::onCancelButtonClick);
    }

    // Dialog fragments:

    private void onDebugButtonClick(View view) {
        // Shows the dialog from w.b.c() on the parent manager with no tag, and only when
        // l0.e.a(this) holds.
        if (!im.crisp.client.internal.l0.e.a(this)) {
            return;
        }
        im.crisp.client.internal.w.b.c().show(getParentFragmentManager(), null);
    }

    // Gallery handling:

    private void dismissGallery() {
        if (!im.crisp.client.internal.l0.e.a(this)) {
            return;
        }
        FragmentManager fragmentManager = this.getChildFragmentManager();
        // DialogFragment.dismiss commits a transaction, which throws once the manager's state is
        // saved, so the gallery is left open in that case.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        Fragment galleryFragment = fragmentManager.findFragmentByTag(GALLERY_TAG);
        // The instanceof test also covers the case where no gallery was shown, since a null lookup
        // fails it.
        if (galleryFragment instanceof im.crisp.client.internal.w.c) {
            im.crisp.client.internal.w.c galleryDialogFragment = (im.crisp.client.internal.w.c) galleryFragment;
            galleryDialogFragment.dismiss();
        }
    }

    // Channels fragment handling:

    /**
     * Hides existing {@link a} within the fragment container.
     */
    private void hideChannelsFragment() {
        // Removes whatever child sits in the channels placeholder. The placeholder is hidden only
        // after the removal commits plus the theme delay; with no child it is hidden at once.
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment sessionFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder);

        if (sessionFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(sessionFragment);
            // runOnCommit defers the delayed hide until the removal has actually executed, so the
            // view is not hidden while the removal is still pending.
            fragmentTransaction.runOnCommit(this::hideChannelsAnimated);
            fragmentTransaction.commit();
        } else {
            channelsPlaceholder.setVisibility(View.GONE);
        }
    }

    // Feedback fragment handling:

    private void hideFeedbackFragment() {
        // Same pattern as hideChannelsFragment for the feedback placeholder, with its own theme
        // delay.
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment feedbackFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder);

        if (feedbackFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(feedbackFragment);
            fragmentTransaction.runOnCommit(this::hideFeedbackAnimated);
            fragmentTransaction.commit();
        } else {
            feedbackPlaceholder.setVisibility(View.GONE);
        }
    }

    // Media fragment handling:

    private void hideMediaFragment() {
        // Same pattern for the media placeholder; reached from toggleMediaFragment and from two
        // listener events.
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment mediaFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder);

        if (mediaFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(mediaFragment);
            fragmentTransaction.runOnCommit(this::hideMediaAnimated);
            fragmentTransaction.commit();
        } else {
            mediaPlaceholder.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the initial child set in one transaction: k in the header placeholder, then m and b
     * both in the content placeholder. m is hidden in the same transaction, so b is the only
     * visible content until navigateToHelpdesk swaps them.
     */
    private void addChildFragments() {
        if (!im.crisp.client.internal.l0.e.a(this)) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.crisp_sdk_fragment_header_placeholder, new k(), HEADER_TAG);
        m helpdeskFragment = new m();
        // Hiding within the add transaction means m is never displayed on first load.
        fragmentTransaction.add(R.id.crisp_sdk_fragment_content_placeholder, helpdeskFragment, HELPDESK_TAG).hide(helpdeskFragment);
        fragmentTransaction.add(R.id.crisp_sdk_fragment_content_placeholder, new b(), CHAT_TAG);
        fragmentTransaction.commit();
    }

    // Feedback fragment handling:

    private boolean hasFeedbackFragment() {
        // Presence in the placeholder is the only signal toggleFeedbackFragment uses to decide
        // between showing and hiding.
        return getChildFragmentManager().findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder) != null;
    }

    // Media fragment handling:

    private boolean hasMediaFragment() {
        return getChildFragmentManager().findFragmentById(R.id.crisp_sdk_fragment_media_placeholder) != null;
    }

    private void hideChannelsView() {
        channelsPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Reads motionDurationShort3 from the theme and falls back to 150 ms when the theme leaves it
     * unset. Example: a theme value of 100 hides the placeholder 100 ms after the removal commits.
     */
    private void hideChannelsAnimated() {
        // Waits for the theme's motion duration before hiding the placeholder.

        TypedArray typedArray = channelsPlaceholder.getContext().getTheme().obtainStyledAttributes(
                new int[]{R.attr.motionDurationShort3}
        );
        int motionDuration = typedArray.getInt(
                0,
                150
        );
        // A TypedArray must be recycled after use; the value is already copied into
        // motionDuration.
        typedArray.recycle();

        // Posting through the placeholder view runs the hide on that view's thread after the
        // delay, without blocking the commit callback.
        this.channelsPlaceholder.postDelayed(this::hideChannelsView, motionDuration);
    }

    private void hideFeedbackView() {
        feedbackPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Uses motionDurationShort4 with a 200 ms fallback, so feedback hides on a different timing
     * from channels.
     */
    private void hideFeedbackAnimated() {
        // Waits for the theme's motion duration before hiding the placeholder.

        TypedArray typedArray = feedbackPlaceholder.getContext().getTheme().obtainStyledAttributes(
                new int[]{R.attr.motionDurationShort4}
        );
        int motionDuration = typedArray.getInt(
                0,
                200
        );
        typedArray.recycle();

        this.feedbackPlaceholder.postDelayed(this::hideFeedbackView, motionDuration);
    }

    private void hideMediaView() {
        mediaPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Reads the same attribute and fallback as the feedback case.
     */
    private void hideMediaAnimated() {
        // Waits for the theme's motion duration before hiding the placeholder.

        TypedArray typedArray = mediaPlaceholder.getContext().getTheme().obtainStyledAttributes(
                new int[]{R.attr.motionDurationShort4}
        );
        int motionDuration = typedArray.getInt(
                0,
                200
        );
        typedArray.recycle();

        this.mediaPlaceholder.postDelayed(this::hideMediaView, motionDuration);
    }

    private void showChannelsView() {
        channelsPlaceholder.setVisibility(View.VISIBLE);
    }

    private void showFeedbackView() {
        feedbackPlaceholder.setVisibility(View.VISIBLE);
    }

    private void showMediaView() {
        mediaPlaceholder.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the retry listener drops the Runnable captured by the last showFailedView.
     */
    private void showContentLoaded() {
        loadedContainer.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
        failedContainer.setVisibility(View.GONE);
        retryButton.setOnClickListener(null);
    }

    /**
     * Adds a new i only when the placeholder is empty and shows the placeholder after that commit.
     * If a child already exists, only visibility is restored and no second instance is added.
     */
    private void showFeedbackFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment feedbackFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder);

        if (feedbackFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.crisp_sdk_fragment_feedback_placeholder, new i());
            fragmentTransaction.runOnCommit(this::showFeedbackView);
            fragmentTransaction.commit();
        } else {
            this.feedbackPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used at view creation and after each retry click; it also clears the retry listener.
     */
    private void showLoading() {
        loadingContainer.setVisibility(View.VISIBLE);
        loadedContainer.setVisibility(View.GONE);
        failedContainer.setVisibility(View.GONE);
        retryButton.setOnClickListener(null);
    }

    /**
     * Mirrors showFeedbackFragment with o in the media placeholder.
     */
    private void showMediaFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment mediaFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder);

        if (mediaFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.crisp_sdk_fragment_media_placeholder, new o());
            fragmentTransaction.runOnCommit(this::showMediaView);
            fragmentTransaction.commit();
        } else {
            mediaPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: with no child, the first call adds i and shows the placeholder; the next call finds
     * it and removes it. While state is saved, both paths return without change.
     */
    private void toggleFeedbackFragment() {
        if (hasFeedbackFragment()) {
            hideFeedbackFragment();
        } else {
            showFeedbackFragment();
        }
    }

    private void toggleMediaFragment() {
        if (hasMediaFragment()) {
            hideMediaFragment();
        } else {
            showMediaFragment();
        }
    }

    // Click delegates:

    private void onCancelButtonClick(View view) {
        finishActivity();
    }

    // Chat navigation:

    public void openGame() {
        // Passes noResolveOrRekey false, a null fromType and a fixed string as contentValue, so
        // navigateToChat takes its contentValue-only branch, calling e() on b and c() on k.
        navigateToChat(
                false,
                null,
                "https://game.crisp.chat/"
        );
    }

    private void onCloseButtonClick(View view) {
        finishActivity();
    }

    private void finishActivity() {
        // getActivity returns null once the fragment is detached, so a late click does nothing.
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * With true, the helpdesk commit callback calls m.b(); with false and no article, only the
     * header mode changes.
     */
    public void showHelpdeskMode(boolean noResolveOrRekey) {
        navigateToHelpdesk(noResolveOrRekey, null);
    }

    private void onRetryButtonClick(final Runnable action, View view) {
        // The action runs before the loading state is shown. The loading state also clears this
        // listener, so one click runs the action once.
        action.run();
        showLoading();
    }

    public void showChatMode(boolean noResolveOrRekey) {
        navigateToChat(noResolveOrRekey, null, null);
    }

    /**
     * Both values are non-null, which selects the second branch of navigateToChat:
     * b.a(contentValue) and k.a(fromType).
     */
    public void showChatWithContent(@NonNull String fromType, @NonNull String contentValue) {
        navigateToChat(false, fromType, contentValue);
    }

    /**
     * One transaction hides m if visible and shows b if hidden, then a commit callback updates b
     * and k. Precedence is noResolveOrRekey, then both strings, then contentValue alone, then a
     * query of b.
     */
    private void navigateToChat(boolean noResolveOrRekey,
                                @Nullable String fromType,
                                @Nullable String contentValue) {
        if (!im.crisp.client.internal.l0.e.a(this)) {
            return;
        }
        FragmentManager fragmentManager = this.getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The lookup can be null before the children exist; m is hidden only when it is currently
        // visible.
        Fragment newHelpdeskFragment = fragmentManager.findFragmentByTag(HELPDESK_TAG);

        if (newHelpdeskFragment != null) {
            if (newHelpdeskFragment.isVisible()) {
                fragmentTransaction.hide(newHelpdeskFragment);
            }
        }

        Fragment newChatFragment = fragmentManager.findFragmentByTag(CHAT_TAG);

        // instanceof also rejects null. Without b, the transaction still commits, possibly
        // carrying just the helpdesk hide.
        if (newChatFragment instanceof b) {
            if (!newChatFragment.isVisible()) {
                fragmentTransaction.show(newChatFragment);
            }

            Fragment newHeaderFragment = fragmentManager.findFragmentByTag(HEADER_TAG);

            // The update callback is attached only when the header is a k; otherwise b is shown
            // without any follow-up calls.
            if (newHeaderFragment instanceof k) {
                // runOnCommit makes these calls after the show has taken effect, so b and k are
                // updated in their new visible state.
                fragmentTransaction.runOnCommit(() -> {
                    if (noResolveOrRekey) {
                        ((b) newChatFragment).d();
                        ((k) newHeaderFragment).b(k.c.CHAT);
                    } else if (fromType != null && contentValue != null) {
                        ((b) newChatFragment).a(contentValue);
                        ((k) newHeaderFragment).a(fromType);
                    } else if (contentValue != null) {
                        ((b) newChatFragment).e();
                        ((k) newHeaderFragment).c();
                    } else {
                        // When b.c() is true the header gets e(). Otherwise b.b() chooses between
                        // k.c() and switching the header to CHAT.
                        boolean isRekeyOrEmpty = ((b) newChatFragment).c();
                        if (isRekeyOrEmpty) {
                            ((k) newHeaderFragment).e();
                        } else if (((b) newChatFragment).b()) {
                            ((k) newHeaderFragment).c();
                        } else {
                            ((k) newHeaderFragment).b(k.c.CHAT);
                        }
                    }
                });
            }
        }

        // Committed even when nothing was added to the transaction.
        fragmentTransaction.commit();
    }

    public void showHelpdesk(@NonNull im.crisp.client.internal.j.c.a article) {
        navigateToHelpdesk(false, article);
    }

    /**
     * Mirror of navigateToChat: hides b if visible, shows m if hidden, and updates m and the
     * header after commit. Example: showHelpdeskMode(true) calls m.b() and sets the header to
     * HELPDESK, ignoring the article.
     */
    private void navigateToHelpdesk(boolean noResolveOrRekey, @Nullable im.crisp.client.internal.j.c.a article) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment newChatFragment = fragmentManager.findFragmentByTag(CHAT_TAG);

        if (newChatFragment != null) {
            if (newChatFragment.isVisible()) {
                fragmentTransaction.hide(newChatFragment);
            }
        }

        Fragment newHelpdeskFragment = fragmentManager.findFragmentByTag(HELPDESK_TAG);

        if (newHelpdeskFragment instanceof m) {
            if (!newHelpdeskFragment.isVisible()) {
                fragmentTransaction.show(newHelpdeskFragment);
            }

            // The header is looked up now but type-checked inside the callback. It switches to
            // HELPDESK even when neither m branch runs.
            Fragment newHeaderFragment = fragmentManager.findFragmentByTag(HEADER_TAG);

            fragmentTransaction.runOnCommit(() -> {
                if (noResolveOrRekey) {
                    ((m) newHelpdeskFragment).b();
                } else if (article != null) {
                    ((m) newHelpdeskFragment).a(article);
                }

                if (newHeaderFragment instanceof k) {
                    ((k) newHeaderFragment).b(k.c.HELPDESK);
                }
            });
        }

        fragmentTransaction.commit();
    }

    // Channels handling:

    private void showChannels(@NonNull List<im.crisp.client.internal.c.a.b> channelsList) {
        // Adds a new a built from channelsList only when the placeholder is empty. If one already
        // exists, the new list is not passed on; only visibility is restored.
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment sessionFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder);

        if (sessionFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.crisp_sdk_fragment_channels_placeholder, new a(channelsList));
            fragmentTransaction.runOnCommit(this::showChannelsView);
            fragmentTransaction.commit();
        } else {
            channelsPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    // Gallery handling:

    private void showGallery(@NonNull im.crisp.client.internal.d.f mediaItem) {
        // Returns early when l0.e.a fails, when state is saved, or when a gallery already exists,
        // so at most one dialog is registered under GALLERY_TAG.
        if (!im.crisp.client.internal.l0.e.a(this)) {
            return;
        }
        FragmentManager fragmentManager = this.getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(GALLERY_TAG);
        if (fragment != null) {
            return;
        }
        // Shown on the child manager, the same manager dismissGallery searches by tag.
        im.crisp.client.internal.w.c.a(mediaItem).show(fragmentManager, GALLERY_TAG);
    }

    // Permissions handling:

    private void requestNotificationPermission() {
        // Requested only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission;
        // older versions do nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Context context = this.requireContext();

            // Hands l0.i.a() the permission, a title formatted with z.g.a(context), a rationale,
            // the theme's regular color, OK and no-thanks labels, the LAUNCH_PERMISSION mode and a
            // result callback.
            im.crisp.client.internal.l0.i.a().a(
                    this,
                    new String[]{
                            Manifest.permission.POST_NOTIFICATIONS
                    },
                    context.getString(
                            R.string.crisp_sdk_permission_notification_title,
                            im.crisp.client.internal.z.g.a(context)
                    ),
                    context.getString(R.string.crisp_sdk_permission_notification_why),
                    im.crisp.client.internal.z.o.a.getThemeColor().getRegular(context),
                    context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_ok),
                    context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_nothanks),
                    im.crisp.client.internal.l0.i.b.LAUNCH_PERMISSION,
                    result -> onPermissionResult(result)
            );
        }
    }

    private void onPermissionResult(Map<String, Boolean> isGranted) {
        // Calls h.b.E().J() first, then showNotification only if l0.e.a(this) still holds when the
        // result arrives.
        im.crisp.client.internal.h.b.E().J();

        if (im.crisp.client.internal.l0.e.a(this)) {
            showNotification();
        }
    }

    // Utilities:

    private static void sendToken(Context context, String pushToken) {
        // A null token is dropped, so the deferred callback in showNotification can fire without a
        // token and send nothing.
        if (pushToken != null) {
            CrispNotificationClient.sendTokenToCrisp(context, pushToken);
        }
    }

    // Events handling:

    private final im.crisp.client.internal.h.b.v0 chatEventListener = new im.crisp.client.internal.h.b.v0() {
        // Handlers that touch views or fragments post their work through l0.l.d. Most of the
        // posted Runnables recheck l0.e.a on the outer fragment, because it may have changed state
        // before they run.
        @Override
        public void k() {
            im.crisp.client.internal.l0.l.d(this::requestNotificationPermissionIfAttached);
        }

        private void requestNotificationPermissionIfAttached() {
            if (!im.crisp.client.internal.l0.e.a(g.this)) {
                return;
            }
            requestNotificationPermission();
        }

        @Override
        public void m() {
            // dismissGallery performs its own l0.e.a and saved-state checks, so none are added
            // here.
            im.crisp.client.internal.l0.l.d(g.this::dismissGallery);
        }

        // Runs directly rather than through l0.l.d, and only for a ChatActivity host, which is
        // passed to Crisp.c before being finished.
        @Override
        public void e() {
            // Finish chat activity.
            Activity activity = getActivity();
            if (activity instanceof ChatActivity) {
                Crisp.c(activity);
                activity.finish();
            }
        }

        // Events with no effect on this container keep empty bodies.
        @Override
        public void a(@NonNull im.crisp.client.internal.data.c.b sessionEvent) {
            // Nothing.
        }

        @Override
        public void a() {
            // Nothing.
        }

        @Override
        public void b() {
            // Nothing.
        }

        @Override
        public void a(@NonNull ChatMessage sessionMessage) {
            // Nothing.
        }

        @Override
        public void b(@NonNull ChatMessage sessionMessage) {
            // Nothing.
        }

        @Override
        public void c(@NonNull ChatMessage sessionMessage) {
            // Nothing.
        }

        @Override
        public void d(@NonNull ChatMessage sessionMessage) {
            // Nothing.
        }

        @Override
        public void e(@NonNull ChatMessage sessionMessage) {
            // Nothing.
        }

        @Override
        public void f(@NonNull ChatMessage sessionMessage) {
            // Nothing.
        }

        @Override
        public void g(@NonNull ChatMessage sessionMessage) {
            // Nothing.
        }

        @Override
        public void a(@NonNull im.crisp.client.internal.j.c sessionEventDetails) {
            // Nothing.
        }

        @Override
        public void a(@NonNull im.crisp.client.internal.j.d sessionEventData) {
            // Nothing.
        }

        @Override
        public void a(@NonNull im.crisp.client.internal.j.e error) {
            // Nothing.
        }

        @Override
        public void a(@NonNull im.crisp.client.internal.j.a sessionEvent) {
            // Nothing.
        }

        @Override
        public void a(@NonNull List<Long> messagesList) {
            // Nothing.
        }

        @Override
        public void onError(@NonNull Throwable throwable) {
            // Only f.b errors switch to the failed view; other throwables leave the current state
            // unchanged.
            if (throwable instanceof im.crisp.client.internal.f.b) {
                im.crisp.client.internal.l0.l.d(() -> showFailedView((im.crisp.client.internal.f.b) throwable));
            }
        }

        private void showFailedView(Throwable throwable) {
            // The Runnable from f.b's a() becomes the retry action, so clicking Retry reruns
            // exactly that operation.
            g.this.showFailedView(((im.crisp.client.internal.f.b) throwable).a());
        }

        @Override
        public void g() {
            // openGame routes through navigateToChat's contentValue-only branch.
            im.crisp.client.internal.l0.l.d(this::openGameIfAttached);
        }

        private void openGameIfAttached() {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.openGame();
            }
        }

        @Override
        public void h() {
            // Passes true, so the helpdesk commit callback calls m.b().
            im.crisp.client.internal.l0.l.d(this::showHelpdeskModeIfAttached);
        }

        private void showHelpdeskModeIfAttached() {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.showHelpdeskMode(true);
            }
        }

        @Override
        public void a(boolean noResolveOrRekey) {
            // Toggles the media placeholder fragment, adding o or removing the existing child.
            im.crisp.client.internal.l0.l.d(this::toggleMediaIfAttached);
        }

        private void toggleMediaIfAttached() {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.toggleMediaFragment();
            }
        }

        @Override
        public void d() {
            // d() and i() both call showChatMode(true), which makes the chat callback call b.d()
            // and set the header to CHAT.
            im.crisp.client.internal.l0.l.d(this::showChatModeFromSwitch);
        }

        private void showChatModeFromSwitch() {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.showChatMode(true);
            }
        }

        @Override
        public void f() {
            // Nothing.
        }

        @Override
        public void i() {
            im.crisp.client.internal.l0.l.d(this::showChatModeIfAttached);
        }

        private void showChatModeIfAttached() {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.showChatMode(true);
            }
        }

        @Override
        public void c() {
            // Removes the channels child if present, or hides its empty placeholder.
            im.crisp.client.internal.l0.l.d(this::hideChannelsIfAttached);
        }

        private void hideChannelsIfAttached() {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.hideChannelsFragment();
            }
        }

        @Override
        public void l() {
            // Nothing.
        }

        @Override
        public void j() {
            // Nothing.
        }

        @Override
        public void b(boolean borderColorChanged) {
            // Toggles the feedback placeholder fragment, adding i or removing the existing child.
            im.crisp.client.internal.l0.l.d(this::toggleFeedbackIfAttached);
        }

        private void toggleFeedbackIfAttached() {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.toggleFeedbackFragment();
            }
        }

        @Override
        public void a(im.crisp.client.internal.d.a navigationEvent) {
            // Both this event and the status event below remove the media child rather than
            // toggling it.
            im.crisp.client.internal.l0.l.d(this::hideMediaIfAttached);
        }

        private void hideMediaIfAttached() {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.hideMediaFragment();
            }
        }

        @Override
        public void a(@NonNull im.crisp.client.internal.d.f mediaItem) {
            // No recheck here; showGallery applies the l0.e.a guard itself.
            im.crisp.client.internal.l0.l.d(() -> showGalleryIfAttached(mediaItem));
        }

        private void showGalleryIfAttached(im.crisp.client.internal.d.f mediaItem) {
            g.this.showGallery(mediaItem);
        }

        @Override
        public void a(@NonNull im.crisp.client.internal.j.c.a article) {
            im.crisp.client.internal.l0.l.d(() -> showHelpdeskIfAttached(article));
        }

        private void showHelpdeskIfAttached(im.crisp.client.internal.j.c.a article) {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.showHelpdesk(article);
            }
        }

        @Override
        public void a(@NonNull SettingsEvent event) {
            // The settings event itself is not read; applyChatTheme re-derives the theme id and
            // may recreate the activity.
            im.crisp.client.internal.l0.l.d(this::applyChatThemeIfAttached);
        }

        private void applyChatThemeIfAttached() {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.applyChatTheme();
            }
        }

        @Override
        public void a(@NonNull SessionJoinedEvent event) {
            // The event is captured by the lambda and read when the posted Runnable runs.
            im.crisp.client.internal.l0.l.d(() -> onSessionJoined(event));
        }

        private void onSessionJoined(SessionJoinedEvent event) {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                // The loaded container is shown first, then feedback is removed when event.q().m()
                // is true, and only then is the notification setup started.
                g.this.showContentLoaded();
                if (event.q().m()) {
                    g.this.hideFeedbackFragment();
                }
                g.this.showNotification();
            }
        }

        @Override
        public void b(@NonNull List<im.crisp.client.internal.c.a.b> channelsList) {
            // The list is captured and passed to showChannels, which uses it only if no channels
            // child exists yet.
            im.crisp.client.internal.l0.l.d(() -> showChannelsIfAttached(channelsList));
        }

        private void showChannelsIfAttached(List<im.crisp.client.internal.c.a.b> channelsList) {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.showChannels(channelsList);
            }
        }

        @Override
        public void a(@NonNull String fromType, @NonNull String contentValue) {
            // Both strings come through unchanged, so navigateToChat takes its both-values branch.
            im.crisp.client.internal.l0.l.d(() -> showChatWithContentPair(fromType, contentValue));
        }

        private void showChatWithContentPair(String fromType, String contentValue) {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.showChatWithContent(fromType, contentValue);
            }
        }

        @Override
        public void a(@NonNull im.crisp.client.internal.h0.a statusEvent) {
            // Status events remove any media child, using the same path as hideMediaFragment.
            im.crisp.client.internal.l0.l.d(this::hideMediaOnStateChange);
        }

        private void hideMediaOnStateChange() {
            if (im.crisp.client.internal.l0.e.a(g.this)) {
                g.this.hideMediaFragment();
            }
        }
    };
}
