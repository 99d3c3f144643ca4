/*
 * Relays chat client events to ChatMainFragment, which registers an instance in onResume and
 * removes it in onPause. Seven callbacks act, and the rest do nothing. Each acting callback hands
 * a private step to ThreadPools.post, so the work runs later rather than inside the callback. Each
 * step first checks FragmentUtils.isFragmentActive on the shared fragment and returns without
 * touching views when it fails. Connection changes toggle the offline banner, and sent, received
 * and updated messages recompute the alert. A session join also rechecks the dead banner, and
 * settings updates rebind the banner texts.
 */
package im.crisp.client.internal.ui.fragment;

import androidx.annotation.NonNull;

import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.ThreadPools;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.event.AuthInfo;
import im.crisp.client.internal.event.PluginInfo;
import im.crisp.client.internal.event.PluginState;
import im.crisp.client.internal.event.VisitorInfo.VisitorField;
import im.crisp.client.internal.event.VisitorInfo;

import java.util.List;

class ChatEventHandler implements CrispClient.ChatEventListener {

    /**
     * The deferred steps read this host when they run, not when the event arrives, which is why
     * each step repeats the active check.
     */
    final ChatMainFragment fragment;

    public ChatEventHandler(ChatMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHelpdeskArticlesSearched(@NonNull VisitorInfo visitorInfo) {
        // IGNORE
    }

    @Override
    public void onSessionJoined(@NonNull SessionJoinedEvent sessionJoinedEvent) {
        // The dead-session check runs before the alert refresh. Once it shows the dead banner,
        // setOfflineBannerVisible refuses to show the offline banner.
        ThreadPools.post(this::refreshAlertAndDead);
    }

    @Override
    public void onContactMethodChanged(@NonNull WebsiteSettings.ContactMethod method) {
        // IGNORE
    }

    @Override
    public void onConnectionStateChanged(boolean isUserTyping) {
        // IGNORE
    }

    @Override
    public void onHelpdeskArticlesSuggested(@NonNull PluginInfo pluginInfo) {
        // IGNORE
    }

    @Override
    public void onAnimationsListed(@NonNull PluginState pluginState) {
        // IGNORE
    }

    @Override
    public void onConnected() {
        // Being connected is not enough on its own. hideOfflineBannerIfOnline also requires the
        // device network to be available before hiding the banner.
        ThreadPools.post(this::hideOfflineBannerIfOnline);
    }

    @Override
    public void onMessageReceived(@NonNull ChatMessage message) {
        // The message itself is ignored, because updateAlert reads the settings, the session and
        // the prompt message from SessionManager.
        ThreadPools.post(this::refreshAlertOnMessage);
    }

    @Override
    public void onFrameRequested(@NonNull String title, @NonNull String url) {
        // IGNORE
    }

    @Override
    public void onIdsReceived(@NonNull List<Long> emptyIds) {
        // IGNORE
    }

    @Override
    public void onDisconnected() {
        // If the dead banner is visible, setOfflineBannerVisible returns early and the offline
        // banner stays hidden.
        ThreadPools.post(this::showOfflineBanner);
    }

    @Override
    public void onChannelsRequested(@NonNull List<ChannelsConfig.Channel> channels) {
        // IGNORE
    }

    @Override
    public void onMessageSent(@NonNull ChatMessage message) {
        ThreadPools.post(this::refreshAlertOnMessageSent);
    }

    @Override
    public void onMessageUpdated(@NonNull ChatMessage message) {
        ThreadPools.post(this::refreshAlertOnMessageUpdated);
    }

    @Override
    public void onMessageRemoved(@NonNull ChatMessage message) {
        // IGNORE
    }

    @Override
    public void onMessageRead(@NonNull ChatMessage message) {
        // IGNORE
    }

    @Override
    public void onMessageDelivered(@NonNull ChatMessage message) {
        // IGNORE
    }

    @Override
    public void onMessageAcknowledged(@NonNull ChatMessage message) {
        // IGNORE
    }

    @Override
    public void onSettingsUpdated(@NonNull SettingsEvent settings) {
        // Only the texts are rebound here. Banner and alert visibility are left as they are.
        ThreadPools.post(this::bindBannerTexts);
    }

    @Override
    public void onHelpdeskArticleRequested(@NonNull VisitorField article) {
        // IGNORE
    }

    @Override
    public void onUploadUrlsGenerated(@NonNull AuthInfo authInfo) {
        // IGNORE
    }

    @Override
    public void onAttachmentReceived(Attachment attachment) {
        // IGNORE
    }

    @Override
    public void onGifRejected(@NonNull ErrorInfo gif) {
        // IGNORE
    }

    @Override
    public void onSmileySelected(@NonNull Smiley smiley) {
        // IGNORE
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // IGNORE
    }

    @Override
    public void onChatRequested() {
        // IGNORE
    }

    @Override
    public void onCloseRequested() {
        // IGNORE
    }

    @Override
    public void onHelpdeskRequested() {
        // IGNORE
    }

    @Override
    public void onFeedbackRequested() {
        // IGNORE
    }

    @Override
    public void onMediaRequested() {
        // IGNORE
    }

    @Override
    public void onChannelsClosed() {
        // IGNORE
    }

    @Override
    public void onInputFocusRequested() {
        // IGNORE
    }

    @Override
    public void onFeedbackButtonToggled() {
        // IGNORE
    }

    @Override
    public void onGameRequested() {
        // IGNORE
    }

    @Override
    public void onNotificationPermissionRequested() {
        // IGNORE
    }

    @Override
    public void onBottomRequested() {
        // IGNORE
    }

    @Override
    public void onSessionStateChanged(boolean hasMore) {
        // IGNORE
    }

    private void hideOfflineBannerIfOnline() {
        // Both guards return silently. An inactive fragment must not have its views touched, and
        // while the network is unavailable the banner is kept even though the client reported
        // connected.
        if (!FragmentUtils.isFragmentActive(fragment)
                || !NetworkUtils.isNetworkAvailable(fragment.requireContext().getApplicationContext())) {
            return;
        }
        // This does nothing when the banner is already hidden, because setOfflineBannerVisible
        // compares the request with the current visibility.
        fragment.setOfflineBannerVisible(false);
    }

    private void showOfflineBanner() {
        if (!FragmentUtils.isFragmentActive(fragment)) {
            return;
        }
        fragment.setOfflineBannerVisible(true);
    }

    private void refreshAlertOnMessageSent() {
        if (!FragmentUtils.isFragmentActive(fragment)) {
            return;
        }
        fragment.updateAlert(fragment.requireContext());
    }

    private void refreshAlertOnMessageUpdated() {
        if (!FragmentUtils.isFragmentActive(fragment)) {
            return;
        }
        fragment.updateAlert(fragment.requireContext());
    }

    private void refreshAlertOnMessage() {
        if (!FragmentUtils.isFragmentActive(fragment)) {
            return;
        }
        fragment.updateAlert(fragment.requireContext());
    }

    private void refreshAlertAndDead() {
        if (!FragmentUtils.isFragmentActive(fragment)) {
            return;
        }
        // This keeps the same order as the fragment's refreshState. The dead banner adjusts the
        // top padding of the messages, and the alert then sets the bottom padding.
        fragment.checkDeadSessionState();
        fragment.updateAlert(fragment.requireContext());
    }

    private void bindBannerTexts() {
        if (!FragmentUtils.isFragmentActive(fragment)) {
            return;
        }
        fragment.bindBannerTexts(fragment.requireContext());
    }
}
