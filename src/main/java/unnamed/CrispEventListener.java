/*
 * Routes an event callback to one static method of the handler class, chosen by an index fixed at
 * construction. Each call passes the stored handler and the raw args array through unchanged, so
 * one listener instance always reaches the same target.
 */
package unnamed;

public final class CrispEventListener implements EventCallback {
    /**
     * Selects the target: 0 through 19 each map to one static method, and every other value,
     * negative or above 19, falls to the default branch.
     */
    public final int index;
    public final im.crisp.client.internal.h.a handler;

    /**
     * Neither argument is checked; a null handler is passed straight on to the target method.
     */
    public CrispEventListener(im.crisp.client.internal.h.a handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final void call(Object[] args) {
        // Each case returns right after its call, so exactly one method runs per event; for
        // example index 3 calls k and index 15 calls a.
        switch (this.index) {
            case 0:
                im.crisp.client.internal.h.a.h(this.handler, args);
                return;
            case 1:
                im.crisp.client.internal.h.a.l(this.handler, args);
                return;
            case 2:
                im.crisp.client.internal.h.a.d(this.handler, args);
                return;
            case 3:
                im.crisp.client.internal.h.a.k(this.handler, args);
                return;
            case 4:
                im.crisp.client.internal.h.a.p(this.handler, args);
                return;
            case 5:
                im.crisp.client.internal.h.a.s(this.handler, args);
                return;
            case 6:
                im.crisp.client.internal.h.a.u(this.handler, args);
                return;
            case 7:
                im.crisp.client.internal.h.a.v(this.handler, args);
                return;
            case 8:
                im.crisp.client.internal.h.a.f(this.handler, args);
                return;
            case 9:
                im.crisp.client.internal.h.a.b(this.handler, args);
                return;
            case 10:
                im.crisp.client.internal.h.a.q(this.handler, args);
                return;
            case 11:
                im.crisp.client.internal.h.a.n(this.handler, args);
                return;
            case 12:
                im.crisp.client.internal.h.a.i(this.handler, args);
                return;
            case 13:
                im.crisp.client.internal.h.a.g(this.handler, args);
                return;
            case 14:
                im.crisp.client.internal.h.a.r(this.handler, args);
                return;
            case 15:
                im.crisp.client.internal.h.a.a(this.handler, args);
                return;
            case 16:
                im.crisp.client.internal.h.a.m(this.handler, args);
                return;
            case 17:
                im.crisp.client.internal.h.a.e(this.handler, args);
                return;
            case 18:
                im.crisp.client.internal.h.a.c(this.handler, args);
                return;
            case 19:
                im.crisp.client.internal.h.a.o(this.handler, args);
                return;
            // Catches every index without its own case, such as 20 or -1, and sends it to t.
            default:
                im.crisp.client.internal.h.a.t(this.handler, args);
        }
    }
}
