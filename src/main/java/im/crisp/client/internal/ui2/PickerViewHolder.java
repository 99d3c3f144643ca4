package im.crisp.client.internal.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;

import im.crisp.client.internal.message.PickerBlock;
import im.crisp.client.internal.theme.ThemeHelper;

/**
 * A UI component for displaying a picker message in a chat interface.
 */
final class PickerViewHolder extends MessageHolder {

    /**
     * Picker bubble: message text above a list of choice buttons.
     */
    private final CardView card;
    private final TextView title;
    private final RecyclerView choices;
    private int textColor;

    /**
     * Creates a new {@code PickerViewHolder} instance.
     *
     * @param itemView The view to attach this component to.
     */
    public PickerViewHolder(@NonNull View itemView) {
        super(itemView);
        card = itemView.findViewById(R.id.crisp_sdk_picker_card);
        title = itemView.findViewById(R.id.crisp_sdk_picker_text);
        choices = itemView.findViewById(R.id.crisp_sdk_picker_choices);
        applyTheme(itemView.getContext());
    }

    @Override
    public void applyTheme(@NonNull Context context) {
        super.applyTheme(context);
        ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        int regular = themeColor.getRegular(context);
        int reverse = themeColor.getReverse(context);
        // Picker bubbles always use the reverse color for text and links on a regular-colored
        // card.
        int textColor = reverse;
        this.textColor = textColor;
        this.card.setCardBackgroundColor(regular);
        this.title.setTextColor(textColor);
        this.title.setLinkTextColor(textColor);
    }

    /**
     * Binds the given message and timestamp data to this component.
     *
     * @param message   The message to bind.
     * @param timestamp The timestamp to bind.
     */
    public void bind(@NonNull PickerBlock message, long timestamp) {
        renderMarkdown(card, textColor, textColor, title, message.getText());

        // A new adapter per bind, so selection state comes from the message again and no state
        // leaks between recycled rows.
        MessagePickerAdapter adapter = new MessagePickerAdapter(message, timestamp);
        choices.setAdapter(adapter);
    }
}
