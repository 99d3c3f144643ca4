/*
 * Relays a few chat events to a HeaderFragment and ignores the rest: a received message or a
 * joined session refreshes the header's session view, a settings update re-applies the theme, and
 * a helpdesk article search switches the helpdesk caption. Every other callback has an empty body.
 * Each callback that does react passes its work to ThreadPools.post instead of running it inline.
 * The posted task then checks FragmentUtils.isFragmentActive before it touches the fragment. The
 * fragment adds this listener in onResume and removes it in onPause, so events reach it only while
 * the fragment is resumed.
 */
package im.crisp.client.internal.ui.fragment;

import androidx.annotation.NonNull;

import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.event.AuthInfo;
import im.crisp.client.internal.event.PluginInfo;
import im.crisp.client.internal.event.PluginState;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.ThreadPools;

import java.util.List;

/**
 * A listener to handle chat events in the {@link HeaderFragment}.
 */
class HeaderEventListener implements CrispClient.ChatEventListener {
    /**
     * The header this listener updates. It is set once at construction, and HeaderFragment creates
     * the listener in a field initializer, so each fragment owns exactly one listener instance.
     */
    final HeaderFragment fragment;

    public HeaderEventListener(HeaderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Updates the session state.
     */
    private void refreshSession() {
        // The activity check must come before requireContext, which throws when the fragment has
        // no context. That can happen when the posted task runs after the fragment was detached.
        if (FragmentUtils.isFragmentActive(fragment)) {
            fragment.updateSessionState(fragment.requireContext());
        }
    }

    /**
     * Updates the session state.
     */
    private void refreshSessionOnJoin() {
        // Performs the same refresh as refreshSession, but is reached from onSessionJoined rather
        // than from onMessageReceived.
        if (FragmentUtils.isFragmentActive(fragment)) {
            fragment.updateSessionState(fragment.requireContext());
        }
    }

    /**
     * Updates current theme.
     */
    private void onThemeUpdated() {
        // applyTheme rereads the stored settings from SessionManager itself, so the SettingsEvent
        // given to onSettingsUpdated is never passed along.
        if (FragmentUtils.isFragmentActive(fragment)) {
            fragment.applyTheme(fragment.requireContext());
        }
    }

    /**
     * Callbacks with empty bodies are events the header does not react to at all.
     */
    @Override
    public void onHelpdeskRequested() {
    }

    @Override
    public void onChatRequested() {
    }

    @Override
    public void onCloseRequested() {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onFeedbackRequested() {
    }

    @Override
    public void onMediaRequested() {
    }

    @Override
    public void onMessageAcknowledged(@NonNull ChatMessage chatMessage) {
    }

    @Override
    public void onMessageDelivered(@NonNull ChatMessage chatMessage) {
    }

    @Override
    public void onMessageRead(@NonNull ChatMessage chatMessage) {
    }

    @Override
    public void onGifRejected(ErrorInfo gif) {
    }

    @Override
    public void onMessageUpdated(@NonNull ChatMessage chatMessage) {
    }

    @Override
    public void onMessageReceived(@NonNull ChatMessage chatMessage) {
        // The message itself is not inspected. Every received message triggers a full
        // session-state refresh, which rereads the operator and availability from SessionManager.
        ThreadPools.post(() -> refreshSession());
    }

    @Override
    public void onMessageRemoved(@NonNull ChatMessage chatMessage) {
    }

    @Override
    public void onAttachmentReceived(@NonNull Attachment attachment) {
    }

    @Override
    public void onChannelsRequested(@NonNull List<ChannelsConfig.Channel> channels) {
    }

    @Override
    public void onMessageSent(@NonNull ChatMessage chatMessage) {
    }

    @Override
    public void onConnectionStateChanged(boolean available) {
    }

    /**
     * Updates the helpdesk header text.
     *
     * @param visitorEvent The {@link VisitorInfo} received.
     */
    private void updateHelpdeskText(VisitorInfo visitorEvent) {
        if (FragmentUtils.isFragmentActive(fragment)) {
            // A non-empty visitor query selects the search-results wording and an empty one
            // selects the curated wording. For example, a query "refund" gives results text and ""
            // gives curated text. getQuery must not return null, since isEmpty is called on it
            // directly.
            fragment.setHelpdeskText(fragment.requireContext(), !visitorEvent.getQuery().isEmpty());
        }
    }

    @Override
    public void onContactMethodChanged(@NonNull WebsiteSettings.ContactMethod contactMethod) {
    }

    @Override
    public void onSmileySelected(@NonNull Smiley smiley) {
    }

    @Override
    public void onUploadUrlsGenerated(@NonNull AuthInfo authInfo) {
    }

    @Override
    public void onHelpdeskArticleRequested(@NonNull VisitorInfo.VisitorField article) {
    }

    @Override
    public void onHelpdeskArticlesSuggested(@NonNull PluginInfo pluginEvent) {
    }

    @Override
    public void onAnimationsListed(@NonNull PluginState pluginEvent) {
    }

    @Override
    public void onFrameRequested(@NonNull String title, @NonNull String url) {
    }

    @Override
    public void onIdsReceived(@NonNull List<Long> transport) {
    }

    @Override
    public void onSessionStateChanged(boolean active) {
    }

    @Override
    public void onSettingsUpdated(@NonNull SettingsEvent settings) {
        // The theme is redrawn from stored settings on every settings event, deferred through
        // ThreadPools.post like the other handled events.
        ThreadPools.post(() -> onThemeUpdated());
    }

    @Override
    public void onSessionJoined(@NonNull SessionJoinedEvent joinedEvent) {
        // Once a session is joined, updateSessionState can find both settings and session data, so
        // the header can leave its empty state.
        ThreadPools.post(() -> refreshSessionOnJoin());
    }

    @Override
    public void onHelpdeskArticlesSearched(@NonNull VisitorInfo visitorInfo) {
        // The VisitorInfo is captured by the posted task and read only when that task runs.
        ThreadPools.post(() -> updateHelpdeskText(visitorInfo));
    }

    @Override
    public void onChannelsClosed() {
    }

    @Override
    public void onGameRequested() {
    }

    @Override
    public void onInputFocusRequested() {
    }

    @Override
    public void onFeedbackButtonToggled() {
    }

    @Override
    public void onNotificationPermissionRequested() {
    }

    @Override
    public void onBottomRequested() {
    }

    @Override
    public void onError(@NonNull Throwable error) {
    }
}
