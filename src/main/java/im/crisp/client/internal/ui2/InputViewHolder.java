/*
 * Renders a form-field message with a markdown prompt, a text input and a submit button. While the
 * field has no value the input stays editable, and each edit is pushed to ChatManager as an
 * excerpt through updateField; submitting stores the value, notifies ChatManager, rebinds so the
 * row switches to its completed look, then sends the field. bind has to run before any edit or
 * submit, because the watcher and submit read field and messageId.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.crisp.client.R;
import im.crisp.client.internal.message.FieldMessageContent;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.util.ViewTintHelper;
import im.crisp.client.internal.theme.ThemeHelper.ThemeColor;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.KeyboardUtils;
import im.crisp.client.internal.ui.ResourceUtils;

final class InputViewHolder extends MessageHolder {

    /**
     * Pixel sizes of 44 dp and 14 dp, cached statically for all holders; 0 means not yet computed,
     * and either one being 0 recomputes both.
     */
    private static int buttonSize = 0;
    private static int iconPadding = 0;

    private final MaterialCardView card;
    private final TextView message;
    private final TextInputLayout inputLayout;
    private final TextInputEditText input;
    private final MaterialButton button;

    private long messageId;
    private FieldMessageContent field;
    /**
     * Set by applyTheme and reused by bind as both text and link color for the markdown prompt.
     */
    private int textColor;
    /**
     * Registered only while the input is enabled. Edits whose text equals the stored excerpt are
     * skipped, so a rebind that restores the excerpt does not send it again; a null excerpt never
     * matches, so any edit is then sent.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            final String excerpt = field.getExcerpt();
            final String excerptCandidate = s.toString();
            if (!excerptCandidate.equals(excerpt)) {
                sendValue(excerptCandidate);
            }
        }
    };

    public InputViewHolder(@NonNull View view) {
        super(view);
        if (buttonSize == 0 || iconPadding == 0) {
            Context context = view.getContext();
            buttonSize = ResourceUtils.dpToPx(context, 44);
            iconPadding = ResourceUtils.dpToPx(context, 14);
        }

        card = view.findViewById(R.id.crisp_sdk_text_card);
        message = view.findViewById(R.id.crisp_sdk_text_message);
        inputLayout = view.findViewById(R.id.crisp_sdk_input_layout);
        input = view.findViewById(R.id.crisp_sdk_input_edittext);
        button = view.findViewById(R.id.crisp_sdk_input_button);

        applyTheme(view.getContext());
    }

    @Override
    public void applyTheme(@NonNull Context context) {
        super.applyTheme(context);
        ThemeColor themeColor = ThemeColor.getThemeColor();
        int inputTint = themeColor.getRegular(context);
        int placeholderColor = themeColor.getShade100(context);
        Resources resources = context.getResources();
        textColor = themeColor.getReverse(context);
        int hintColor = resources.getColor(R.color.crisp_sdk_textfield_placeholder);

        card.setCardBackgroundColor(inputTint);
        message.setTextColor(textColor);
        message.setLinkTextColor(textColor);
        ViewTintHelper.tintTextInputCursor(inputLayout, inputTint);
        ViewTintHelper.tintTextViewHandles(input, inputTint);
        input.setHighlightColor(placeholderColor);
        input.setHintTextColor(hintColor);
        button.setBackgroundTintList(ColorStates.createSolidColors(inputTint));
        button.setIconTint(ColorStates.createSolidColors(textColor));
    }

    /**
     * When the input already has focus the keyboard opens at once; otherwise a one-shot focus
     * listener is installed before requesting focus, so the keyboard opens only once focus
     * actually arrives.
     */
    @Override
    public void focusInput() {
        if (input.isFocused()) {
            KeyboardUtils.showKeyboard(input);
        } else {
            input.setOnFocusChangeListener(this::onFocusLost);
            input.requestFocus();
        }
    }

    /**
     * The watcher, the IME send action and the button listener are switched together, so a
     * completed field can be neither edited nor resubmitted.
     */
    private void setInputEnabled(boolean enable) {
        input.setEnabled(enable);
        if (enable) {
            input.addTextChangedListener(textWatcher);
        } else {
            input.removeTextChangedListener(textWatcher);
        }
        input.setOnEditorActionListener(enable
                ? this::handleEditorAction : null
        );
        button.setEnabled(enable);
        button.setOnClickListener(enable ? this::onSubmitClick : null);
    }

    /**
     * The listener removes itself on the first focus gain so later focus changes do not reopen the
     * keyboard.
     */
    private void onFocusLost(View v, boolean hasFocus) {
        if (hasFocus) {
            input.setOnFocusChangeListener(null);
            KeyboardUtils.showKeyboard(input);
        }
    }

    /**
     * Only the IME send action submits; returning false for other actions leaves them to the
     * default handling.
     */
    private boolean handleEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            submit();
            return true;
        }
        return false;
    }

    private void onSubmitClick(View view) {
        submit();
    }

    /**
     * Null or empty text is ignored. The value is set before bind runs so bind sees a non-null
     * value and locks the input before the field is sent.
     */
    private void submit() {
        Editable editableValue = input.getText();
        String value = editableValue != null ? editableValue.toString() : null;
        if (value != null && !value.isEmpty()) {
            field.setValue(value);

            // Update UI with field submitted
            CrispClient.ChatManager().onFieldSubmitted();
            bind(field, messageId);
            CrispClient.ChatManager().sendField(messageId, field);
        }
    }

    private void sendValue(@NonNull String value) {
        field.setExcerpt(value);
        CrispClient.ChatManager().updateField(messageId, field, false);
    }

    /**
     * An unfilled field shows no icon, a normal font and the submit button, with buttonSize end
     * padding to keep text clear of it; a filled field shows the check icon, bold text, the
     * smaller iconPadding and hides the button. Only the end padding changes: the left side in
     * right-to-left layouts, the right side otherwise.
     */
    private void applyValidState(boolean isNotValid) {
        Context context = itemView.getContext();
        Resources resources = context.getResources();
        int padding;
        Drawable icon;
        int fontStyle;
        if (isNotValid) {
            icon = null;
            padding = buttonSize;
            fontStyle = Typeface.NORMAL;
        } else {
            padding = iconPadding;
            icon = resources.getDrawable(R.drawable.crisp_sdk_textfield_starticon_check, null);
            fontStyle = Typeface.BOLD;
        }
        inputLayout.setStartIconDrawable(icon);
        boolean isRtl = ResourceUtils.isRtl(context);
        input.setPadding(
                isRtl ? padding : input.getPaddingLeft(),
                input.getPaddingTop(),
                isRtl ? input.getPaddingRight() : padding,
                input.getPaddingBottom()
        );
        input.setTypeface(input.getTypeface(), fontStyle);
        button.setVisibility(isNotValid ? View.VISIBLE : View.GONE);
    }

    public void bind(@NonNull FieldMessageContent field, long messageId) {
        this.field = field;
        this.messageId = messageId;

        renderMarkdown(card, textColor, textColor, message, field.getText());

        input.setHint(this.field.getExplain());
        String valueText = this.field.getValue();
        String excerpt = this.field.getExcerpt();
        // The submitted value wins over the draft excerpt: value null with excerpt "abc" shows
        // "abc" and stays editable, while value "abc" shows it locked in the filled state.
        String effectiveText = valueText != null ? valueText : excerpt;
        input.setText(effectiveText);

        boolean isNotValid = valueText == null;
        applyValidState(isNotValid);
        setInputEnabled(isNotValid);
    }

}
