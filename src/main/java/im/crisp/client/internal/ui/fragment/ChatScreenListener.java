/*
 * Bridges chat events from CrispClient to the ContainerFragment that hosts the chat screen. Every
 * callback that changes the screen posts a lambda through ThreadPools.post, except
 * onCloseRequested, which acts at once on the calling thread. Most of these lambdas call a public
 * static run* method, which calls a private handler; onFrameRequested calls its handler directly.
 * Each handler first returns if FragmentUtils.isFragmentActive reports the container as inactive,
 * and only then changes the container, mostly through its static *For helpers. Callbacks with
 * empty bodies leave the screen unchanged, and the only state is the container reference set at
 * construction.
 */
package im.crisp.client.internal.ui.fragment;

import android.app.Activity;

import androidx.annotation.NonNull;

import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.event.AuthInfo;
import im.crisp.client.internal.event.PluginInfo;
import im.crisp.client.internal.event.PluginState;
import im.crisp.client.internal.event.VisitorInfo;
import im.crisp.client.internal.exception.InitializationError;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.ErrorInfo;
import im.crisp.client.internal.model2.ChannelsConfig;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.ThreadPools;

import java.util.List;


class ChatScreenListener implements CrispClient.ChatEventListener {

    /**
     * The fragment every handler acts on. Handlers read it only inside posted work, and they check
     * it with FragmentUtils.isFragmentActive before any use.
     */
    final ContainerFragment container;

    public ChatScreenListener(ContainerFragment container) {
        this.container = container;
    }

    // Entry points used by the posted runnables to reach the private handlers below
    public static void runHideMedia(ChatScreenListener listener) {
        listener.hideMedia();
    }

    public static void runHandleSessionJoined(ChatScreenListener listener, SessionJoinedEvent event) {
        listener.handleSessionJoined(event);
    }

    public static void runShowError(ChatScreenListener listener, InitializationError error) {
        listener.showError(error);
    }

    public static void runHideChannels(ChatScreenListener listener) {
        listener.hideChannels();
    }

    public static void runUpdateSettings(ChatScreenListener listener) {
        listener.updateSettings();
    }

    /**
     * The raw List accepts any element type. onChannelsRequested, the caller in this class, passes
     * ChannelsConfig.Channel items, and they reach showChannels unchanged.
     */
    public static void runShowChannels(ChatScreenListener listener, List channels) {
        listener.showChannels(channels);
    }

    public static void runReturnToChat(ChatScreenListener listener) {
        listener.returnToChat();
    }

    public static void runShowGallery(ChatScreenListener listener, Attachment attachment) {
        listener.showGallery(attachment);
    }

    public static void runToggleFeedback(ChatScreenListener listener) {
        listener.toggleFeedback();
    }

    public static void runToggleMedia(ChatScreenListener listener) {
        listener.toggleMedia();
    }

    public static void runRequestNotificationPermission(ChatScreenListener listener) {
        listener.requestNotificationPermission();
    }

    public static void runOpenHelpdeskArticle(ChatScreenListener listener, VisitorInfo.VisitorField field) {
        listener.openHelpdeskArticle(field);
    }

    public static void runOpenHelpdesk(ChatScreenListener listener) {
        listener.openHelpdesk();
    }

    public static void runOpenChatMain(ChatScreenListener listener) {
        listener.openChatMain();
    }

    public static void runRestoreSession(ChatScreenListener listener) {
        listener.restoreSession();
    }

    public static void runOpenGameUrl(ChatScreenListener listener) {
        listener.openGameUrl();
    }

    /**
     * Empty callbacks like this one change nothing on screen; the container reacts only to events
     * whose bodies post work.
     */
    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onMessageReceived(@NonNull ChatMessage chatMessage) {

    }

    @Override
    public void onMessageSent(@NonNull ChatMessage chatMessage) {

    }

    @Override
    public void onMessageUpdated(@NonNull ChatMessage chatMessage) {

    }

    @Override
    public void onMessageRemoved(@NonNull ChatMessage chatMessage) {

    }

    @Override
    public void onMessageAcknowledged(@NonNull ChatMessage chatMessage) {

    }

    @Override
    public void onMessageRead(@NonNull ChatMessage chatMessage) {

    }

