/*
 * Drives the compose area of ComposeFragment from chat client events. Each handler that acts hands
 * its work to ThreadPools.post, and every posted helper first checks
 * FragmentUtils.isFragmentActive, so it touches no fragment that has become inactive. Session and
 * settings events rebuild the compose state, either from the event or from what SessionManager
 * currently holds. Smiley and feedback events flip button states and edit the input text, and
 * message acknowledgement clears the pending draft. For uploads, onUploadUrlsGenerated matches the
 * generated URLs against SessionManager's pending upload and checks for a signed URL and the size
 * limit; it then either reports an error and drops the pending upload or starts a FileUploadTask.
 */
package im.crisp.client.internal.ui.fragment;

import android.content.Context;

import androidx.annotation.NonNull;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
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
import im.crisp.client.internal.network.events.outbound.BucketUrlUploadGenerateEvent;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.ThreadPools;
import im.crisp.client.internal.network.FileUploadTask;

import java.util.List;

class ChatFragmentEventListener implements ChatEventListener {
    /**
     * The compose fragment this listener updates. Every helper reads it again when its posted task
     * runs, which is why each helper repeats the active check instead of relying on the state when
     * the event arrived.
     */
    final ComposeFragment fragment;

    public ChatFragmentEventListener(ComposeFragment composeFragment) {
        this.fragment = composeFragment;
    }

