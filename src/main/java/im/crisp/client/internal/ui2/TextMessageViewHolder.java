/*
 * Shows a text message bubble with an optional link preview under it. setAlignment sets the side
 * and colors. Own messages sit at the end and use the mine colors from resources, while others sit
 * at the start with the theme's regular background and reverse text. The chosen text color is kept
 * for updateText to render markdown with. bind(PreviewItem) separately shows, hides or resets the
 * preview title and image card, loading the image with Glide, and tapping either one opens the
 * item.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import im.crisp.client.R;

import im.crisp.client.internal.model2.PreviewItem;
import im.crisp.client.internal.theme.ThemeHelper;

final class TextMessageViewHolder extends MessageHolder {

    private final CardView bubble;
    private final MaterialTextView text;
    private final CardView previewCard;
    private final AppCompatImageView previewImage;
    private final MaterialButton previewTitle;
    private final AppCompatImageView playIcon;
    /**
     * Only applyBubbleColors assigns this, so calling updateText before setAlignment passes the
     * default 0.
     */
    private int textColor;

    public TextMessageViewHolder(@NonNull View itemView) {
        super(itemView);

        this.bubble = itemView.findViewById(R.id.crisp_sdk_message_text_card);
        this.text = itemView.findViewById(R.id.crisp_sdk_message_text_text);
        this.previewCard = itemView.findViewById(R.id.crisp_sdk_message_text_preview);
        this.previewImage = itemView.findViewById(R.id.crisp_sdk_message_text_preview_img);
        this.playIcon = itemView.findViewById(R.id.crisp_sdk_message_text_preview_play);
        this.previewTitle = itemView.findViewById(R.id.crisp_sdk_message_text_preview_title);
    }

    @Override
    public void setAlignment(boolean isOwn) {
        super.setAlignment(isOwn);
        ((LinearLayoutCompat) contentView).setGravity(isOwn ? Gravity.END : Gravity.START);
        // Colors depend on ownership, so they are applied again each time a recycled holder is
        // aligned.
        applyBubbleColors(itemView.getContext(), isOwn);
    }

    private void applyBubbleColors(@NonNull Context context, boolean isOwn) {
        // Applies the base theme first; the bubble and text colors set below are then layered on
        // top for this side.
        applyTheme(context);
        ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        int regular = themeColor.getRegular(context);
        int reverse = themeColor.getReverse(context);
        Resources resources = context.getResources();
        int ownBackground =
                resources.getColor(R.color.crisp_sdk_chat_bubble_mine_background);
        int ownForeground =
                resources.getColor(R.color.crisp_sdk_chat_bubble_mine_foreground);
        int backgroundColor = isOwn ? ownBackground : regular;
        int textColor = isOwn ? ownForeground : reverse;
        this.textColor = textColor;

        bubble.setCardBackgroundColor(backgroundColor);
        this.text.setTextColor(textColor);
        this.text.setLinkTextColor(textColor);
    }

    public void updateText(@NonNull String text) {
        renderMarkdown(bubble, textColor, textColor, this.text, text);
    }

    public void bind(PreviewItem item) {
        RequestManager requestManager = Glide.with(itemView);
        // A recycled holder may still show an earlier message's preview, so every preview view is
        // reset and the Glide request on itemView cleared before returning.
        if (item == null) {
            // No preview, clearing existing holders
            this.previewTitle.setOnClickListener(null);
            this.previewTitle.setVisibility(View.GONE);
            this.previewTitle.setText(null);
            this.previewCard.setOnClickListener(null);
            this.previewCard.setVisibility(View.GONE);
            requestManager.clear(itemView);
            this.previewImage.setImageDrawable(null);
            this.playIcon.setVisibility(View.GONE);
            return;
        }

        // Preview title
        Context context = itemView.getContext();
        final boolean isEmbeddable = item.isEmbeddable();
        // There are four cases. Embeddable with an image shows only the card and play icon, and
        // embeddable without an image shows nothing. A non-embeddable item shows the title, plus
        // the card without a play icon if it has an image.
        if (isEmbeddable) {
            // Hide preview title for embeddable videos
            this.previewTitle.setOnClickListener(null);
            this.previewTitle.setVisibility(View.GONE);
            this.previewTitle.setText(null);
        } else {
            // Set title
            this.previewTitle.setText(item.getTitle());
            // Display title
            this.previewTitle.setOnClickListener(view -> onPreviewTitleClick(item, context, view));
            this.previewTitle.setVisibility(View.VISIBLE);
        }

        // Preview image display
        if (item.hasImage()) {
            // Display a preview
            requestManager.clear(itemView);
            // into() on the same ImageView replaces any earlier Glide request for it, so an older
            // image cannot overwrite this one.
            requestManager.load(item.getImageUrl().toString()).into(previewImage);
            // The play icon is shown only on embeddable video previews.
            this.playIcon.setVisibility(isEmbeddable ? View.VISIBLE : View.GONE);
            // Card and title open the same item. The lambdas capture item and context from this
            // binding, and the next bind replaces them.
            this.previewCard.setOnClickListener(view -> onPreviewCardClick(item, context, view));
            this.previewCard.setVisibility(View.VISIBLE);
        } else {
            // Hide preview components
            requestManager.clear(itemView);
            this.previewImage.setImageDrawable(null);
            this.playIcon.setVisibility(View.GONE);
            this.previewCard.setOnClickListener(null);
            this.previewCard.setVisibility(View.GONE);
        }
    }

    /**
     * Both handlers ignore the clicked view and open the item with the context captured at bind
     * time.
     */
    private static void onPreviewCardClick(PreviewItem item, Context context, View v) {
        item.open(context);
    }

    private static void onPreviewTitleClick(PreviewItem item, Context context, View v) {
        item.open(context);
    }

}
