/*
 * Forwards a click to one of two static preview handlers on TextMessageViewHolder, passing along
 * the stored item, the context and the clicked view; which handler runs is fixed by the mode given
 * at construction.
 */
package im.crisp.client.internal.ui2;

import android.content.Context;
import android.view.View;

import im.crisp.client.internal.model2.PreviewItem;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which preview handler runs: 0 for the first, anything else for the second
    public final int mode;

    public final PreviewItem controller;

    public final Context context;

    public ActionClickListener(PreviewItem controller, Context context, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks onPreviewClick; every other value, such as 1 or -1, falls through to
        // onPreviewActionClick.
        switch (mode) {
            case 0:
                TextMessageViewHolder.onPreviewClick(this.controller, this.context, view);
                return;
            default:
                TextMessageViewHolder.onPreviewActionClick(this.controller, this.context, view);
                return;
        }
    }
}
