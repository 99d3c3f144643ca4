/*
 * Sends a click to one of two static AskMessageHolder handlers, chosen by the mode fixed at
 * construction, so one listener class serves both buttons.
 */
package im.crisp.client.internal.ui2;

import android.view.View;

public final class PickClickListener implements View.OnClickListener {
    public final int mode;
    public final AskMessageHolder target;

    public PickClickListener(AskMessageHolder askMessageHolder, int caseId) {
        this.mode = caseId;
        this.target = askMessageHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 selects the back handler; every other value goes to send.
        switch (mode) {
            case 0:
                AskMessageHolder.forwardBackClick(target, view);
                break;
            default:
                AskMessageHolder.forwardSendClick(target, view);
                break;
        }
    }
}
