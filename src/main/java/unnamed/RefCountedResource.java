/*
 * Wraps another ValueHolder33 and puts off its recycling while locked. recycle marks the wrapper
 * recycled and, unless locked, recycles the inner resource, clears it and releases the wrapper to
 * POOL. unlock clears the lock and completes any recycle requested meanwhile. Both are
 * synchronized on the wrapper.
 */
package unnamed;

public final class RefCountedResource implements ValueHolder33, StateVerifiable {
    /**
     * Shared pool created by PoolFactory.threadSafe with 20 and a MultiModeHandler(6). recycle
     * releases wrappers into it.
     */
    public static final AuthContext POOL = PoolFactory.threadSafe(20, new MultiModeHandler(6));
    public boolean isRecycled;
    public boolean locked;
    public final ReleasableGuard stateVerifier = new ReleasableGuard();
    /**
     * Null once recycling completes. get, getType and getSize then throw NullPointerException
     * until a new resource is assigned.
     */
    public ValueHolder33 resource;

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.checkNotReleased();
        this.isRecycled = true;
        if (!this.locked) {
            this.resource.recycle();
            this.resource = null;
            POOL.release(this);
        }
    }

    @Override
    public final Class getType() {
        return this.resource.getType();
    }

    public final synchronized void unlock() {
        this.stateVerifier.checkNotReleased();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        // A recycle that was requested while locked runs here, as soon as the lock clears.
        if (this.isRecycled) {
            recycle();
        }
    }

    @Override
    public final ReleasableGuard getStateVerifier() {
        return this.stateVerifier;
    }

    @Override
    public final Object get() {
        return this.resource.get();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }
}
