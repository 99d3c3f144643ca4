package im.crisp.client.internal.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.message.PickerBlock;
import im.crisp.client.internal.theme.ThemeHelper;

/**
 * Provides the view and behavior for a abstract pick message within a chat message.
 *
 */
abstract class PickViewHolder extends MessageHolder implements ChoiceViewHolder.ChoiceListener {

    /**
     * {@link ViewGroup} component where to render the pick content.
     */
    protected final ViewGroup pickContentView;

    /**
     * Message {@link CardView} component.
     */
    protected final CardView cardView;

    /**
     * Main text message {@link TextView} component.
     */
    protected final TextView textMain;

    /**
     * Ask text message {@link TextView} component.
     */
    protected final TextView textAsk;

    /**
     * The picker {@link RecyclerView}.
     */
    protected final RecyclerView pickerView;

    /**
     * Adapter driving the {@link #pickerView}.
     */
    protected MessagePickerAdapter pickerAdapter;

    /**
     * Default text color.
     */
    protected int textColor;

    /**
     * Constructs a new ViewHolder to hold a row of message view.
     *
     * @param itemView Layout view
     */
    public PickViewHolder(@NonNull View itemView) {
        super(itemView);
        // These ids must exist in every subclass layout. A missing one leaves its field null, and
        // setLabels then throws.
        this.pickContentView = itemView.findViewById(R.id.crisp_sdk_pick_content);
        this.cardView = itemView.findViewById(R.id.crisp_sdk_pick_card);
        this.textMain = itemView.findViewById(R.id.crisp_sdk_pick_text_main);
        this.textAsk = itemView.findViewById(R.id.crisp_sdk_pick_text_ask);
        this.pickerView = itemView.findViewById(R.id.crisp_sdk_pick_picker);
    }

    public abstract void bindPick(@NonNull PickerBlock pickerBlock, long messageFingerprint);

    /**
     * Sets the default labels and appearance for the components within the message.
     *
     * @param context The current context
     */
    @Override
    public void applyTheme(@NonNull Context context) {
        // super runs first, so the pick card colors are applied after the base labels.
        super.applyTheme(context);

        ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        int cardBackgroundColor = themeColor.getRegular(context);
        // The reverse color is stored for subclasses to use for text drawn on the regular-colored
        // card.
        textColor = themeColor.getReverse(context);

        cardView.setCardBackgroundColor(cardBackgroundColor);

        textMain.setTextColor(textColor);
        // Links use the text color, so they are not set apart by color on the card.
        textMain.setLinkTextColor(textColor);
        textAsk.setTextColor(textColor);
        textAsk.setLinkTextColor(textColor);
    }
}
