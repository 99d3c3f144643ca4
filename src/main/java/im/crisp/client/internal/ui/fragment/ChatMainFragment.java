package im.crisp.client.internal.ui.fragment;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.ChatState;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.model2.SessionState;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.util.TextUtils;
import im.crisp.client.internal.theme.ThemeHelper.ThemeStrings;

import java.util.AbstractCollection;
import java.util.Date;

/**
 * Hosts the messages list and compose box, and overlays three cards on them: a dead banner, an
 * offline banner and an alert card. Only one top banner shows at a time, and the dead banner
 * always wins over the offline one.
 */
public final class ChatMainFragment extends Fragment {

    /**
     * The session counts as dead for the banner only after it has stayed DEAD for more than 180000
     * ms. A session updated 2 minutes ago is not shown; one updated 4 minutes ago is.
     */
    private static final int DEAD_TIMEOUT_MS = 3 * 60 * 1000; // 3min
    
    private MaterialCardView deadBannerCard;
    private MaterialTextView deadStatusText;
    private MaterialTextView deadLinkText;
    private MaterialTextView deadUpdatesText;
    private MaterialCardView offlineBannerCard;
    private View offlineIcon;
    private MaterialTextView offlineTitleText;
    private MaterialTextView offlineDescriptionText;
    private MaterialCardView alertCard;
    private AppCompatImageView alertIcon;
    private MaterialTextView alertText;
    /**
     * Built once per view in createPulseAnimator, so it must exist before either banner method can
     * run.
     */
    private ObjectAnimator pulseAnimator;

    /**
     * The listeners are fields so that the same instances are added in onResume and removed in
     * onPause. A fresh instance would never match on removal.
     */
    private final NetworkUtils.ConnectivityListener connectionListener = new ConnectionListener(this);
    private final CrispClient.ChatEventListener eventListener = new ChatEventHandler(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.crisp_sdk_fragment_chat_main, container, false);
        deadBannerCard = fragmentView.findViewById(R.id.crisp_sdk_banner_dead);
        deadStatusText = fragmentView.findViewById(R.id.crisp_sdk_banner_dead_status);
        deadLinkText = fragmentView.findViewById(R.id.crisp_sdk_banner_dead_link);
        deadUpdatesText = fragmentView.findViewById(R.id.crisp_sdk_banner_dead_updates);
        offlineBannerCard = fragmentView.findViewById(R.id.crisp_sdk_banner_offline);
        offlineIcon = fragmentView.findViewById(R.id.crisp_sdk_offline_icon);
        offlineTitleText = fragmentView.findViewById(R.id.crisp_sdk_offline_title);
        offlineDescriptionText = fragmentView.findViewById(R.id.crisp_sdk_offline_description);
        alertCard = fragmentView.findViewById(R.id.crisp_sdk_alert_card);
        alertIcon = fragmentView.findViewById(R.id.crisp_sdk_alert_icon);
        alertText = fragmentView.findViewById(R.id.crisp_sdk_alert_text);

