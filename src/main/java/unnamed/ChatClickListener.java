/*
 * Routes clicks on a View to one of several static handlers on the target's class, chosen by an
 * integer fixed at construction, so one listener class can stand in for many buttons. onClick
 * reads action on every click and passes both the stored target and the clicked view to the chosen
 * handler; nothing else is shared or changed.
 */
package unnamed;

import android.view.View;

public final class ChatClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: 0 through 16 each map to their own method, and every other
     * value, negative or 17 and above, reaches the default branch.
     */
    public final int action;
    public final im.crisp.client.internal.w.b target;

    public ChatClickListener(im.crisp.client.internal.w.b target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Copied into a local once so every branch passes the same target instance.
        im.crisp.client.internal.w.b target = this.target;
        switch (this.action) {
            case 0:
                im.crisp.client.internal.w.b.U(target, view);
                return;
            case 1:
                im.crisp.client.internal.w.b.T(target, view);
                return;
            case 2:
                im.crisp.client.internal.w.b.K(target, view);
                return;
            case 3:
                im.crisp.client.internal.w.b.X(target, view);
                return;
            case 4:
                im.crisp.client.internal.w.b.J(target, view);
                return;
            case 5:
                im.crisp.client.internal.w.b.Q(target, view);
                return;
            case 6:
                im.crisp.client.internal.w.b.Y(target, view);
                return;
            case 7:
                im.crisp.client.internal.w.b.P(target, view);
                return;
            case 8:
                im.crisp.client.internal.w.b.S(target, view);
                return;
            case 9:
                im.crisp.client.internal.w.b.W(target, view);
                return;
            case 10:
                im.crisp.client.internal.w.b.M(target, view);
                return;
            case 11:
                im.crisp.client.internal.w.b.Z(target, view);
                return;
            case 12:
                im.crisp.client.internal.w.b.N(target, view);
                return;
            case 13:
                im.crisp.client.internal.w.b.R(target, view);
                return;
            case 14:
                im.crisp.client.internal.w.b.V(target, view);
                return;
            case 15:
                im.crisp.client.internal.w.b.a0(target, view);
                return;
            case 16:
                im.crisp.client.internal.w.b.L(target, view);
                return;
            // Catches any action outside 0 to 16, so an unexpected code still runs a handler
            // instead of doing nothing.
            default:
                im.crisp.client.internal.w.b.O(target, view);
                return;
        }
    }
}
