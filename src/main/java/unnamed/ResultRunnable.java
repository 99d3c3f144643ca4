/*
 * Runs one of four jobs picked by type against the bzl in owner.b. Types 0 to 2 compute a value
 * from component.d using component.r().F() and a different rul constant, store it in the shared
 * AtomicReference and notify on it inside a synchronized block, so a thread waiting on that
 * reference can resume once the value is in. Every other type passes the reference to an xx2
 * handed to service.N instead.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultRunnable implements Runnable {
    public final int type;
    public final AtomicReference result;
    public final u3m owner;

    public ResultRunnable(u3m owner, AtomicReference result, int type) {
        this.type = type;
        // Each type except 3 rejects a null owner with NullPointerException; type 3 keeps it as
        // given.
        switch (type) {
            case 1:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                return;
            case 2:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                return;
            case 3:
                this.owner = owner;
                this.result = result;
                return;
            default:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                synchronized (this.result) {
                    try {
                        bzl component = (bzl) this.owner.b;
                        this.result.set(component.d.K(component.r().F(), rul.a0));
                    } finally {
                        // notify sits in finally, so a waiter is woken even when computing the
                        // value throws, and result then keeps its earlier value.
                        this.result.notify();
                    }
                }
                break;
            case 1:
                synchronized (this.result) {
                    try {
                        bzl component = (bzl) this.owner.b;
                        this.result.set(component.d.G(component.r().F(), rul.b0));
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            case 2:
                synchronized (this.result) {
                    try {
                        bzl component = (bzl) this.owner.b;
                        this.result.set(component.d.I(component.r().F(), rul.d0));
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            // Type 3 and any type outside 0 to 2 arrive here; z and A run before P(false), and the
            // reference is only passed on to the xx2, not set in this method.
            default:
                a6m service = ((bzl) this.owner.b).p();
                n7m sgtmClient = n7m.l1(e4m.SGTM_CLIENT);
                AtomicReference reference = this.result;
                service.z();
                service.A();
                n9m info = service.P(false);
                service.N(new xx2(service, reference, info, sgtmClient, 12, false));
                break;
        }
    }
}