    @Override
    public void onMessageDelivered(@NonNull ChatMessage chatMessage) {

    }

    @Override
    public void onSmileySelected(@NonNull Smiley smiley) {
        // Picking a smiley closes the media panel. onGifRejected uses the same handler.
        ThreadPools.post(() -> runHideMedia(this));
    }

    @Override
    public void onContactMethodChanged(@NonNull WebsiteSettings.ContactMethod contactMethod) {

    }

    @Override
    public void onUploadUrlsGenerated(@NonNull AuthInfo authInfo) {

    }

    @Override
    public void onSessionStateChanged(boolean loaded) {
        // The loaded flag is not read, so every state change, true or false, reopens the main chat
        // through openChat(true).
        ThreadPools.post(() -> runOpenChatMain(this));
    }

    @Override
    public void onHelpdeskRequested() {
        ThreadPools.post(() -> runOpenHelpdesk(this));
    }

    @Override
    public void onAttachmentReceived(@NonNull Attachment attachment) {
        ThreadPools.post(() -> runShowGallery(this, attachment));
    }

    @Override
    public void onChatRequested() {
        ThreadPools.post(() -> runReturnToChat(this));
    }

    @Override
    public void onCloseRequested() {
        // Runs on the thread that delivers the callback, without ThreadPools.post. It acts only
        // when the host activity is a ChatActivity; a null activity also fails the instanceof
        // test, so the request is ignored. The chatbox is closed through Crisp before the activity
        // finishes.
        Activity activity = container.getActivity();
        if (!(activity instanceof ChatActivity)) return;
        Crisp.closeChatbox(activity);
        activity.finish();
    }

    @Override
    public void onInputFocusRequested() {

    }

    @Override
    public void onFeedbackRequested() {
        ThreadPools.post(() -> runToggleFeedback(this));
    }

    @Override
    public void onSessionJoined(@NonNull SessionJoinedEvent sessionJoinedEvent) {
        // The event is captured unchanged; handleSessionJoined reads its storage data only when
        // the posted work runs.
        ThreadPools.post(() -> runHandleSessionJoined(this, sessionJoinedEvent));
    }

    @Override
    public void onChannelsRequested(@NonNull List<ChannelsConfig.Channel> channels) {
        ThreadPools.post(() -> runShowChannels(this, channels));
    }

    @Override
    public void onMediaRequested() {
        ThreadPools.post(() -> runToggleMedia(this));
    }

    @Override
    public void onIdsReceived(@NonNull List<Long> messageResumed) {

    }

    @Override
    public void onChannelsClosed() {
        ThreadPools.post(() -> runHideChannels(this));
    }

    @Override
    public void onHelpdeskArticlesSearched(@NonNull VisitorInfo visitorInfo) {

    }

    @Override
    public void onAnimationsListed(@NonNull PluginState pluginState) {

    }

    @Override
    public void onHelpdeskArticlesSuggested(@NonNull PluginInfo pluginInfo) {

    }

    @Override
    public void onFeedbackButtonToggled() {

    }

    @Override
    public void onGameRequested() {
        ThreadPools.post(() -> runOpenGameUrl(this));
    }

    @Override
    public void onConnectionStateChanged(boolean connected) {
        // Nothing: the container does not follow the socket's state.
    }

    @Override
    public void onSettingsUpdated(@NonNull SettingsEvent settingsEvent) {
        // The SettingsEvent is not forwarded. updateSettings only asks the container to recheck
        // the activity theme.
        ThreadPools.post(() -> runUpdateSettings(this));
    }

    @Override
    public void onGifRejected(ErrorInfo gif) {
        // A rejected GIF closes the media panel, the same as selecting a smiley.
        ThreadPools.post(() -> runHideMedia(this));
    }

    @Override
    public void onHelpdeskArticleRequested(@NonNull VisitorInfo.VisitorField article) {
        ThreadPools.post(() -> runOpenHelpdeskArticle(this, article));
    }

    @Override
    public void onFrameRequested(@NonNull String title, @NonNull String url) {
        // The lambda captures both strings, so they are read on the posted thread and not through a
        // runnable code.
        ThreadPools.post(() -> openFrame(title, url));
    }

