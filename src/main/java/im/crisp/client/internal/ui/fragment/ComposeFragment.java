/*
 * Builds and drives the chat compose bar: a text field with send, smiley, attachment and feedback
 * controls, an upload progress row and a branding link. Settings and session events arrive through
 * a chat event listener, which is registered only between onResume and onPause and calls back
 * through the package-level static accessors. Those events decide whether input is enabled, which
 * controls show and how they are tinted. Attachments flow from the dialog result to a picker or
 * the camera, then to an upload request. The upload task reports back through onSuccess or
 * onError, and both clear the pending upload kept by the session manager.
 */
package im.crisp.client.internal.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.crisp.client.R;
import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.cache.SessionManager;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.contract.TakePictureContract;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.gallery.AttachmentDialogFragment;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.TextContent;
import im.crisp.client.internal.model.BrandingMode;
import im.crisp.client.internal.network.FileUploadTask;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.network.events.outbound.BucketUrlUploadGenerateEvent;
import im.crisp.client.internal.theme.BundleUtils;
import im.crisp.client.internal.util.TextUtils;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.theme.TypingIndicatorWatcher;
import im.crisp.client.internal.theme.UserAgentProvider;
import im.crisp.client.internal.util.ViewTintHelper;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.FragmentUtils;
import im.crisp.client.internal.ui.KeyboardUtils;
import im.crisp.client.internal.ui.LinkOpener;
import im.crisp.client.internal.ui.PermissionManager;
import im.crisp.client.internal.ui.ThreadPools;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.material.snackbar.Snackbar;

