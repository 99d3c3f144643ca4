/*
 * A picker message for the feedback request. applyTheme, after the base theming, renders the
 * feedback main and ask texts from ThemeStrings as markdown; bindPick fills the picker list with a
 * MessagePickerAdapter built from the block's choices and this holder; onChoiceSelected matches
 * the picked value against the FeedbackStatus pick values to tell ChatManager whether the user
 * chose to rate or ignore.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import im.crisp.client.internal.message.PickerBlock;
import im.crisp.client.internal.message.PickerBlock.Choice;
import im.crisp.client.internal.data.ChatState.Intent.FeedbackStatus;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.theme.ThemeHelper.ThemeStrings;

import java.util.List;

final class RatingViewHolder extends PickViewHolder {

    public RatingViewHolder(@NonNull View view) {
        super(view);
        applyTheme(view.getContext());
    }

    @Override
    public void applyTheme(@NonNull Context context) {
        super.applyTheme(context);

        renderMarkdown(cardView, textColor, textColor,
                textMain,
                ThemeStrings.getFeedbackMainText(context));
        renderMarkdown(cardView, textColor, textColor,
                textAsk,
                ThemeStrings.getFeedbackAskText(context));
    }

    @Override
    public void bindPick(@NonNull PickerBlock pickBlock, long messageId) {
        List<Choice> choices = pickBlock.getChoices();
        pickerAdapter = new MessagePickerAdapter(choices, this);
        pickerView.setAdapter(pickerAdapter);
    }

    /**
     * A value matching neither RATE nor IGNORE notifies nothing, but the adapter is still
     * refreshed in every case.
     */
    @Override
    public void onChoiceSelected(@NonNull Context context, @NonNull Choice choice) {
        String feedbackValue = choice.getValue();
        if (FeedbackStatus.getPickValue(FeedbackStatus.RATE).equals(feedbackValue)) {
            CrispClient.ChatManager().onFeedbackRatePicked();
        } else if (FeedbackStatus.getPickValue(FeedbackStatus.IGNORE).equals(feedbackValue)) {
            CrispClient.ChatManager().onFeedbackIgnorePicked();
        }
        pickerAdapter.refresh();
    }

}
