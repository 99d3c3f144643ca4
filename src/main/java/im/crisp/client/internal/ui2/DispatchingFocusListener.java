/*
 * Sends focus changes to ComposerViewHolder when kind is 0 and to FormViewHolder for any other
 * kind. target is cast to the chosen holder type, and the handler receives the view and its new
 * focus state.
 */
package im.crisp.client.internal.ui2;

import android.view.View;

public final class DispatchingFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final MessageHolder target;

    public DispatchingFocusListener(MessageHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                ComposerViewHolder.handleFocusChange((ComposerViewHolder) target, view, hasFocus);
                break;
            default:
                FormViewHolder.handleFocusChange((FormViewHolder) target, view, hasFocus);
                break;
        }
    }
}