public final class ComposeFragment extends Fragment implements FileUploadTask.UploadListener {
    /**
     * Error kinds understood by showAttachmentError. ERROR_NOT_FOUND has no case of its own there,
     * so it falls to the default access-error message.
     */
    private static final int ERROR_CANCELLED = 0;
    private static final int ERROR_LAUNCH = 1;
    private static final int ERROR_NOT_FOUND = 2;
    private static final int ERROR_QUOTA = 3;
    private static final int ERROR_SIZE = 4;
    private static final int ERROR_UPLOAD = 5;
    private static final int ERROR_UNSUPPORTED = 6;
    /**
     * Language codes accepted for the branding link. The first entry is the fallback when no
     * device locale tag matches exactly.
     */
    private static final List<String> SUPPORTED_LOCALES = Arrays.asList("en", "fr", "de", "es", "fi", "nl", "pt", "tr", "pl", "ru", "zh");
    private LinearLayout rootLayout;
    private View divider;
    private TextInputLayout inputLayout;
    private TextInputEditText inputEdit;
    private TypingIndicatorWatcher textWatcher;
    private MaterialButton sendButton;
    private MaterialCheckBox smileyButton;
    private LinearLayout attachmentLayout;
    private Button attachmentButton;
    private LinearLayout attachmentProgressLayout;
    private CircularProgressIndicator progressIndicator;
    private TextView progressText;
    private MaterialCheckBox feedbackButton;
    private Button brandingButton;
    /**
     * Set through the static setter and cleared on success, on error and in onStop, where a
     * running task is also cancelled.
     */
    private FileUploadTask uploadTask;
    private ActivityResultLauncher cameraLauncher;
    /**
     * Holds the last text message handed to the chat manager until clearPendingMessage resets it.
     */
    private ChatMessage pendingMessage;
    /**
     * One flag shared by the smiley and feedback boxes. It is set before a programmatic setChecked
     * and cleared by the next change listener call on either box.
     */
    private boolean suppressCheckEvents;
    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * activity result API requires.
     */
    private final ActivityResultLauncher pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::attachUri);
    private final FragmentResultListener resultListener = this::onAttachmentDialogResult;
    private final CrispClient.ChatEventListener chatListener = new ChatFragmentEventListener(this);

    // Entry points that let the chat event listener (ChatFragmentEventListener) reach this
    // fragment's members.
    static void applySession(ComposeFragment fragment, SettingsEvent settingsEvent, SessionJoinedEvent sessionEvent) {
        // Each accessor delegates directly to the matching private member, without checks of its
        // own.
        fragment.applySessionState(settingsEvent, sessionEvent);
    }

    static void applySettings(ComposeFragment fragment, SettingsEvent settingsEvent) {
        fragment.bindSettings(settingsEvent);
    }

    static void applySettingsStyle(ComposeFragment fragment, SettingsEvent settingsEvent) {
        fragment.applyTheme(settingsEvent);
    }

    static TextInputEditText getInputField(ComposeFragment fragment) {
        return fragment.inputEdit;
    }

    /**
     * show picks between the progress row and the attach button. uploading picks the uploading
     * text over the preparing text.
     */
    static void setUploadControls(ComposeFragment fragment, boolean show, boolean uploading) {
        fragment.showAttachmentProgress(show, uploading);
    }

    static void showAttachmentError(ComposeFragment fragment, int errorType) {
        fragment.showAttachmentError(errorType);
    }

    static void showUploadFailure(ComposeFragment fragment) {
        fragment.showUploadFailure();
    }

    static void setFeedbackChecked(ComposeFragment fragment, boolean checked) {
        fragment.setFeedbackChecked(checked);
    }

    static MaterialCheckBox getFeedbackButton(ComposeFragment fragment) {
        return fragment.feedbackButton;
    }

    static void setSmileyChecked(ComposeFragment fragment, boolean checked) {
        fragment.setSmileyChecked(checked);
    }

    static MaterialCheckBox getSmileyButton(ComposeFragment fragment) {
        return fragment.smileyButton;
    }

    static ChatMessage getPendingMessage(ComposeFragment fragment) {
        return fragment.pendingMessage;
    }

    static void clearPendingMessage(ComposeFragment fragment) {
        fragment.pendingMessage = null;
    }

    static void setUploadTask(ComposeFragment fragment, FileUploadTask uploadTask) {
        fragment.uploadTask = uploadTask;
    }

    static FileUploadTask getUploadTask(ComposeFragment fragment) {
        return fragment.uploadTask;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers this fragment with the shared permission manager while it is attached.
        // onDetach removes it, so requests never outlive the attachment.
        PermissionManager permissionManager = PermissionManager.getInstance();
        permissionManager.addRequest(this);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All view fields are filled before bindSettings and applyTheme run, because both
        // dereference them.
        rootLayout = (LinearLayout) inflater.inflate(R.layout.crisp_sdk_fragment_compose, container, false);
        divider = rootLayout.findViewById(R.id.crisp_sdk_divider);
        inputLayout = rootLayout.findViewById(R.id.crisp_sdk_compose_input_layout);
        inputEdit = rootLayout.findViewById(R.id.crisp_sdk_compose_input_edittext);
        inputEdit.setHintTextColor(getResources().getColor(R.color.crisp_sdk_textfield_placeholder));
        sendButton = rootLayout.findViewById(R.id.crisp_sdk_send);
        smileyButton = rootLayout.findViewById(R.id.crisp_sdk_smiley_button);
        attachmentLayout = rootLayout.findViewById(R.id.crisp_sdk_attachment);
        attachmentButton = rootLayout.findViewById(R.id.crisp_sdk_attachment_button);
        attachmentProgressLayout = rootLayout.findViewById(R.id.crisp_sdk_attachment_progress);
        progressIndicator = rootLayout.findViewById(R.id.crisp_sdk_attachment_progress_indicator);
        progressText = rootLayout.findViewById(R.id.crisp_sdk_attachment_progress_text);
        feedbackButton = rootLayout.findViewById(R.id.crisp_sdk_feedback_button);
        brandingButton = rootLayout.findViewById(R.id.crisp_sdk_branding);
        // A null argument makes both calls read the stored settings, so the bar looks right before
        // any live event arrives.
        bindSettings(null);
        applyTheme(null);
        Context context = requireContext();
        BucketUrlUploadGenerateEvent pendingUpload = SessionManager.getInstance(context).getPendingUpload();
        // Restores the progress row for an upload that outlived the previous view. A URL already
        // present means the upload stage was reached, so the uploading text is shown instead of
        // the preparing one.
        if (pendingUpload != null) {
            boolean progressUrl = pendingUpload.getUrl() != null;
            showAttachmentProgress(true, progressUrl);
        }
        // On recreation, the camera contract gets back the image URI saved in onSaveInstanceState,
        // so a photo taken before the restart can still be attached.
        if (savedInstanceState == null) {
            cameraLauncher = registerForActivityResult(new TakePictureContract(), this::attachCameraUri);
        } else {
            Uri cameraUri = BundleUtils.getParcelableCompat(savedInstanceState, "im.crisp.client.intent.AttachmentTakeIntent.STATE_URI", Uri.class);
            cameraLauncher = registerForActivityResult(new TakePictureContract(cameraUri), this::attachCameraUri);
        }
        return rootLayout;
    }
    @Override
    public void onDetach() {
        PermissionManager permissionManager = PermissionManager.getInstance();
        permissionManager.removeRequest(this);
        super.onDetach();
    }
    @Override
    public void onError(int statusCode) {
        // Maps the HTTP status to a message. 404 becomes ERROR_NOT_FOUND and shows the default
        // access text, 499 shows the cancelled text, and any other code, for example 500, shows
        // the generic upload error.
        switch (statusCode) {
            case 404:
                showAttachmentError(ERROR_NOT_FOUND);
                break;
            case 499:
                showAttachmentError(ERROR_CANCELLED);
                break;
            default:
                showAttachmentError(ERROR_UPLOAD);
        }
        Crisp.log(Logger.Level.DEBUG, "UPLOAD", "FAILURE: " + statusCode);
        uploadTask = null;
        SessionManager sessionManager = SessionManager.peekInstance();
        // The pending upload is cleared so that a later onCreateView does not bring the progress
        // row back.
        sessionManager.clearPendingUpload();
        // Hiding is posted, and it checks that the fragment is still active when it runs.
        ThreadPools.post(this::hideProgressIfPermitted);
    }
    @Override
    public void onPause() {
        // Chat events stop reaching the fragment while it is paused. They resume in onResume,
        // which also delivers any permission results gathered in the meantime.
        CrispClient.getChatManager().removeEventListener(chatListener);
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        CrispClient.getChatManager().addEventListener(chatListener);
        PermissionManager permissionManager = PermissionManager.getInstance();
        permissionManager.fillPermissionResults(this);
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves whatever image URI the camera contract currently holds, which may be null, so
        // onCreateView can rebuild the contract with it.
        Uri cameraUri = ((TakePictureContract) cameraLauncher.getContract()).getImageUri();
        outState.putParcelable("im.crisp.client.intent.AttachmentTakeIntent.STATE_URI", cameraUri);
        super.onSaveInstanceState(outState);
    }
    @Override
    public void onStop() {
        // Leaving the screen abandons an in-flight upload. It is cancelled, its pending record is
        // dropped, and the attach button is shown again.
        if (uploadTask != null) {
            uploadTask.cancel(true);
            uploadTask = null;
            SessionManager sessionManager = SessionManager.getInstance(requireContext());
            sessionManager.clearPendingUpload();
            showAttachmentProgress(false, false);
        }
        super.onStop();
    }
    private void prefillDraft(@Nullable SessionJoinedEvent sessionEvent) {
        Editable inputText = inputEdit.getText();
        String inputTextPlain = inputText != null ? inputText.toString() : "";
        String savedDraft = sessionEvent != null ? sessionEvent.getStorageData().getTextarea() : null;
        // The draft is applied only when the field is empty and the draft is non-empty. With field
        // "" and draft "hello", the text becomes "hello". A draft of "" or a field already holding
        // "x" leaves the field unchanged.
        if (inputTextPlain.isEmpty() && savedDraft != null && !savedDraft.equals(inputTextPlain)) {
            inputEdit.setText(savedDraft);
        }
    }
    /**
     * Set the input checked state for the smiley button. This avoid sending the input event when used programmatically.
     *
     * @param checked true if checked, otherwise false.
     */
    private void setSmileyChecked(boolean checked) {
        // The flag is raised before setChecked, so the resulting listener call is swallowed
        // instead of toggling smileys on the server side.
        suppressCheckEvents = true;
        smileyButton.setChecked(checked);
    }
    private void launchCamera() {
        // Launching needs an active fragment, both for the context and for the launcher.
        if (!FragmentUtils.isFragmentActive(this)) {
            return;
        }
        Context context = requireContext();
        // A null URI means no file target could be created for the photo, and this is reported as
        // a launch error.
        Uri cameraUri = TakePictureContract.createImageUri(context);
        if (cameraUri != null) {
            cameraLauncher.launch(cameraUri);
        } else {
            showAttachmentError(ERROR_LAUNCH);
        }
    }
    /**
     * Fill in the component using the settings packet data.
     *
     * @param settingsEvent the source settings packet, or null to take the data from the session manager.
     */
    private void bindSettings(@Nullable SettingsEvent settingsEvent) {
        boolean sendEnabled;
        if (settingsEvent == null) {
            settingsEvent = SessionManager.getInstance(requireContext()).getSettings();
        }
        // Sending stays enabled when no settings are stored yet, or when the stored ones are the
        // defaults.
        sendEnabled = settingsEvent == null || settingsEvent.isDefaultSettings();
        // The text watcher is created and added only once. Later calls only update its send flag,
        // so repeated settings events never stack watchers on the field.
        if (textWatcher == null) {
            textWatcher = new TypingIndicatorWatcher(sendButton, sendEnabled);
            inputEdit.addTextChangedListener(textWatcher);
        } else {
            textWatcher.setSendEnabled(sendEnabled);
        }
        // Listeners are set again on each call. Each setter replaces the previous listener, so the
        // result is the same every time.
        inputEdit.setOnKeyListener(this::handleComposeKey);
        sendButton.setOnClickListener(this::onSendClicked);
        smileyButton.setOnCheckedChangeListener(this::onSmileyChecked);
        attachmentButton.setOnClickListener(this::openAttachmentDialog);
        feedbackButton.setOnCheckedChangeListener(this::onFeedbackChecked);
        brandingButton.setOnClickListener(this::onBrandingClick);
    }
    /**
     * Apply the current theme on the components.
     *
     * @param settingsEvent the settings packet data, or null to use the stored value.
     */
    private void applyTheme(@Nullable SettingsEvent settingsEvent) {
        Context context = requireContext();
        // peekInstance is used here, while bindSettings uses getInstance with a context.
        SessionManager sessionManager = SessionManager.peekInstance();
        if (settingsEvent == null) {
            settingsEvent = sessionManager.getSettings();
        }
        ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        int regularColor = themeColor.getRegular(context);
        int shade100Color = themeColor.getShade100(context);
        int reverseColor = themeColor.getReverse(context);
        int feedbackCheckedColor = context.getResources().getColor(R.color.crisp_sdk_chat_form_feedback_checked);
        ViewTintHelper.tintTextInputCursor(inputLayout, regularColor);
        ViewTintHelper.tintTextViewHandles(inputEdit, regularColor);
        inputEdit.setHighlightColor(shade100Color);
        // The hint text depends on the same branding-visibility rule that also gates input.
        String hint = ThemeHelper.ThemeStrings.getFormFieldText(context, isBrandingVisible(settingsEvent));
        inputEdit.setHint(hint);
        sendButton.setBackgroundTintList(ColorStates.createSolidColors(regularColor));
        sendButton.setIconTint(ColorStates.createSolidColors(reverseColor));
        String sendTooltip = ThemeHelper.ThemeStrings.getFormSendHintText(context);
        sendButton.setContentDescription(sendTooltip);
        TooltipCompat.setTooltipText(sendButton, sendTooltip);
        String smileyTooltip = ThemeHelper.ThemeStrings.getFormSmileyTooltipText(context);
        smileyButton.setButtonTintList(ThemeHelper.ThemeColor.getCheckableIconTint(context, regularColor));
        smileyButton.setContentDescription(smileyTooltip);
        TooltipCompat.setTooltipText(smileyButton, smileyTooltip);
        String attachTooltip = ThemeHelper.ThemeStrings.getAttachTooltipText(context);
        attachmentButton.setContentDescription(attachTooltip);
        TooltipCompat.setTooltipText(attachmentButton, attachTooltip);
        // The whole attachment area is hidden unless the settings enable file transfer. A null
        // settings value hides it too.
        attachmentLayout.setVisibility(isAttachmentVisible(settingsEvent) ? View.VISIBLE : View.GONE);
        progressIndicator.setIndicatorColor(regularColor);
        progressIndicator.setTrackColor(ColorStates.withAlpha(regularColor, 0.2f));
        progressText.setTextColor(regularColor);
        String feedbackTooltip = ThemeHelper.ThemeStrings.getFormFeedbackTooltipText(context);
        feedbackButton.setButtonTintList(ThemeHelper.ThemeColor.getCheckableIconTint(context, feedbackCheckedColor));
        feedbackButton.setContentDescription(feedbackTooltip);
        TooltipCompat.setTooltipText(feedbackButton, feedbackTooltip);
        // Ends by applying the session state, so the enabled state and draft also follow whenever
        // the theme is reapplied.
        updateBranding(settingsEvent);
        applySessionState(settingsEvent, sessionManager.getSession());
    }
    private void hideProgressIfPermitted() {
        if (FragmentUtils.isFragmentActive(this)) {
            showAttachmentProgress(false, false);
        }
    }
    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
    private boolean isAttachmentEnabled(@Nullable SessionJoinedEvent session) {
        // True only for a joined session whose storage data has a feedback status. The result
        // controls the visibility of the feedback box.
        return session != null && session.getStorageData().hasFeedbackStatus();
    }
    private boolean isAttachmentVisible(@Nullable SettingsEvent settings) {
        return settings != null && settings.settings.fileTransfer;
    }
    private boolean isBrandingVisible(@Nullable SettingsEvent settings) {
        // True only when settings exist and report both the helpdesk and chat as disabled.
        return settings != null && !settings.isHelpdeskEnabled() && !settings.isChatEnabled();
    }
    private boolean isSessionActive() {
        SessionManager sessionManager = SessionManager.peekInstance();
        // Counts as active when the session manager holds a first pending message. An active
        // session disables input.
        return sessionManager.getFirstPendingMessage() != null;
    }
    private boolean isDebranded(@Nullable SettingsEvent settings) {
        return settings != null && settings.hasPlugin(BrandingMode.DEBRANDING);
    }
    private boolean isComposeBlocked(@Nullable SessionJoinedEvent session) {
        return session != null && session.shouldShowPrompt();
    }
    private boolean isInputEnabled(@Nullable SettingsEvent settings, @Nullable SessionJoinedEvent session) {
        // All three conditions must hold. For example, with branding visible, no prompt required
        // and no pending message, input is enabled, and a pending message alone disables it.
        return isBrandingVisible(settings) && !isComposeBlocked(session) && !isSessionActive();
    }
    private void setInputEnabled(boolean enabled) {
        inputEdit.setEnabled(enabled);
        sendButton.setEnabled(enabled);
        smileyButton.setEnabled(enabled);
        attachmentButton.setEnabled(enabled);
        feedbackButton.setEnabled(enabled);
        // Besides the control states, the whole bar is faded to a quarter opacity when disabled,
        // as a visual cue.
        rootLayout.setAlpha(enabled ? 1.0f : 0.25f);
    }
    private void applySessionState(@Nullable SettingsEvent settingsEvent, @Nullable SessionJoinedEvent sessionEvent) {
        boolean inputEnabled = isInputEnabled(settingsEvent, sessionEvent);
        setInputEnabled(inputEnabled);
        prefillDraft(sessionEvent);
        // The feedback box follows isAttachmentEnabled, which reads the session's feedback status
        // rather than file-transfer settings.
        feedbackButton.setVisibility(isAttachmentEnabled(sessionEvent) ? View.VISIBLE : View.GONE);
    }
    private void updateBranding(@Nullable SettingsEvent settings) {
        // The debranding plugin hides the branding button outright. Otherwise its text is rebuilt
        // on each call.
        if (isDebranded(settings)) {
            brandingButton.setVisibility(View.GONE);
        } else {
            Context context = getContext();
            Spannable spannableSetFeedback = new SpannableStringBuilder(getString(R.string.crisp_sdk_branding));
            // Bolds characters 15 to 20 of the branding string. The string is read through
            // getString, which needs the fragment attached even when getContext would return null.
            spannableSetFeedback.setSpan(new StyleSpan(Typeface.BOLD), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (context != null) {
                Drawable brandingIcon = context.getDrawable(R.drawable.crisp_sdk_branding);
                brandingIcon.setBounds(0, 0, brandingIcon.getIntrinsicWidth(), brandingIcon.getIntrinsicHeight());
                // Characters 10 to 14 are drawn as the branding icon. Its bounds are set to the
                // intrinsic size first, because an ImageSpan draws with the drawable's bounds.
                spannableSetFeedback.setSpan(new ImageSpan(brandingIcon), 10, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            brandingButton.setText(spannableSetFeedback);
            brandingButton.setVisibility(View.VISIBLE);
        }
    }
    private void showAttachmentProgress(boolean show, boolean uploading) {
        Context context = requireContext();
        // The label is resolved even when hiding, but it is used only when show is true.
        String progressTextValue = uploading ?
                ThemeHelper.ThemeStrings.getAttachUploadingText(context) :
                ThemeHelper.ThemeStrings.getAttachPreparingText(context);
        if (show) {
            progressText.setText(progressTextValue);
            attachmentProgressLayout.setVisibility(View.VISIBLE);
            // The progress row and the attach button take turns, so exactly one of them is visible
            // after each call.
            attachmentButton.setVisibility(View.GONE);
        } else {
            attachmentButton.setVisibility(View.VISIBLE);
            attachmentProgressLayout.setVisibility(View.GONE);
        }
    }
    private void hideAttachmentProgress() {
        if (FragmentUtils.isFragmentActive(this)) {
            showAttachmentProgress(false, false);
        }
    }
    private void showAttachmentError(int errorType) {
        // An inactive fragment shows nothing, because a context and an attached view are needed to
        // build the snackbar.
        if (!FragmentUtils.isFragmentActive(this)) {
            return;
        }
        Context context = requireContext();
        Resources resources = getResources();
        ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        int regularColor = themeColor.getRegular(context);
        int reverseColor = themeColor.getReverse(context);
        String snackbarMessage;
        // Cancelled, launch and the default access message come from fixed resources. Quota, size,
        // upload and unsupported use themed strings.
        switch (errorType) {
            case ERROR_CANCELLED:
                snackbarMessage = resources.getString(R.string.crisp_sdk_attachment_snackbar_error_cancelled);
                break;
            case ERROR_LAUNCH:
                snackbarMessage = resources.getString(R.string.crisp_sdk_attachment_snackbar_error_launch);
                break;
            case ERROR_QUOTA:
                snackbarMessage = ThemeHelper.ThemeStrings.getAttachQuotaText(context);
                break;
            case ERROR_SIZE:
                snackbarMessage = ThemeHelper.ThemeStrings.getAttachSizeText(context);
                break;
            case ERROR_UPLOAD:
                snackbarMessage = ThemeHelper.ThemeStrings.getAttachErrorText(context);
                break;
            case ERROR_UNSUPPORTED:
                snackbarMessage = ThemeHelper.ThemeStrings.getErrorRetryText(context);
                break;
            default:
                snackbarMessage = resources.getString(R.string.crisp_sdk_attachment_snackbar_error_access);
                break;
        }
        // Shown on the closest CoordinatorLayout or content frame above the attachment button
        Snackbar snackbar = Snackbar.make(attachmentButton, snackbarMessage, Snackbar.LENGTH_LONG);
        // The snackbar takes the theme colours: the regular colour for the background and the
        // reverse colour for the text.
        snackbar.getView().setBackgroundTintList(ColorStateList.valueOf(regularColor));
        snackbar.setTextColor(reverseColor);
        snackbar.show();
    }
    private void showUploadFailure() {
        // Reported as ERROR_NOT_FOUND, which lands on the default access-error message.
        showAttachmentError(ERROR_NOT_FOUND);
    }
    /**
     * Determine the feedback checked state according to the given value.
     *
     * @param checked true if checked, otherwise false.
     */
    private void setFeedbackChecked(boolean checked) {
        // Same pattern as setSmileyChecked, using the same shared flag.
        suppressCheckEvents = true;
        feedbackButton.setChecked(checked);
    }
    private void onFeedbackChecked(CompoundButton button, boolean checked) {
        // A suppressed call only consumes the flag. A user change always sends
        // toggleFeedback(true), whatever the new checked value.
        if (suppressCheckEvents) {
            suppressCheckEvents = false;
        } else {
            CrispClient.getChatManager().toggleFeedback(true);
        }
    }
    private void onSmileyChecked(CompoundButton button, boolean checked) {
        if (suppressCheckEvents) {
            suppressCheckEvents = false;
        } else {
            CrispClient.getChatManager().toggleSmileys(true);
        }
    }
    private void onSendClicked(View view) {
        sendMessage();
    }
    private void onBrandingClick(View view) {
        openBrandingUrl();
    }
    private boolean handleComposeKey(View view, int keyCode, KeyEvent event) {
        // Only Enter key-down events are handled. Without a hardware keyboard Enter always inserts
        // a newline. With one, a plain Enter sends non-empty text and Shift+Enter inserts a
        // newline. An unmodified Enter on an empty field, or Enter with other modifiers, returns
        // false and keeps the default handling.
        if (event != null && keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!KeyboardUtils.isHardKeyboardAvailable(view)) {
                insertNewline();
                return true;
            } else if (event.hasNoModifiers() && Objects.requireNonNull(inputEdit.getText()).length() > 0) {
                sendMessage();
                return true;
            } else if (event.isShiftPressed()) {
                insertNewline();
                return true;
            }
        }
        return false;
    }
    private void openAttachmentDialog(View view) {
        // A detached fragment has no parent fragment manager to show the dialog on.
        if (!isAdded()) {
            return;
        }
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentResultListener resultListener = this.resultListener;
        String requestKey = AttachmentDialogFragment.ATTACHMENT_REQUEST_CODE_KEY;
        // Register the dialog result listener for as long as this fragment's lifecycle is alive
        fragmentManager.setFragmentResultListener(requestKey, this, resultListener);
        AttachmentDialogFragment dialogFragment = AttachmentDialogFragment.newInstance();
        // The dialog's result arrives in onAttachmentDialogResult. Registering again on each open
        // replaces the listener for the same key.
        dialogFragment.show(fragmentManager, null);
    }
    private void onAttachmentDialogResult(String requestKey, Bundle result) {
        int action = result.getInt(AttachmentDialogFragment.RESULT_EXTRA_KEY);
        // Both picker actions launch the same picker with different arguments. RESULT_OK starts
        // the camera flow, and any other value is ignored.
        switch (action) {
            case AttachmentDialogFragment.RESULT_NEUTRAL:
                pickerLauncher.launch("*/*");
                break;
            case AttachmentDialogFragment.RESULT_NEGATIVE:
                pickerLauncher.launch("image/*");
                break;
            case AttachmentDialogFragment.RESULT_OK:
                if (!FragmentUtils.isFragmentActive(this)) {
                    return;
                }
                Context context = requireContext();
                PermissionManager permissionManager = PermissionManager.getInstance();
                // Permission is requested only when the app manifest declares the camera
                // permission. Without the declaration, the camera is launched directly.
                boolean isCameraDeclared = permissionManager.isPermissionDeclared(context, "android.permission.CAMERA");
                if (isCameraDeclared) {
                    String appName = UserAgentProvider.getAppName(context);
                    permissionManager.requestPermissions(
                            this,
                            new String[] {Manifest.permission.CAMERA},
                            getString(R.string.crisp_sdk_permission_camera_title, appName),
                            getString(R.string.crisp_sdk_permission_camera_why),
                            ThemeHelper.ThemeColor.getThemeColor().getRegular(context),
                            this::onPermissionsResult
                    );
                } else {
                    launchCamera();
                }
                break;
        }
    }
    private void onPermissionsResult(Map<String, Boolean> permissionMap) {
        // A missing entry or a denial leaves the camera closed, with no message.
        Boolean cameraAllowed = permissionMap.get(Manifest.permission.CAMERA);
        if (Boolean.TRUE.equals(cameraAllowed)) {
            launchCamera();
        }
    }
    private void attachUri(Uri uri) {
        // The picker gives null when it is left without a file, which is nothing picked.
        attachUriSource(uri != null ? uri : Uri.EMPTY, false);
    }
    private void attachCameraUri(@NonNull Uri uri) {
        attachUriSource(uri, true);
    }
    private void attachUriSource(Uri uri, boolean fromCamera) {
        // Uri.EMPTY marks a cancelled pick and returns silently, unlike a null URI, which shows
        // the failure snackbar.
        if (Uri.EMPTY.equals(uri)) {
            return;
        }
        BucketUrlUploadGenerateEvent urlUploadEvent;
        if (uri == null) {
            showUploadFailure();
            return;
        }
        Context context = getContext();
        if (context != null) {
            // Camera captures are wrapped as image events, and picked files as generic events.
            if (fromCamera) {
                urlUploadEvent = BucketUrlUploadGenerateEvent.createImageEvent(context, uri);
            } else {
                urlUploadEvent = BucketUrlUploadGenerateEvent.createGenericEvent(context, uri);
            }
            // Progress is shown with the preparing text only after the request is accepted. A
            // missing context, a null event or a refused request all end in the failure snackbar.
            if (urlUploadEvent != null && CrispClient.getChatManager().sendUploadRequest(urlUploadEvent)) {
                showAttachmentProgress(true, false);
                return;
            }
        }
        showUploadFailure();
    }
    @Override
    public void onSuccess() {
        SessionManager sessionManager = SessionManager.peekInstance();
        // Builds the attachment message from the pending upload's name, type and URL. A missing
        // pending upload is reported as a generic upload error.
        BucketUrlUploadGenerateEvent pendingUpload = sessionManager.getPendingUpload();
        if (pendingUpload != null) {
            ChatMessage message = ChatMessage.ofContent(new Attachment(
                    pendingUpload.getFileName(),
                    pendingUpload.getFileType(),
                    pendingUpload.getUrl()
            ));
            if (message != null) {
                CrispClient.getChatManager().sendMessage(message);
            } else {
                showAttachmentError(ERROR_UNSUPPORTED);
            }
        } else {
            showAttachmentError(ERROR_UPLOAD);
        }
        uploadTask = null;
        // Task and pending record are cleared on both paths, so no stale upload is restored on the
        // next onCreateView.
        sessionManager.clearPendingUpload();
        ThreadPools.post(this::hideAttachmentProgress);
    }
    private void insertNewline() {
        Editable inputText = inputEdit.getText();
        if (inputText != null) {
            int start = inputEdit.getSelectionStart();
            int end = inputEdit.getSelectionEnd();
            // The selection can be reversed, so min and max put it in order. For example, start 5
            // and end 2 replace characters 2 to 4 with a newline, and with no selection the
            // newline is inserted at the cursor.
            inputText.replace(Math.min(start, end), Math.max(start, end), "\n");
        }
    }
    private void sendMessage() {
        Editable inputText = Objects.requireNonNull(inputEdit.getText());
        // Newlines are normalized before the content is wrapped. ofContent can return null, which
        // is reported as unsupported.
        String messagePlainText = TextUtils.normalizeNewlines(inputText.toString());
        TextContent textContent = new TextContent(messagePlainText);
        ChatMessage message = ChatMessage.ofContent(textContent);
        if (message != null) {
            // The message is kept in pendingMessage until the listener clears it. The input field
            // is not cleared here.
            pendingMessage = message;
            CrispClient.getChatManager().sendMessage(pendingMessage);
        } else {
            showAttachmentError(ERROR_UNSUPPORTED);
        }
    }
    private void openBrandingUrl() {
        Context context = getContext();
        SettingsEvent settingsEvent = SessionManager.peekInstance().getSettings();
        if (context != null && settingsEvent != null) {
            String domainId = settingsEvent.getDomain();
            String websiteId = settingsEvent.getWebsite();
            String languageCode = null;
            // Takes the first device locale tag that exactly matches a supported code. For
            // example, tags ["it", "fr"] give "fr", and ["ja"] falls back to "en".
            ListIterator<String> localeTags = UserAgentProvider.getLocaleTags(true).listIterator();
            while (languageCode == null && localeTags.hasNext()) {
                String localeTag = localeTags.next();
                if (SUPPORTED_LOCALES.contains(localeTag)) {
                    languageCode = localeTag;
                }
            }
            if (languageCode == null) {
                languageCode = SUPPORTED_LOCALES.get(0);
            }
            // The URL is formatted from the language, domain and website values, and opened only
            // when both a context and stored settings exist.
            String url = getString(R.string.crisp_sdk_branding_url, languageCode, domainId, websiteId);
            LinkOpener.openLink(context, url);
        }
    }
}