    @Override
    public void onBottomRequested() {

    }

    @Override
    public void onNotificationPermissionRequested() {
        ThreadPools.post(() -> runRequestNotificationPermission(this));
    }

    /**
     * Called when the Crisp SDK encountered an error.
     *
     * @param throwable The error
     */
    @Override
    public void onError(@NonNull Throwable throwable) {
        // Only an InitializationError reaches the screen; any other Throwable is dropped here. The
        // posted lambda captures the pattern variable, which is why the cast in showError holds.
        if (!(throwable instanceof InitializationError initializationError)) return;
        ThreadPools.post(() -> runShowError(this, initializationError));
    }

    /**
     * Runs in a fixed order: the loaded state is shown first, the feedback card is hidden if the
     * stored session data says feedback was already submitted, and notifications are set up last.
     */
    private void handleSessionJoined(SessionJoinedEvent event) {
        if (!FragmentUtils.isFragmentActive(this.container)) return;

        ContainerFragment.showLoadedFor(this.container);

        // When feedback has not been submitted, the feedback state is left as it was rather than
        // shown.
        if (event.getStorageData().isFeedbackSubmitted()) {
            ContainerFragment.hideFeedbackFor(this.container);
        }

        ContainerFragment.setupNotificationsFor(this.container);
    }

    /**
     * Guarded like every other handler; the container opens the game URL itself.
     */
    private void openGameUrl() {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        this.container.openGameUrl();
    }

    /**
     * The fragment-active check is made first. The cast relies on onError posting only
     * InitializationError instances.
     */
    private void showError(Throwable throwable) {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        // The error's retry action goes to the failure view, so the view can offer that retry.
        ContainerFragment.showFailedFor(this.container, ((InitializationError) throwable).getRetryAction());
    }

    private void returnToChat() {
        if (!FragmentUtils.isFragmentActive(this.container)) return;

        // Back to the chat: from the gallery (closed) or the web view.
        ContainerFragment.dismissGalleryFor(this.container);
        this.container.openChat(true);
    }

    private void updateSettings() {
        // No settings values are passed here; the container derives the theme check from its own
        // state.
        if (!FragmentUtils.isFragmentActive(this.container)) return;

        ContainerFragment.checkActivityThemeFor(this.container);
    }

    private void openHelpdeskArticle(VisitorInfo.VisitorField field) {
        if (!FragmentUtils.isFragmentActive(this.container)) return;

        this.container.openHelpdeskArticle(field);
    }

    private void hideMedia() {
        if (!FragmentUtils.isFragmentActive(this.container)) return;

        // Shared by onSmileySelected and onGifRejected, so both events close the media panel in
        // the same way.
        ContainerFragment.hideMediaFor(this.container);
    }

    /**
     * This forwards to the container after the fragment-active check the other handlers use.
     */
    private void showGallery(Attachment attachment) {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        ContainerFragment.showGalleryFor(this.container, attachment);
    }

    private void restoreSession() {
        if (!FragmentUtils.isFragmentActive(this.container)) return;

        this.container.openGameUrl();
    }

    private void showChannels(List channels) {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        // The channels list is passed as received, with no filtering or copy here.
        ContainerFragment.showChannelsFor(this.container, channels);
    }

    private void hideChannels() {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        ContainerFragment.hideChannelsFor(this.container);
    }

    private void openHelpdesk() {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        this.container.openHelpdesk(true);
    }

    private void toggleFeedback() {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        // Toggles rather than shows, so a second feedback request closes the card again.
        ContainerFragment.toggleFeedbackFor(this.container);
    }

    private void toggleMedia() {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        ContainerFragment.toggleMediaFor(this.container);
    }

    private void requestNotificationPermission() {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        ContainerFragment.requestNotificationPermissionFor(this.container);
    }

    private void openChatMain() {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        // Makes the same container call as returnToChat but does not dismiss the gallery first.
        this.container.openChat(true);
    }

    private void openFrame(String title, String url) {
        if (!FragmentUtils.isFragmentActive(this.container)) return;
        // Both strings come straight from onFrameRequested, whose parameters are declared
        // non-null.
        this.container.openFrame(title, url);
    }
}
