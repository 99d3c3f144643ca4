/*
 * Forwards an editor action to ComposerViewHolder when kind is 0 and to FormViewHolder otherwise.
 * The handler's return value becomes the consumed flag. target is cast to the holder type picked
 * by kind, so the two must match.
 */
package im.crisp.client.internal.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DispatchingEditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final MessageViewHolder target;

    public DispatchingEditorActionListener(MessageViewHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                return ComposerViewHolder.handleEditorAction((ComposerViewHolder) target, textView, i, keyEvent);
            default:
                return FormViewHolder.handleEditorAction((FormViewHolder) target, textView, i, keyEvent);
        }
    }
}
