/*
 * Feeds a picker's choices to ChoiceViewHolder rows in one of two modes fixed at construction. In
 * picker mode the adapter is its own ChoiceListener. A pick marks the choice on the PickerBlock,
 * sets the picker-wide selected flag, rebinds every row, saves the message through CrispClient,
 * and then opens the choice's link or frame. In system mode the adapter only displays a supplied
 * list, sends picks to an outside listener, and leaves message null.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;

import im.crisp.client.internal.message.PickerBlock;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.ui.LinkOpener;

import java.util.Collections;
import java.util.List;

public class MessagePickerAdapter
        extends RecyclerView.Adapter<ChoiceViewHolder>
        implements ChoiceViewHolder.ChoiceListener {

    private final Mode mode;
    private final ChoiceViewHolder.ChoiceListener listener;
    /**
     * Empty in picker mode, where items come from message instead.
     */
    private final @NonNull List<PickerBlock.Choice> systemMessages;
    /**
     * Identifies the message for updateMessage.
     */
    private final long timestamp;
    private PickerBlock message;
    /**
     * Passed to every bound row. Once true, rows switch from checkable to either clickable or
     * disabled.
     */
    private boolean selected;

    public enum Mode {
        PICKER_MESSAGE,
        SYSTEM_MESSAGE,
    }

    public MessagePickerAdapter(@NonNull PickerBlock message, long messageTimestamp) {
        this.mode = MessagePickerAdapter.Mode.PICKER_MESSAGE;
        this.listener = this;
        this.timestamp = messageTimestamp;
        this.message = message;

        // Selected at the beginning if at least one persistent choice
        this.selected = false;
        // A choice already persisted as selected means the picker was answered earlier, so rows
        // open in their answered state.
        for (PickerBlock.Choice choice : message.getChoices()) {
            if (choice.isSelected()) {
                this.selected = true;
                break;
            }
        }

        this.systemMessages = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case PICKER_MESSAGE:
                return this.message.getChoices().size();
            case SYSTEM_MESSAGE:
                return systemMessages.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceViewHolder holder, int position) {
        switch (this.mode) {
            case PICKER_MESSAGE:
                holder.bind(this.message.getChoices().get(position), this.selected);
                break;
            case SYSTEM_MESSAGE:
                holder.bind(systemMessages.get(position), this.selected);
                break;
        }
    }

    @Override
    public @NonNull ChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crisp_sdk_row_message_content_picker, parent, false);
        // Every row gets the same listener: this adapter in picker mode, or the caller's listener
        // in system mode.
        return new ChoiceViewHolder(v, this.listener);
    }

    @Override
    public void onChoiceSelected(@NonNull Context context, @NonNull PickerBlock.Choice choice) {
        // Save selected state
        final boolean persistChoiceSelected = message.isChoiceSelected(choice);
        // Picking an already persisted choice skips the save and rebind but still runs its action
        // below, so that choice's link or frame can be opened again.
        if (!persistChoiceSelected) {
            message.selectChoice(choice);
            selected = true;
            // A full rebind is needed because choosing one row changes the mode of every other row
            // as well.
            notifyDataSetChanged();
            // Update message
            CrispClient.getInstance().updateMessage(timestamp, message);
        }

        // Open link or frame from action
        PickerBlock.Choice.Action action = choice.getAction();
        if (action != null) {
            String str = action.getTarget();
            // Only LINK and FRAME have an effect. LINK sends the target to LinkOpener, and FRAME
            // sends it to openFrame together with the message text.
            switch (action.getType()) {
                case LINK:
                    LinkOpener.openLink(context, str);
                    break;
                case FRAME:
                    CrispClient.getInstance().openFrame(message.getText(), str);
                    break;
            }
        }
    }

    public MessagePickerAdapter(
            @NonNull List<PickerBlock.Choice> choices,
            ChoiceViewHolder.ChoiceListener listener
    ) {
        this.mode = MessagePickerAdapter.Mode.SYSTEM_MESSAGE;
        this.listener = listener;
        this.systemMessages = choices;
        this.timestamp = -1;
        this.message = null;
        this.selected = false;
    }

    // Refresh, only in case of system message
    public final void refresh() {
        // In picker mode onChoiceSelected already rebinds, so refresh only serves changes to the
        // system list, which the adapter holds by reference.
        if (this.mode == MessagePickerAdapter.Mode.SYSTEM_MESSAGE) {
            notifyDataSetChanged();
        }
    }

}
