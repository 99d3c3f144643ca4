/*
 * Lets one object act both as a ChannelBase job and as a channel whose work is done by a
 * ContentObserverSource delegate. The methods a, c, f, iterator, l, o and p forward to the
 * delegate unchanged. The job-side hooks b, u, l0 and m0 push a cause or null into the delegate
 * through its i or j. registerCloseHandler works directly on the delegate's atomic field j and
 * accepts at most one handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobCancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelJob extends ChannelBase implements EventSource2, ConfigContract {
    public final ContentObserverSource delegate;

    public ChannelJob(CoroutineContext coroutineContext, ContentObserverSource contentObserverSource) {
        super(coroutineContext, true);
        this.delegate = contentObserverSource;
    }

    @Override
    public final Object a(Continuation continuation, Object obj) {
        return this.delegate.a(continuation, obj);
    }

    @Override
    public final void b(CancellationException cancellationException) {
        // When N() is true nothing happens; otherwise a null cause is replaced by a
        // JobCancellationException built from A() and this job, so u always gets a non-null cause.
        if (N()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(A(), null, this);
        }
        u(cancellationException);
    }

    @Override
    public final ChannelReceiver c() {
        return this.delegate.c();
    }

    @Override
    public final Object f() {
        return this.delegate.f();
    }

    @Override
    public final ContentObserverWaiter iterator() {
        ContentObserverSource contentObserverSource = this.delegate;
        // getClass() here only forces a NullPointerException if the delegate is null.
        contentObserverSource.getClass();
        return new ContentObserverWaiter(contentObserverSource);
    }

    @Override
    public final boolean j(Throwable th) {
        return this.delegate.i(th, false);
    }

    @Override
    public final Object l(Continuation continuation) {
        return this.delegate.l(continuation);
    }

    @Override
    public final void l0(Throwable th, boolean z) {
        // The cause goes to delegate.i with false first; CoroutineUtils2.K runs only when that
        // returns false and z is false, so i returning true always skips it.
        if (this.delegate.i(th, false) || z) {
            return;
        }
        CoroutineUtils2.K(th, this.c);
    }

    @Override
    public final void m0(Object obj) {
        // The completion value is ignored; the delegate's j is always called with null.
        this.delegate.j(null);
    }

    @Override
    public final Object o(Object obj) {
        return this.delegate.o(obj);
    }

    // Installs the handler once; if the pending marker is set instead, swaps it and invokes the handler right away.
    public final void registerCloseHandler(RegistrationHandler registrationHandler) {
        ContentObserverSource contentObserverSource = this.delegate;
        contentObserverSource.getClass();
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ContentObserverSource.j;
        // Tries to swap null for the handler, retrying only while the field still reads null; once
        // another value appears, control moves to the checks below.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(contentObserverSource, null, registrationHandler)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(contentObserverSource) == null);
        Object obj;
        // While the field holds marker q it is swapped for marker r and the handler is called once
        // with delegate.r(); if the swap fails and q is gone, the field is reread and checked
        // below.
        while (true) {
            obj = atomicReferenceFieldUpdater.get(contentObserverSource);
            AttributeKey attributeKey = RegistrationMarkers.q;
            if (obj != attributeKey) {
                break;
            }
            AttributeKey attributeKey2 = RegistrationMarkers.r;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(contentObserverSource, attributeKey, attributeKey2)) {
                    registrationHandler.invoke(contentObserverSource.r());
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(contentObserverSource) == attributeKey);
        }
        // Reaching here means the slot is taken: r means a handler already ran, anything else is
        // the installed handler, named in the message.
        if (obj == RegistrationMarkers.r) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + obj).toString());
    }

    @Override
    public final Object p(SuspendBlock suspendBlock) {
        ContentObserverSource contentObserverSource = this.delegate;
        contentObserverSource.getClass();
        Object D = ContentObserverSource.D(contentObserverSource, suspendBlock);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return D;
    }

    @Override
    public final void u(CancellationException cancellationException) {
        // The delegate receives the cause with true before the base class's t is called with it.
        this.delegate.i(cancellationException, true);
        t(cancellationException);
    }
}
