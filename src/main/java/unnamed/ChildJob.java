/*
 * Snapshot that forwards state, suspension, delay and dispatch queries to its parent, or to the
 * global snapshot when it has no parent. Its transform merges the given observer with the parent's
 * transform, falling back to the global one. Cancel marks this job and, when propagation is
 * enabled, the parent as well.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildJob extends Snapshot {
    public final Snapshot parent;
    public final boolean shared;
    public final boolean propagateCancel;
    public Function1 transform;
    public final long creationTime;

    public ChildJob(Snapshot snapshot, Function1 observer, boolean shared, boolean propagateCancel) {
        super(0L, SnapshotIdSet.EMPTY);
        this.parent = snapshot;
        this.shared = shared;
        this.propagateCancel = propagateCancel;
        Function1 transform;
        // A null parent and a parent without a transform both fall back to the global snapshot's
        // transform.
        if (snapshot == null || (transform = snapshot.getTransform()) == null) {
            transform = SnapshotKt.globalSnapshot.transform;
        }
        this.transform = SnapshotKt.mergeTransforms(shared, observer, transform);
        // Recorded once at construction from a fresh id.
        this.creationTime = BitUtils.nextId();
    }

    @Override
    public final void cancel() {
        cancelled = true;
        if (this.propagateCancel) {
            Snapshot snapshot = this.parent;
            if (snapshot != null) {
                snapshot.cancel();
            }
        }
    }

    @Override
    public final SnapshotIdSet getState() {
        return getDelegate().getState();
    }

    @Override
    public final Function1 getTransform() {
        return this.transform;
    }

    @Override
    public final boolean isSuspended() {
        return getDelegate().isSuspended();
    }

    @Override
    public final long getDelay() {
        return getDelegate().getDelay();
    }

    @Override
    public final Function1 getOwner() {
        return null;
    }

    @Override
    public final void awaitAbort() {
        // Never completes normally: if the failure call returns, throw null raises a
        // NullPointerException.
        ViewAnnotationUtils.fail();
        throw null;
    }

    @Override
    public final void awaitCancel() {
        ViewAnnotationUtils.fail();
        throw null;
    }

    @Override
    public final void dispatchPending() {
        getDelegate().dispatchPending();
    }

    @Override
    public final void dispatchTo(StateMachine3 stateMachine3) {
        getDelegate().dispatchTo(stateMachine3);
    }

    @Override
    public final Snapshot withTransform(Function1 observer) {
        Function1 mergeTransforms = SnapshotKt.mergeTransforms(true, observer, this.transform);
        // A shared job lets the delegate build the child with the merged transform. Otherwise the
        // delegate builds one with no transform, and the merged transform is wrapped around it.
        if (this.shared) {
            return getDelegate().withTransform(mergeTransforms);
        }
        return SnapshotKt.wrapTransform(getDelegate().withTransform(null), mergeTransforms, true);
    }

    public final Snapshot getDelegate() {
        Snapshot snapshot = this.parent;
        if (snapshot == null) {
            snapshot = SnapshotKt.globalSnapshot;
        }
        return snapshot;
    }
}
