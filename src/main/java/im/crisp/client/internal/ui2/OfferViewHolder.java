/*
 * A picker message for the game offer. applyTheme, after the base theming, renders the game main
 * and ask texts from ThemeStrings as markdown; bindPick fills the picker list with a
 * MessagePickerAdapter built from the block's choices and this holder; onChoiceSelected matches
 * the picked value against the GameStatus pick values to tell ChatManager which option was chosen.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import im.crisp.client.internal.message.PickerBlock;
import im.crisp.client.internal.message.PickerBlock.Choice;
import im.crisp.client.internal.data.ChatState.Intent.GameStatus;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.theme.ThemeHelper.ThemeStrings;

import java.util.List;

final class OfferViewHolder extends PickViewHolder {

    public OfferViewHolder(@NonNull View view) {
        super(view);
        applyTheme(view.getContext());
    }

    @Override
    public void applyTheme(@NonNull Context context) {
        super.applyTheme(context);

        renderMarkdown(cardView, textColor, textColor,
                textMain,
                ThemeStrings.getGameMainText(context));
        renderMarkdown(cardView, textColor, textColor,
                textAsk,
                ThemeStrings.getGameAskText(context));
    }

    @Override
    public void bindPick(@NonNull PickerBlock pickBlock, long messageId) {
        List<Choice> choices = pickBlock.getChoices();
        pickerAdapter = new MessagePickerAdapter(choices, this);
        pickerView.setAdapter(pickerAdapter);
    }

    /**
     * A value matching neither POSSIBLE nor ALREADY_PLAYED_OR_DECLINED notifies nothing, but the
     * adapter is still refreshed in every case.
     */
    @Override
    public void onChoiceSelected(@NonNull Context context, @NonNull Choice choice) {
        String offerValue = choice.getValue();
        if (GameStatus.getPickValue(GameStatus.POSSIBLE).equals(offerValue)) {
            CrispClient.ChatManager().onGamePossiblePicked();
        } else if (GameStatus.getPickValue(GameStatus.ALREADY_PLAYED_OR_DECLINED).equals(offerValue)) {
            CrispClient.ChatManager().onGameDeclinedPicked();
        }
        pickerAdapter.refresh();
    }

}
