/*
 * Shows an attachment message as a card with the file name and a download button that opens the
 * attachment's URL. Its setAlignment override runs the base alignment and then recolors the card,
 * button and text depending on whether the message is the user's own. bind sets the name and
 * replaces the button listener, so a recycled holder opens the attachment it now shows.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import im.crisp.client.R;
import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.theme.ThemeHelper.ThemeColor;
import im.crisp.client.internal.ui.ColorStates;

import com.google.android.material.textview.MaterialTextView;

final class FileViewHolder extends MessageHolder {

    private final MaterialCardView contentCard;
    private final MaterialTextView messageText;
    private final MaterialButton downloadButton;

    public FileViewHolder(@NonNull View view) {
        super(view);
        contentCard = view.findViewById(R.id.crisp_sdk_message_content);
        messageText = view.findViewById(R.id.crisp_sdk_text_message);
        downloadButton = view.findViewById(R.id.crisp_sdk_download_message);
    }

    @Override
    public void setAlignment(boolean isMine) {
        super.setAlignment(isMine);
        applyBubbleColors(itemView.getContext(), isMine);
    }

    /**
     * The base theme is applied first and then overridden here. Own messages take the mine
     * background and foreground resources with a regular-color button; others take the regular
     * color as card background, shade 900 for the button and the reverse color for text. The icon
     * tint is the reverse color in both cases, and links share the text color.
     */
    private void applyBubbleColors(@NonNull Context context, boolean isMine) {
        applyTheme(context);
        ThemeColor themeColor = ThemeColor.getThemeColor();
        int buttonColor = themeColor.getRegular(context);
        int buttonTextColor = themeColor.getShade900(context);
        int iconTintColor = themeColor.getReverse(context);
        Resources resources = context.getResources();
        int backgroundMineColor = resources.getColor(R.color.crisp_sdk_chat_bubble_mine_background);
        int foregroundMineColor = resources.getColor(R.color.crisp_sdk_chat_bubble_mine_foreground);
        int backgroundActiveColor = isMine ? backgroundMineColor : buttonColor;
        int buttonDrawableColor = isMine ? buttonColor : buttonTextColor;
        int textColor = isMine
                ? foregroundMineColor
                : iconTintColor;
        contentCard.setCardBackgroundColor(backgroundActiveColor);
        downloadButton.setBackgroundColor(buttonDrawableColor);
        downloadButton.setIconTint(ColorStates.createSolidColors(iconTintColor));
        messageText.setTextColor(textColor);
        messageText.setLinkTextColor(textColor);
    }

    public void bind(@NonNull Attachment attachment) {
        messageText.setText(attachment.getName());
        downloadButton.setOnClickListener(v -> download(attachment, v));

    }

    private void download(Attachment attachment, View v) {
        attachment.openUrl(itemView.getContext());
    }

}