    /**
     * Combines the joined session carried by the event with the settings currently cached in
     * SessionManager. The context lookup comes after the active check because requireContext
     * throws on a fragment that is not attached.
     */
    private void applySession(final SessionJoinedEvent sessionEvent) {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            SettingsEvent settings = SessionManager.getInstance(this.fragment.requireContext()).getSettings();
            ComposeFragment.applySession(this.fragment, settings, sessionEvent);
        }
    }

    /**
     * Applies one settings event in two passes, content first and then styling.
     */
    private void applySettings(final SettingsEvent settingsEvent) {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            ComposeFragment.applySettings(this.fragment, settingsEvent);
            ComposeFragment.applySettingsStyle(this.fragment, settingsEvent);
        }
    }

    private void focusInput() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            ComposeFragment.getInputField(this.fragment).requestFocus();
        }
    }

    /**
     * Cases 3, 4 and 6 are error codes understood by ComposeFragment.showAttachmentError. Cases 3 and 4 also
     * disable both upload controls first.
     */
    private void showQuotaError() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            // Passing false for both flags resets the upload controls before the error code is
            // shown. showUploadingProgress is the counterpart that passes true for both.
            ComposeFragment.setUploadControls(this.fragment, false, false);
            ComposeFragment.showAttachmentError(this.fragment, 3);
        }
    }

    private void showSizeError() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            ComposeFragment.setUploadControls(this.fragment, false, false);
            ComposeFragment.showAttachmentError(this.fragment, 4);
        }
    }

    private void showRetryError() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            ComposeFragment.showAttachmentError(this.fragment, 6);
        }
    }

    private void hideSmileys() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            // Makes the same change to the smiley button that insertSmiley makes after inserting,
            // and onMessageSent uses it to reset the button after a send.
            ComposeFragment.setSmileyChecked(this.fragment, false);
        }
    }

    private void insertSmiley(final Smiley smiley) {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            // Padding the smiley text with one space on each side keeps it apart from the
            // neighbouring words.
            String str = " " + smiley.toText() + " ";
            // The two selection ends come in either order when text was selected backwards, so min
            // and max put them in order before the replace. With a plain cursor both ends are
            // equal and the replace becomes a pure insertion. Example: a selection dragged from 8
            // back to 3 replaces characters 3 to 8 with the padded smiley, while a cursor at 5
            // inserts it at 5 and removes nothing.
            int selectionStart = ComposeFragment.getInputField(this.fragment).getSelectionStart();
            int selectionEnd = ComposeFragment.getInputField(this.fragment).getSelectionEnd();
            ComposeFragment.getInputField(this.fragment).getText().replace(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd), str);
            // Unchecks the smiley button once the smiley is in the text.
            ComposeFragment.setSmileyChecked(this.fragment, false);
        }
    }

    private void showUploadingProgress() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            // True for both flags is the uploading state. The quota, size and upload-failure paths
            // all pass false for both.
            ComposeFragment.setUploadControls(this.fragment, true, true);
        }
    }

    private void hideProgressAndShowUploadFailure() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            // Resets the upload controls before reporting the failure, which undoes any earlier
            // showUploadingProgress.
            ComposeFragment.setUploadControls(this.fragment, false, false);
            ComposeFragment.showUploadFailure(this.fragment);
        }
    }

    /**
     * resyncOnDisconnect, resyncOnSessionUnloaded and resyncOnMessage are identical. Each rebuilds
     * the session state from the latest settings and session in SessionManager.
     */
    private void resyncOnDisconnect() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            SessionManager sessionManager = SessionManager.getInstance(this.fragment.requireContext());
            ComposeFragment.applySession(this.fragment, sessionManager.getSettings(), sessionManager.getSession());
        }
    }

    private void resyncOnMessage() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            SessionManager sessionManager = SessionManager.getInstance(this.fragment.requireContext());
            ComposeFragment.applySession(this.fragment, sessionManager.getSettings(), sessionManager.getSession());
        }
    }

    private void resyncOnSessionUnloaded() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            SessionManager sessionManager = SessionManager.getInstance(this.fragment.requireContext());
            ComposeFragment.applySession(this.fragment, sessionManager.getSettings(), sessionManager.getSession());
        }
    }

    private void toggleFeedback() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            // Reads the button's current checked state and sets the opposite, so two toggle events
            // in a row bring it back to where it started.
            ComposeFragment.setFeedbackChecked(this.fragment, !ComposeFragment.getFeedbackButton(this.fragment).isChecked());
        }
    }

    private void toggleSmileys() {
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            // The same flip as toggleFeedback, applied to the smiley button.
            ComposeFragment.setSmileyChecked(this.fragment, !ComposeFragment.getSmileyButton(this.fragment).isChecked());
        }
    }

    /**
     * An override with an empty body, here and below, ignores its event. The compose area reacts
     * only to focus, feedback toggle, message, GIF rejection, settings, session, upload URL,
     * connection, session state and smiley events.
     */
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
    public void onChannelsClosed() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onGameRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onInputFocusRequested() {
        // Deferred through ThreadPools.post like every UI change in this listener. The active
        // check runs when the task runs, not when the event arrives.
        ThreadPools.post(this::focusInput);
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onNotificationPermissionRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onFeedbackButtonToggled() {
        ThreadPools.post(this::toggleFeedback);
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onBottomRequested() {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onError(@NonNull Throwable ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onAttachmentReceived(@NonNull Attachment ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onChannelsRequested(@NonNull List<Channel> ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageUpdated(@NonNull ChatMessage ignRes) {
        // Every message update flips the smiley button's checked state, whatever the updated
        // message contains.
        ThreadPools.post(this::toggleSmileys);
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageRemoved(@NonNull ChatMessage ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageAcknowledged(@NonNull ChatMessage message) {
        ThreadPools.post(() -> {
            // Only the acknowledgement that equals the message held as pending clears the draft;
            // an acknowledgement of any other message leaves the input untouched.
            if (FragmentUtils.isFragmentActive(this.fragment) && message.equals(ComposeFragment.getPendingMessage(this.fragment))) {
                ComposeFragment.clearPendingMessage(this.fragment);
                // setText(null) leaves the input field empty once the pending message is gone.
                ComposeFragment.getInputField(this.fragment).setText(null);
            }
        });
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageRead(@NonNull ChatMessage ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageDelivered(@NonNull ChatMessage ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onGifRejected(ErrorInfo gif) {
        // A rejected GIF shows error code 6 and leaves the upload controls as they are.
        ThreadPools.post(this::showRetryError);
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onContactMethodChanged(@NonNull ContactMethod ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onHelpdeskArticleRequested(@NonNull VisitorField article) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onHelpdeskArticlesSearched(@NonNull VisitorInfo ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onHelpdeskArticlesSuggested(@NonNull PluginInfo ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onAnimationsListed(@NonNull PluginState ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onFrameRequested(@NonNull String title, @NonNull String url) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onIdsReceived(@NonNull List<Long> ignRes) {
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageReceived(@NonNull ChatMessage ignRes) {
        // Each received message triggers a full resync from SessionManager; the message itself is
        // not read.
        ThreadPools.post(this::resyncOnMessage);
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onSettingsUpdated(@NonNull SettingsEvent settingsEvent) {
        // The lambda captures the event, so the posted task applies exactly the settings that
        // arrived rather than reading SessionManager's cache.
        ThreadPools.post(() -> applySettings(settingsEvent));
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onSessionJoined(@NonNull SessionJoinedEvent sessionEvent) {
        ThreadPools.post(() -> applySession(sessionEvent));
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onMessageSent(@NonNull ChatMessage ignRes) {
        // After a send, the smiley button is unchecked.
        ThreadPools.post(this::hideSmileys);
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onUploadUrlsGenerated(@NonNull AuthInfo authInfo) {
        // Unlike the other handlers, this check and the upload decision run on the calling thread.
        // Only the UI feedback goes through ThreadPools.post.
        if (FragmentUtils.isFragmentActive(this.fragment)) {
            Context requireContext = this.fragment.requireContext();
            SessionManager sessionManager = SessionManager.getInstance(requireContext);
            BucketUrlUploadGenerateEvent uploadEvent = sessionManager.getPendingUpload();
            // Ignores the generated URLs when no upload is pending or when their upload id belongs
            // to a different upload.
            if (uploadEvent == null || !uploadEvent.getUploadId().equals(authInfo.getUploadId())) {
                return;
            }
            int sizeLimit = authInfo.getSizeLimit();
            int fileSize = uploadEvent.getSize();
            // Two integer divisions turn the limit into whole millions for the log: 10,000,000
            // logs as 10MB, and 2,500,000 logs as 2MB.
            Crisp.log(Logger.Level.DEBUG, "UPLOAD", "(limit: " + ((sizeLimit / 1000) / 1000) + "MB, resource: " + authInfo.getResourceUrl() + ", signed: " + authInfo.getSignedUrl() + ")");
            // Without a signed URL the showQuotaError path runs and the pending upload is dropped
            // before any size check.
            if (!authInfo.hasSignedUrl()) {
                ThreadPools.post(this::showQuotaError);
                sessionManager.clearPendingUpload();
                return;
            }
            // A file may equal the limit but not exceed it. With a limit of 5,000,000, a size of
            // 5,000,000 goes on to updateUploadUrl and a size of 5,000,001 shows the size error.
            if (fileSize > sizeLimit) {
                ThreadPools.post(this::showSizeError);
                sessionManager.clearPendingUpload();
            } else if (!sessionManager.updateUploadUrl(uploadEvent, authInfo.getResourceUrl())) {
                ThreadPools.post(this::hideProgressAndShowUploadFailure);
                sessionManager.clearPendingUpload();
            } else {
                // Only this branch keeps the pending upload in SessionManager. The task is stored
                // on the fragment before it starts, so getUploadTask can hand it back for execute,
                // and the fragment itself is also passed to the task.
                ThreadPools.post(this::showUploadingProgress);
                ComposeFragment.setUploadTask(this.fragment, new FileUploadTask(requireContext, uploadEvent.getUri(), authInfo.getSignedUrl(), uploadEvent.getFileType(), fileSize, this.fragment));
                ComposeFragment.getUploadTask(this.fragment).execute(new Void[0]);
            }
        }
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onConnectionStateChanged(boolean connected) {
        // Reconnecting needs nothing here; only a lost connection triggers a resync.
        if (connected) {
            return;
        }
        ThreadPools.post(this::resyncOnDisconnect);
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onSessionStateChanged(boolean loaded) {
        // Only an unloaded session triggers a resync, and a loaded one is ignored.
        if (loaded) {
            return;
        }
        ThreadPools.post(this::resyncOnSessionUnloaded);
    }

    @Override // im.crisp.client.internal.core.CrispClient.ChatEventListener
    public void onSmileySelected(@NonNull Smiley smiley) {
        // Captures the chosen smiley for the posted insertion.
        ThreadPools.post(() -> insertSmiley(smiley));
    }
}
