package im.crisp.client.internal.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.message.CarouselMessageContent;
import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.views.WrapMaxHeightLinearLayoutManager;
import im.crisp.client.internal.view.ItemSpacingDecoration;

/**
 * Provides the view and behavior for a carousel message with targets within a chat message.
 *
 */
final class CarouselMessageViewHolder extends MessageHolder {

    /**
     * Message {@link CardView} component.
     */
    private final CardView cardView;

    /**
     * {@link TextView} component to display the text.
     */
    private final TextView textView;

    /**
     * The targets {@link RecyclerView}.
     */
    private final RecyclerView targetsView;

    /**
     * Default text color.
     */
    private int textColor;

    /**
     * Constructs a new ViewHolder to hold a row of message view.
     *
     * @param itemView Layout view
     */
    public CarouselMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        final Context context = itemView.getContext();
        cardView = itemView.findViewById(R.id.crisp_sdk_message_card);
        textView = itemView.findViewById(R.id.crisp_sdk_message_text);
        targetsView = itemView.findViewById(R.id.crisp_sdk_message_targets);
        // Set once here. bind casts it back, so it must stay a WrapMaxHeightLinearLayoutManager.
        targetsView.setLayoutManager(new WrapMaxHeightLinearLayoutManager(context));
        targetsView.addItemDecoration(new ItemSpacingDecoration(
                context, 0, 4));
        // Runs after the views are looked up, because setLabels colors cardView and textView and
        // fills textColor.
        applyTheme(itemView.getContext());
    }

    /**
     * Renders the message text and its targets.
     *
     * @param carouselMessageContent Message content
     */
    public void bind(@NonNull CarouselMessageContent carouselMessageContent) {
        // textColor must already be set by setLabels; it is passed for both the text and the
        // links.
        renderMarkdown(
                cardView,
                textColor,
                textColor,
                textView,
                carouselMessageContent.getText()
        );

        ((WrapMaxHeightLinearLayoutManager) targetsView.getLayoutManager()).resetMaxHeight();
        // A fresh adapter is created on every bind. The height limit is reset just before, because
        // the holder is reused across messages with different targets.
        CarouselAdapter adapter = new CarouselAdapter(carouselMessageContent.getTargets());
        targetsView.setAdapter(adapter);
    }

    /**
     * Sets the default labels and appearance for the components within the message.
     *
     * @param context The current context
     */
    @Override
    public void applyTheme(@NonNull Context context) {
        super.applyTheme(context);

        ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        int cardBackgroundColor = themeColor.getRegular(context);
        // The reverse color is stored for bind, which uses it for text drawn on the
        // regular-colored card.
        textColor = themeColor.getReverse(context);

        cardView.setCardBackgroundColor(cardBackgroundColor);
        textView.setTextColor(textColor);
        textView.setLinkTextColor(textColor);
    }
}
