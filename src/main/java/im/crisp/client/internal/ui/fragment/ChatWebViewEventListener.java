/*
 * Keeps ChatWebViewFragment's progress indicator in step with the theme by listening for chat
 * client events. onSettingsUpdated is the only callback with a body. It defers reloadIfAttached
 * through ThreadPools.post, which reapplies the indicator color through
 * ChatWebViewFragment.refreshIndicatorColor while the fragment is still active. Every other
 * callback is an empty override that ignores its event. The fragment adds this listener in
 * onResume and removes it in onPause, so updates arrive only in between.
 */
package im.crisp.client.internal.ui.fragment;

import androidx.annotation.NonNull;

import im.crisp.client.internal.model2.ChannelsConfig.Channel;
import im.crisp.client.internal.core.CrispClient.ChatEventListener;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.WebsiteSettings.ContactMethod;
import im.crisp.client.internal.event.AuthInfo;
import im.crisp.client.internal.event.PluginInfo;
import im.crisp.client.internal.event.PluginState;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.event.VisitorInfo.VisitorField;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.ThreadPools;

import java.util.List;

class ChatWebViewEventListener implements ChatEventListener {
    /**
     * The web view fragment whose indicator gets recolored. The fragment creates this listener in
     * a field initializer, so each fragment has exactly one.
     */
    final ChatWebViewFragment fragment;

    public ChatWebViewEventListener(ChatWebViewFragment chatWebViewFragment) {
        this.fragment = chatWebViewFragment;
    }

    /**
     * Reapplies only the indicator color, and nothing in the web view is reloaded. The settings
     * event is never read; the color comes from ThemeHelper's current theme color inside the
     * fragment.
     */
    private void reloadIfAttached() {
        // Checked when the posted task runs, because the fragment may have become inactive since
        // the event. requireContext below throws on a fragment that is not attached.
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            ChatWebViewFragment chatWebViewFragment = this.fragment;
            ChatWebViewFragment.refreshIndicatorColor(chatWebViewFragment, chatWebViewFragment.requireContext());
        }
    }

    /**
     * Empty overrides, here and throughout, only satisfy the ChatEventListener interface.
     * Messages, connection changes and every event other than a settings update leave the web view
     * untouched.
     */
    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onContactMethodChanged(@NonNull ContactMethod ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onSmileySelected(@NonNull Smiley smiley) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onChatRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onCloseRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onConnected() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onDisconnected() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onHelpdeskRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onFeedbackRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMediaRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageReceived(@NonNull ChatMessage ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageUpdated(@NonNull ChatMessage ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageRemoved(@NonNull ChatMessage ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageAcknowledged(@NonNull ChatMessage ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageRead(@NonNull ChatMessage ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageDelivered(@NonNull ChatMessage ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onChannelsClosed() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onGameRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onInputFocusRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onNotificationPermissionRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onFeedbackButtonToggled() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onBottomRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onError(@NonNull Throwable ignRes) {
    }

    /**
     * Session joins and generated upload URLs, which ChatFragmentEventListener acts on, are
     * ignored here.
     */
    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onSessionJoined(@NonNull SessionJoinedEvent ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onUploadUrlsGenerated(@NonNull AuthInfo ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onFrameRequested(@NonNull String title, @NonNull String url) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onIdsReceived(@NonNull List<Long> ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onAttachmentReceived(@NonNull Attachment ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageSent(@NonNull ChatMessage ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onSessionStateChanged(boolean ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onConnectionStateChanged(boolean ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onChannelsRequested(@NonNull List<Channel> ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onGifRejected(ErrorInfo gif) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onHelpdeskArticlesSuggested(@NonNull PluginInfo ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onAnimationsListed(@NonNull PluginState ignRes) {
    }

    /**
     * Fires on every settings update whatever changed, and the event is not passed on, so each
     * update costs exactly one color refresh.
     */
    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onSettingsUpdated(@NonNull SettingsEvent ignRes) {
        // The work is posted rather than run inline. The active check inside reloadIfAttached
        // covers a fragment that goes away before the task runs.
        ThreadPools.post(this::reloadIfAttached);
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onHelpdeskArticleRequested(@NonNull VisitorField article) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onHelpdeskArticlesSearched(@NonNull VisitorInfo ignRes) {
    }
}
