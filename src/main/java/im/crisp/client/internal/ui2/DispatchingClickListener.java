/*
 * Routes a view click to one of three static handlers chosen by kind. A kind of 0 goes to
 * MessageActions, 1 goes to ComposerViewHolder, and any other value goes to AttachmentActions.
 * target is cast to the type that kind selects, so the two must agree or the cast throws.
 */
package im.crisp.client.internal.ui2;

import android.view.View;

import im.crisp.client.internal.message.Attachment;

public final class DispatchingClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MessageActions.handleClick((MessageActions) target, view);
                break;
            case 1:
                ComposerViewHolder.handleClick((ComposerViewHolder) target, view);
                break;
            default:
                AttachmentActions.handleClick((Attachment) target, view);
                break;
        }
    }
}
