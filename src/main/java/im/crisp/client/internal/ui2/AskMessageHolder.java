/*
 * Shows the contact step of a picker message in the chat list. The visitor either picks a contact
 * method from the inherited picker or is moved straight to an input card that asks for an email or
 * a phone number. bindPick stores the picker block and message key that every later call uses,
 * then restores any preselected choice. A choice made through onChoiceSelected or selectAttribute
 * sets step and calls showAskStep, which swaps the picker for the input card and reports the
 * identity status to CrispClient; the back button undoes this through resetToPick. Typed text is
 * mirrored into the block's excerpt and pushed with updateField, and sendInput checks it before
 * setting the user's email or phone.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.ChatState;
import im.crisp.client.internal.data.WebsiteSettings;
import im.crisp.client.internal.message.PickerBlock;
import im.crisp.client.internal.util.TextUtils;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.util.ViewTintHelper;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.KeyboardUtils;

import java.util.List;

final class AskMessageHolder extends PickViewHolder {

    /**
     * Decides which view the holder shows: the picker, or the input card set up for email or for
     * phone. It also decides which check sendInput applies.
     */
    public enum Step {
        PICK,
        ASK_EMAIL,
        ASK_PHONE,
    }

    private final ViewGroup askContent;
    private final CardView askCard;
    private final MaterialButton backButton;
    private final TextView askText;
    private final TextInputLayout inputLayout;
    private final AppCompatEditText inputEditText;
    private final MaterialButton sendButton;

    /**
     * Set by bindPick. The text watcher, the choice methods and resetToPick use it without a null
     * check, so they rely on an earlier bind.
     */
    private PickerBlock ask;
    private long messageKey;

    private Step step;

    public AskMessageHolder(@NonNull View itemView) {
        super(itemView);
        askContent = itemView.findViewById(R.id.crisp_sdk_ask_content);
        askCard = itemView.findViewById(R.id.crisp_sdk_ask_card);
        backButton = itemView.findViewById(R.id.crisp_sdk_ask_back);
        askText = itemView.findViewById(R.id.crisp_sdk_ask_text);
        inputLayout = itemView.findViewById(R.id.crisp_sdk_ask_input_layout);
        inputEditText = itemView.findViewById(R.id.crisp_sdk_ask_input_edittext);
        sendButton = itemView.findViewById(R.id.crisp_sdk_ask_input_button);

        applyTheme(itemView.getContext());
        setupListeners();

        // Starts on the picker; bindPick may move it to an ask step right away if a choice is
        // already selected.
        step = Step.PICK;
    }

    /**
     * Renders the themed intro and ask prompts through the inherited markdown renderer. It then
     * colours the ask card, the back and send buttons, the cursor, the selection handles and the
     * highlight from the theme's regular, shade and reverse colours.
     */
    @Override
    public void applyTheme(@NonNull Context context) {
        super.applyTheme(context);
        renderMarkdown(
                cardView,
                textColor, textColor, textMain,
                ThemeHelper.ThemeStrings.getIdentityMainText(context)
        );
        renderMarkdown(
                cardView,
                textColor, textColor, textAsk,
                ThemeHelper.ThemeStrings.getIdentityAskText(context)
        );

        ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        int textPrimaryColor = themeColor.getRegular(context);
        int textSelectOverlayColor = themeColor.getShade100(context);
        int secondaryColor = themeColor.getShade900(context);
        int iconSecondaryColor = themeColor.getReverse(context);
        int textPlaceholderColor = context.getResources()
                .getColor(R.color.crisp_sdk_textfield_placeholder);

        // A single state list is reused for both button icons so that they share the reverse
        // colour.
        ColorStateList iconSecondaryColorSet = ColorStates.createSolidColors(iconSecondaryColor);

        askCard.setCardBackgroundColor(textPrimaryColor);
        backButton.setBackgroundTintList(ColorStates.createSolidColors(secondaryColor));
        backButton.setIconTint(iconSecondaryColorSet);
        askText.setTextColor(iconSecondaryColor);
        askText.setLinkTextColor(iconSecondaryColor);
        ViewTintHelper.tintTextInputCursor(inputLayout, textPrimaryColor);
        ViewTintHelper.tintTextViewHandles(inputEditText, textPrimaryColor);
        inputEditText.setHighlightColor(textSelectOverlayColor);
        inputEditText.setHintTextColor(textPlaceholderColor);
        sendButton.setBackgroundTintList(ColorStates.createSolidColors(textPrimaryColor));
        sendButton.setIconTint(iconSecondaryColorSet);
    }

    /**
     * If the field already has focus, only the keyboard is needed. Otherwise a one-shot focus
     * listener is installed before focus is requested, so the keyboard opens once focus actually
     * arrives, and onFocusChange then removes the listener.
     */
    @Override
    public void focusInput() {
        if (inputEditText.isFocused()) {
            KeyboardUtils.showKeyboard(inputEditText);
        } else {
            inputEditText.setOnFocusChangeListener(this::onFocusChange);
            inputEditText.requestFocus();
        }
    }

    /**
     * Stores the block and key, rebuilds the picker adapter and restores the typed excerpt. ask is
     * assigned before setText because the text watcher fires during that call; it then reads the
     * new block, finds the text equal to its excerpt, and sends no update.
     */
    @Override
    public void bindPick(@NonNull PickerBlock pickBlock, long messageKey) {
        Context context = itemView.getContext();

        this.ask = pickBlock;
        this.messageKey = messageKey;

        List<PickerBlock.Choice> choices = pickBlock.getChoices();
        pickerAdapter = new MessagePickerAdapter(choices, this);
        pickerView.setAdapter(pickerAdapter);
        inputEditText.setText(ask.getExcerpt());

        // A single choice is selected at once; otherwise the first choice already marked as
        // selected is restored. Example: with email and phone choices and phone marked,
        // onChoiceSelected(phone) runs and opens the phone input; with none marked, the picker
        // stays shown.
        if (choices.size() == 1) {
            onChoiceSelected(context, choices.get(0));
        } else {
            for (PickerBlock.Choice choice : choices) {
                if (choice.isSelected()) {
                    onChoiceSelected(context, choice);
                    break;
                }
            }
        }
    }

    /**
     * Records the choice on the block and pushes it through updateField before switching steps.
     * The step comes from comparing the choice label with the email and phone contact-method
     * labels; a label that matches neither leaves step at its previous value.
     */
    @Override
    public void onChoiceSelected(@NonNull Context context, @NonNull PickerBlock.Choice choice) {
        ask.selectChoice(choice);
        CrispClient.getInstance().updateField(messageKey, ask, false);

        if (WebsiteSettings.ContactMethod.EMAIL.getLabel().equals(choice.getLabel())) {
            step = Step.ASK_EMAIL;
        } else if (WebsiteSettings.ContactMethod.PHONE.getLabel().equals(choice.getLabel())) {
            step = Step.ASK_PHONE;
        }

        showAskStep();
    }

    /**
     * Selects by contact method rather than by picker choice. The input is cleared only when the
     * step actually changes: going from email to phone drops a typed email, while choosing email
     * again keeps it.
     */
    public void selectAttribute(@NonNull WebsiteSettings.ContactMethod attribute) {
        ask.selectByValue(attribute);
        CrispClient.getInstance().updateField(messageKey, ask, false);

        Step initialStep = step;
        switch (attribute) {
            case EMAIL:
                step = Step.ASK_EMAIL;
                break;
            case PHONE:
                step = Step.ASK_PHONE;
                break;
        }
        if (initialStep != step) {
            inputEditText.setText("");
        }

        showAskStep();
    }

    /**
     * Hides the picker and fills in the prompt, hint and keyboard type for the current step. It
     * then shows and focuses the input card and reports the matching identity status.
     */
    private void showAskStep() {
        pickContentView.setVisibility(View.GONE);

        Context context = itemView.getContext();

        // These defaults apply when step is PICK: no prompt or hint, plain text input, and an
        // UNDECIDED status.
        ChatState.Intent.IdentityStatus identityStatus = ChatState.Intent.IdentityStatus.UNDECIDED;
        String askText = null;
        String hintText = null;
        int inputMode = InputType.TYPE_CLASS_TEXT; // Fallback: Simple text input mode
        switch (step) {
            case ASK_EMAIL:
                askText = ThemeHelper.ThemeStrings.getIdentityAskEmailText(context);
                hintText = ThemeHelper.ThemeStrings.getIdentityAskEmailFieldText(context);
                identityStatus = ChatState.Intent.IdentityStatus.EMAIL;
                inputMode = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case ASK_PHONE:
                askText = ThemeHelper.ThemeStrings.getIdentityAskPhoneText(context);
                hintText = ThemeHelper.ThemeStrings.getIdentityAskPhoneFieldText(context);
                identityStatus = ChatState.Intent.IdentityStatus.PHONE;
                inputMode = InputType.TYPE_CLASS_PHONE;
                break;
        }
        this.askText.setText(askText);
        inputEditText.setHint(hintText);
        inputEditText.setInputType(inputMode);

        askContent.setVisibility(View.VISIBLE);
        focusInput();

        CrispClient.getInstance().updateIdentityStatus(identityStatus);
    }

    /**
     * Reverses showAskStep. It clears the block's choice and reports it, returns to PICK and swaps
     * the cards. The adapter is refreshed so no choice appears selected, and UNDECIDED is
     * reported. Clearing the text also makes the watcher store an empty excerpt, sending it when
     * the excerpt was not already empty.
     */
    private void resetToPick() {
        ask.selectChoice(null);
        CrispClient.getInstance().updateField(messageKey, ask, false);

        step = Step.PICK;

        askContent.setVisibility(View.GONE);
        pickContentView.setVisibility(View.VISIBLE);
        pickerAdapter.refresh();
        inputEditText.setText("");
        CrispClient.getInstance().updateIdentityStatus(ChatState.Intent.IdentityStatus.UNDECIDED);
    }

    private void setupListeners() {
        backButton.setOnClickListener(this::onBackClick);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is compared with the stored excerpt so that a setText that writes back
                // the same text, as bindPick does, triggers no updateField call.
                String prevString = AskMessageHolder.this.ask.getExcerpt();
                String nextString = editable.toString();
                if (!nextString.equals(prevString)) {
                    AskMessageHolder.this.ask.setExcerpt(nextString);
                    CrispClient.getInstance().updateField(
                            AskMessageHolder.this.messageKey,
                            AskMessageHolder.this.ask,
                            false
                    );
                }
            }
        });
        inputEditText.setOnEditorActionListener(this::onEditorAction);
        sendButton.setOnClickListener(this::onSendClick);
    }

    private void onBackClick(View view) {
        resetToPick();
    }

    /**
     * Only the IME send action is consumed. Returning false for any other action leaves it to the
     * default editor handling.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                sendInput();
                return true;
            default:
                return false;
        }
    }

    private void onSendClick(View view) {
        sendInput();
    }

    /**
     * Reads the field and sends it only if TextUtils accepts it as an email or a phone number for
     * the current step. Rejected text stays in the field and nothing is sent, and in the PICK step
     * nothing happens. The composer is reset before the contact value is set.
     */
    private void sendInput() {
        Editable input = inputEditText.getText();
        if (input != null) {
            String message = input.toString();
            switch (step) {
                case ASK_EMAIL:
                    if (TextUtils.isEmail(message)) {
                        CrispClient.getInstance().resetComposer();
                        CrispClient.getInstance().setUserEmail(message, null);
                    }
                    break;
                case ASK_PHONE:
                    if (TextUtils.isPhone(message)) {
                        CrispClient.getInstance().resetComposer();
                        CrispClient.getInstance().setUserPhone(message);
                    }
                    break;
            }
        }
    }

    /**
     * Runs once: it unregisters itself on the first focus gain, so later focus changes do not
     * reopen the keyboard.
     */
    private void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            inputEditText.setOnFocusChangeListener(null);
            KeyboardUtils.showKeyboard(inputEditText);
        }
    }
}