        // On restore the child fragment manager brings back the existing children. Adding them
        // again would stack duplicate fragments in the placeholders.
        if (savedInstanceState == null) {
            setupChildFragments();
        }
        // Runs on every view creation, restored or not, so the banner texts always follow the
        // current theme strings.
        bindBannerTexts(requireContext());
        // Must run after offlineIcon is bound, because the animator targets that view.
        createPulseAnimator();
        return fragmentView;
    }

    @Override
    public void onPause() {
        // Listeners are removed before super.onPause so no event is handled while the fragment is
        // pausing. Events that arrive while paused are dropped; the UI only catches up on the next
        // event or refresh.
        CrispClient.getInstance().removeEventListener(eventListener);
        NetworkUtils.removeListener(connectionListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered after super.onResume so the fragment is fully resumed before any callback can
        // reach it.
        CrispClient.getInstance().addEventListener(eventListener);
        NetworkUtils.addListener(connectionListener);
    }

    /**
     * The dead check runs before the alert update, so the dead banner's offset is in place before
     * the alert adds its own.
     */
    private void refreshState(@NonNull Context fragmentContext) {
        checkDeadSessionState();
        updateAlert(fragmentContext);
    }

    /**
     * Show or hide the offline banner. When the dead banner is currently
     * visible, defer to it (do not show offline).
     *
     * @param show - {@code true} to display and animate the offline banner,
     *             {@code false} to hide it and stop animations
     */
    void setOfflineBannerVisible(boolean show) {
        // Repeated calls with the same state do nothing. This keeps the pulse from restarting and
        // the offset from being pushed again.
        if (show == (offlineBannerCard.getVisibility() == View.VISIBLE)) {
            return;
        }
        if (show) {
            // Do not show offline banner while dead banner is visible
            if (isDeadBannerVisible()) {
                return;
            }

            offlineBannerCard.setVisibility(View.VISIBLE);
            startPulse();
            // Called after setting VISIBLE so the card can be measured in a later layout pass if
            // it has no height yet.
            adjustMessagesOffset(offlineBannerCard);
        } else {
            offlineBannerCard.setVisibility(View.GONE);
            // Ending the animator puts the icon at its last keyframe, alpha 1, so the icon is
            // fully opaque the next time the banner shows.
            stopPulse();
            // Clears the whole banner offset. This also drops the offset set for a visible dead
            // banner.
            resetMessagesOffset();
        }
    }

    /**
     * Returns whether the health/dead banner is currently visible.
     *
     * @return {@code true} when the dead banner is shown, otherwise {@code false}
     */
    private boolean isDeadBannerVisible() {
        return deadBannerCard.getVisibility() == View.VISIBLE;
    }

    /**
     * Bind the texts of the dead and offline banners.
     */
    void bindBannerTexts(@NonNull Context ctx) {
        deadStatusText.setText(ThemeStrings.getHealthMainText(ctx));
        deadLinkText.setText(TextUtils.underline(ThemeStrings.getHealthLinkLabelText(ctx)));
        deadUpdatesText.setText(ThemeStrings.getHealthUpdatesLabelText(ctx));
        offlineTitleText.setText(ThemeStrings.getOfflineMainText(ctx));
        offlineDescriptionText.setText(ThemeStrings.getFrozenLabelText(ctx));
    }

    /**
     * Stop the offline icon pulse animation.
     */
    private void stopPulse() {
        pulseAnimator.end();
    }

    /**
     * Measure given banner view top offset and inform {@link MessagesFragment} to
     * offset its content accordingly.
     *
     * @param bannerCard - the top banner card view providing top margin
     */
    private void adjustMessagesOffset(@NonNull View bannerCard) {
        FragmentManager fm = getChildFragmentManager();

        Fragment maybeMessages = fm.findFragmentById(R.id.crisp_sdk_fragment_messages_placeholder);

        if (maybeMessages instanceof MessagesFragment) {
            MessagesFragment messagesFragment = (MessagesFragment) maybeMessages;

            // A measured height of 0 means the card has not been laid out yet, for example just
            // after it turned from GONE to VISIBLE.
            int h = bannerCard.getMeasuredHeight();
            if (h > 0) {
                // The offset covers the card plus its top margin. A 48 px card with a 12 px margin
                // gives an offset of 60.
                int margin = ((FrameLayout.LayoutParams) bannerCard.getLayoutParams()).topMargin;
                int bannerHeight = h + margin;
                messagesFragment.setTopPadding(bannerHeight);
            } else {
                // Measures again after the next layout. The listener removes itself after one
                // call; if the height is still 0, the retry registers a new listener.
                bannerCard.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        adjustMessagesOffset(v);
                        v.removeOnLayoutChangeListener(this);
                    }
                });
            }
        }
    }

    /**
     * Remove any top offset applied to the messages fragment.
     */
    private void resetMessagesOffset() {
        FragmentManager fm = getChildFragmentManager();

        Fragment maybeMessages = fm.findFragmentById(R.id.crisp_sdk_fragment_messages_placeholder);

        if (maybeMessages instanceof MessagesFragment) {
            MessagesFragment messagesFragment = (MessagesFragment) maybeMessages;
            messagesFragment.setTopPadding(0);
        }
    }

    /**
     * Show the dead banner when it is enabled in the settings and the session
     * has been dead for longer than the timeout.
     */
    void checkDeadSessionState() {
        SessionManager sessionManager = SessionManager.getInstance(requireContext());

        SettingsEvent settingsEvent = sessionManager.getSettings();

        SessionJoinedEvent sessionJoinedEvent = sessionManager.getSession();
        SessionState sessionState = null;

        if (sessionJoinedEvent != null) {
            sessionState = sessionJoinedEvent.getStatus();
        }

        // With the health-dead setting off or no settings yet, the method returns without touching
        // the banner.
        if (settingsEvent == null || !settingsEvent.settings.statusHealthDead) {
            return;
        }

        boolean showDeadSessionBanner = false;

        // A missing joined event or state counts as not dead.
        if (sessionState != null && sessionState.getHealth() == SessionState.Status.DEAD) {
            // Both times are epoch milliseconds, so the difference is elapsed time. A clock that
            // moves backwards gives a negative value and no banner.
            long nowTs = new Date().getTime();
            long updatedTs = sessionState.getSince().getTime();
            showDeadSessionBanner = (nowTs - updatedTs) > DEAD_TIMEOUT_MS;
        }

        // This path only ever shows the dead banner. Nothing here hides it again when the session
        // recovers.
        if (showDeadSessionBanner) {
            // Keeps the settings event from this check, so a click opens that event's health link
            // even if newer settings arrive later.
            deadBannerCard.setOnClickListener(v -> openSettingsAction(settingsEvent, v));
            deadBannerCard.setVisibility(View.VISIBLE);
            adjustMessagesOffset(deadBannerCard);
        }
    }

    /**
     * Offset the messages by the alert height and update the compose fragment.
     *
     * @param alert reference alert/banner view used to compute the offset
     */
    private void adjustMessagesPadding(@NonNull View alert) {
        FragmentManager fm = getChildFragmentManager();

        Fragment maybeMessages = fm.findFragmentById(R.id.crisp_sdk_fragment_messages_placeholder);
        Fragment maybeComposeInner = fm.findFragmentById(R.id.crisp_sdk_fragment_compose_placeholder);

        if (maybeMessages instanceof MessagesFragment) {
            MessagesFragment messagesFragment = (MessagesFragment) maybeMessages;

            // Same deferred measuring as adjustMessagesOffset, but without a margin: the alert
            // offset is the card height only.
            int h = alert.getMeasuredHeight();
            if (h > 0) {
                messagesFragment.setBottomPadding(h);
            } else {
                alert.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        adjustMessagesPadding(v);
                        v.removeOnLayoutChangeListener(this);
                    }
                });
            }
        }

        // The compose separator is hidden whenever an alert shows, even when the messages fragment
        // is not attached.
        if (maybeComposeInner instanceof ComposeFragment) {
            ComposeFragment composeInnerFragment = (ComposeFragment) maybeComposeInner;
            composeInnerFragment.setDividerVisible(false);
        }
    }

    /**
     * Remove the alert offset from the messages and restore the compose fragment.
     */
    private void resetLayoutOffsets() {
        FragmentManager fm = getChildFragmentManager();

        Fragment maybeMessages = fm.findFragmentById(R.id.crisp_sdk_fragment_messages_placeholder);
        Fragment maybeComposeInner = fm.findFragmentById(R.id.crisp_sdk_fragment_compose_placeholder);

        if (maybeMessages instanceof MessagesFragment) {
            MessagesFragment messagesFragment = (MessagesFragment) maybeMessages;
            messagesFragment.setBottomPadding(0);
        }
        if (maybeComposeInner instanceof ComposeFragment) {
            ComposeFragment composeInnerFragment = (ComposeFragment) maybeComposeInner;
            composeInnerFragment.setDividerVisible(true);
        }
    }

    /**
     * Handle click on the email channel alert by requesting the email contact method.
     */
    private static void onEmailChannelClick(View view) {
        CrispClient.getInstance().requestContact(WebsiteSettings.ContactMethod.EMAIL);
    }

    /**
     * Open the health link of the provided settings event.
     *
     * @param settingsEvent - the latest settings event containing channels
     */
    private void openSettingsAction(SettingsEvent settingsEvent, View v) {
        settingsEvent.channels.getStatusChannel().open(requireContext());
    }

    private static void onStartChatClick(View view) {
        CrispClient.getInstance().startChat();
    }

    /**
     * Handle click on the phone-only settings alert by requesting the phone
     * contact method.
     */
    private static void onPhoneAlertClick(View view) {
        CrispClient.getInstance().requestContact(WebsiteSettings.ContactMethod.PHONE);
    }

    private static void onRetryClick(View view) {
        CrispClient.getInstance().retry();
    }

    /**
     * Handle click on the form-prompt alert and open the prompt message.
     */
    private static void onFormAlertClick(ChatMessage formPrompt, View view) {
        CrispClient.getInstance().openPrompt(formPrompt);
    }

    /**
     * Build and show a simple error alert for invalid email state.
     */
    private void showErrorAlert(@NonNull Context fragmentContext) {
        // Hide icon
        alertIcon.setVisibility(View.GONE);
        alertText.setText(ThemeStrings.getEmailInvalidText(fragmentContext));
        // A click on the invalid-email alert restarts the chat flow, not the contact request.
        alertCard.setOnClickListener(ChatMainFragment::onStartChatClick);
        alertCard.setClickable(true);
        alertCard.setFocusable(true);
        alertCard.setCardBackgroundColor(fragmentContext.getResources().getColor(R.color.crisp_sdk_chat_alert_red_background));
        alertCard.setVisibility(View.VISIBLE);
        adjustMessagesPadding(alertCard);
    }

    /**
     * Show the contact alert, asking for the phone when it is the only enabled
     * contact method and for the email otherwise.
     *
     * @param settingsEvent - latest settings snapshot with the contact methods
     * @param showDescription - passed on to the alert text
     */
    private void showSettingsAlert(@NonNull SettingsEvent settingsEvent, boolean showDescription, @NonNull Context fragmentContext) {
        AbstractCollection<?> enabledContactMethods = settingsEvent.settings.getEnabledContactMethods();
        // Asks for the phone only when it is the single enabled method. Phone together with email,
        // or no methods at all, falls back to the email prompt.
        boolean isSingleChannelMethod = enabledContactMethods.contains(WebsiteSettings.ContactMethod.PHONE)
                && enabledContactMethods.size() == 1;

        alertIcon.setImageResource(R.drawable.crisp_sdk_alert_notification_icon);
        alertIcon.setVisibility(View.VISIBLE);

        if (isSingleChannelMethod) {
            alertText.setText(ThemeStrings.getReplyPhoneText(fragmentContext, showDescription));
            alertCard.setOnClickListener(ChatMainFragment::onPhoneAlertClick);
        } else {
            alertText.setText(ThemeStrings.getReplyEmailText(fragmentContext, showDescription));
            alertCard.setOnClickListener(ChatMainFragment::onEmailChannelClick);
        }
        alertCard.setClickable(true);
        alertCard.setFocusable(true);
        alertCard.setCardBackgroundColor(fragmentContext.getResources().getColor(R.color.crisp_sdk_chat_alert_yellow_background));
        alertCard.setVisibility(View.VISIBLE);
        adjustMessagesPadding(alertCard);
    }

    /**
     * Display a non-clickable session alert while waiting for a reply.
     *
     * @param sessionJoinedEvent - the event carrying usersAvailable flag
     */
    private void showSessionAlert(@NonNull SessionJoinedEvent sessionJoinedEvent, @NonNull Context fragmentContext) {
        // Hide icon
        alertIcon.setVisibility(View.GONE);
        alertText.setText(ThemeStrings.getWaitReplyText(fragmentContext, sessionJoinedEvent.isUsersAvailable()));
        // The listener is cleared as well as made non-clickable, so the click handler of a
        // previous alert cannot fire.
        alertCard.setOnClickListener(null);
        alertCard.setClickable(false);
        alertCard.setFocusable(false);
        alertCard.setCardBackgroundColor(fragmentContext.getResources().getColor(R.color.crisp_sdk_chat_alert_blue_background));
        alertCard.setVisibility(View.VISIBLE);
        adjustMessagesPadding(alertCard);
    }

    /**
     * Display an alert encouraging the user to review a pending form prompt.
     *
     * @param formPrompt - the last message containing the form prompt
     */
    private void showFormAlert(@NonNull ChatMessage formPrompt, @NonNull Context fragmentContext) {
        Resources resources = fragmentContext.getResources();

        alertIcon.setImageResource(R.drawable.crisp_sdk_alert_form_icon);
        alertIcon.setVisibility(View.VISIBLE);
        alertText.setText(resources.getText(R.string.crisp_sdk_chat_chat_alerts_warn_prompt));
        // Captures the prompt from this update. A later update rebinds the listener.
        alertCard.setOnClickListener(v -> onFormAlertClick(formPrompt, v));
        alertCard.setClickable(true);
        alertCard.setFocusable(true);
        alertCard.setCardBackgroundColor(resources.getColor(R.color.crisp_sdk_chat_alert_yellow_background));
        alertCard.setVisibility(View.VISIBLE);
        adjustMessagesPadding(alertCard);
    }

    /**
     * Show a blue alert hinting that new messages are available.
     */
    private void showNewMessagesAlert(@NonNull Context fragmentContext) {
        Resources resources = fragmentContext.getResources();

        alertIcon.setImageResource(R.drawable.crisp_sdk_alert_new_messages_icon);
        alertIcon.setVisibility(View.VISIBLE);
        alertText.setText(ThemeStrings.getNewMessagesAlertText(fragmentContext));
        alertCard.setOnClickListener(ChatMainFragment::onRetryClick);
        alertCard.setClickable(true);
        alertCard.setFocusable(true);
        alertCard.setCardBackgroundColor(resources.getColor(R.color.crisp_sdk_chat_alert_blue_background));
        alertCard.setVisibility(View.VISIBLE);
        adjustMessagesPadding(alertCard);
    }

    /**
     * Decide which alert to show based on current session, settings and
     * message state: error, settings, form prompt, session wait, or new
     * messages. Hides the alert when none apply.
     *
     * @param fragmentContext - a valid UI context
     */
    void updateAlert(@NonNull Context fragmentContext) {
        SessionManager sessionManager = SessionManager.getInstance(requireContext());

        SettingsEvent settingsEvent = sessionManager.getSettings();
        SessionJoinedEvent sessionJoinedEvent = sessionManager.getSession();
        ChatMessage formPromptMessage = sessionManager.getPromptMessage();

        // No alert can be chosen until both the settings and the joined session are known.
        if (settingsEvent == null || sessionJoinedEvent == null) {
            hideAlert();
            return;
        }

        boolean showSettingsAlert = sessionJoinedEvent.isVerificationRequired();
        boolean showForcedBlockingAlert = settingsEvent.settings.shouldForceIdentify();

        ChatState chatState = sessionJoinedEvent.getStorageData();
        boolean showSessionAlert = chatState.isWaitReplyShown();
        boolean showNewMessagesAlert = chatState.hasNewMessages();

        // Order sets priority: invalid email, forced identify, pending form prompt, optional
        // contact request, waiting reply, new messages. Only the first match shows, because they
        // all share one card.
        if (sessionJoinedEvent.hasPendingSubmission()) {
            showErrorAlert(fragmentContext);
        } else if (showSettingsAlert && showForcedBlockingAlert) {
            showSettingsAlert(settingsEvent, true, fragmentContext);
        } else if (formPromptMessage != null) {
            showFormAlert(formPromptMessage, fragmentContext);
        } else if (showSettingsAlert) {
            showSettingsAlert(settingsEvent, false, fragmentContext);
        } else if (showSessionAlert){
            showSessionAlert(sessionJoinedEvent, fragmentContext);
        } else if (showNewMessagesAlert) {
            showNewMessagesAlert(fragmentContext);
        } else {
            hideAlert();
        }
    }

    /**
     * Hide the alert card and reset any related layout offsets.
     */
    private void hideAlert() {
        alertCard.setOnClickListener(null);
        alertCard.setClickable(false);
        alertCard.setFocusable(false);
        alertCard.setVisibility(View.GONE);
        // Resets the message offset and restores the compose separator that adjustMessagesPadding
        // hid.
        resetLayoutOffsets();
    }

    /**
     * Create the infinite pulse animator used for the offline icon. This method
     * assigns alpha keyframes and a repeating 3s animation.
     */
    private void createPulseAnimator() {
        // Icon fade animation
        PropertyValuesHolder icon = PropertyValuesHolder.ofKeyframe(
                "alpha",
                Keyframe.ofFloat(0.00f, 1),
                Keyframe.ofFloat(0.25f, 1),
                Keyframe.ofFloat(0.50f, 0.1f),
                Keyframe.ofFloat(0.75f, 1),
                Keyframe.ofFloat(1.00f, 1)
        );
        // Keyframe fractions over 3000 ms: fully visible until 750 ms, down to 0.1 alpha at 1500
        // ms, back to 1 at 2250 ms, then held.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(offlineIcon, icon);
        pulseAnimator.setDuration(3000);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Start the infinite offline icon pulse animation.
     */
    private void startPulse() {
        pulseAnimator.start();
    }

    /**
     * Insert child fragments (messages list and compose) into placeholders and
     * refresh the state once committed.
     */
    private void setupChildFragments() {
        Context fragmentContext = requireContext();

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.crisp_sdk_fragment_messages_placeholder, new MessagesFragment(), null);
        ft.add(R.id.crisp_sdk_fragment_compose_placeholder, new ComposeFragment(), null);
        // Refreshes state only after the children are committed, so the offset and padding calls
        // can find MessagesFragment and ComposeFragment. The context is captured now, while the
        // fragment is attached.
        ft.runOnCommit(() -> refreshState(fragmentContext));
        ft.commit();
    }
}
