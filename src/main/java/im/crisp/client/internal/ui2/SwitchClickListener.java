/*
 * Sends a click to a static handler chosen by the mode fixed at construction, casting the stored
 * holder and payload to the types that handler expects.
 */
package im.crisp.client.internal.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.internal.message.Attachment;
import im.crisp.client.internal.message.PickerBlock;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder target;
    public final Object payload;

    public SwitchClickListener(RecyclerView.ViewHolder vh, Object data, int caseId) {
        this.mode = caseId;
        this.target = vh;
        this.payload = data;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 needs a FileViewHolder and an Attachment; any other mode needs a ChoiceViewHolder
        // and a PickerBlock.Choice, else the cast throws ClassCastException on click.
        switch (mode) {
            case 0:
                FileViewHolder.onDownloadClick((FileViewHolder) target, (Attachment) payload, view);
                break;
            default:
                ChoiceViewHolder.handleClick((ChoiceViewHolder) target, (PickerBlock.Choice) payload, view);
                break;
        }
    }
}
