/*
 * Runnable that calls one of two static methods on a chat fragment, chosen by the mode given at
 * construction.
 */
package unnamed;

public final class ChatTask implements Runnable {
    public final int mode;
    public final im.crisp.client.internal.v.f target;

    public ChatTask(im.crisp.client.internal.v.f fragment, int status) {
        this.mode = status;
        this.target = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                im.crisp.client.internal.v.f.P(this.target);
                return;
            // Any mode other than 0, including negative values, runs L.
            default:
                im.crisp.client.internal.v.f.L(this.target);
                return;
        }
    }
}
