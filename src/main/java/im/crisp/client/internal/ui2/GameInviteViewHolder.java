/*
 * Shows a picker row that asks the user about notifications. applyTheme renders the main and ask
 * prompt strings as markdown in the current text colour. bindPick fills the picker from the
 * block's choices, and a chosen value of "ok" or "nothanks" is passed to the client as an accept
 * or a decline before the list is refreshed.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.message.PickerBlock;

/**
 * Shows the notification prompt
 */
final class GameInviteViewHolder extends PickViewHolder {
    public GameInviteViewHolder(@NonNull View view) {
        super(view);
        // The prompt text is themed once, at construction, because bindPick sets no text of its
        // own.
        applyTheme(view.getContext());
    }

    @Override
    public void applyTheme(@NonNull Context context) {
        super.applyTheme(context);
        renderMarkdown(cardView, textColor, textColor, textMain, context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_main));
        renderMarkdown(cardView, textColor, textColor, textAsk, context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_ask));
    }

    @Override
    public void bindPick(@NonNull PickerBlock block, long messageId) {
        // messageId is unused here; a new adapter is created on each bind, so a recycled holder
        // never keeps the previous message's choices.
        pickerAdapter = new MessagePickerAdapter(block.getChoices(), this);
        pickerView.setAdapter(pickerAdapter);
    }

    @Override
    public void onChoiceSelected(@NonNull Context context, @NonNull PickerBlock.Choice choice) {
        String value = choice.getValue();
        // Any other value reaches no client call and only refreshes the list.
        if ("ok".equals(value)) {
            CrispClient.getInstance().acceptNotifications();
        } else if ("nothanks".equals(value)) {
            CrispClient.getInstance().declineNotifications();
        }

        pickerAdapter.refresh();
    }
}
