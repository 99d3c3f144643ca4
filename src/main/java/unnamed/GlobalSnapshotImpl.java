/*
 * Global snapshot that cannot be applied directly. applyChanges releases its state under
 * ListenerRegistry2's lock, advanceGlobal delegates to ListenerRegistry2, and new read-only or
 * nested snapshots are made by wrapping the given observer functions and passing them to
 * ListenerRegistry2.wrap.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalSnapshotImpl extends bjc {
    @Override
    public final void advanceGlobal() {
        ListenerRegistry2.advance();
    }

    @Override
    public final ImageLoadingRunner getRootSnapshot() {
        // Callers must advance the global snapshot instead of applying it.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void applyChanges() {
        // The registry's lock keeps releaseLocked from interleaving with other snapshot operations
        // on that lock.
        synchronized (ListenerRegistry2.lock) {
            releaseLocked();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void throwUnsupportedK() {
        ViewAnnotationUtils.unsupported();
        // unsupported() is expected to throw; throw null ends the method either way, since
        // throwing null raises a NullPointerException.
        throw null;
    }

    @Override
    public final void throwUnsupportedL() {
        ViewAnnotationUtils.unsupported();
        throw null;
    }

    @Override
    public final q6h takeSnapshot(Function1 function1) {
        return (ReadOnlySnapshotView) ListenerRegistry2.wrap(new DispatchingFunction(3, new IndexedFunction1(function1, 7)));
    }

    @Override
    public final bjc takeNestedSnapshot(Function1 function1, Function1 function12) {
        // Both observers are combined into one function before wrapping, so the nested snapshot
        // receives them together.
        return (bjc) ListenerRegistry2.wrap(new DispatchingFunction(3, new TaggedFunction1(2, function1, function12)));
    }

    public GlobalSnapshotImpl(long id, u6h invalidOf, Function1 function1, Function1 function12) {
        super(id, invalidOf, function1, function12);
    }
}
