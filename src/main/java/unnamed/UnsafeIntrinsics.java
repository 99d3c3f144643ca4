/*
 * Performs atomic compare-and-swap on AsyncValueHolder fields and plain writes on ThreadWaiter
 * fields through sun.misc.Unsafe. Class loading obtains Unsafe, directly or through a privileged
 * action, and resolves five field offsets. Any failure aborts class initialization with a
 * RuntimeException. The CAS methods pass the matching offset to swapper helpers, and the get
 * methods build an atomic take-and-clear on top of them.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeIntrinsics extends EmojiCompatCallback {

    public static final Unsafe unsafe;

    public static final long pointerOffset;

    public static final long stateOffset;

    public static final long valueOffset;

    public static final long threadOffset;

    public static final long nextOffset;

    static {
        Unsafe intrinsics;
        try {
            // try it out in case we're lucky
            intrinsics = Unsafe.getUnsafe();
        } catch (SecurityException securityException) {
            try {
                // fall back to a privileged action
                intrinsics = AccessController.doPrivileged(new UnsafePrivilegedAction());
            } catch (PrivilegedActionException privilegedException) {
                throw new RuntimeException("Could not initialize intrinsics", privilegedException.getCause());
            }
        }
        try {
            // Offsets are resolved once and stay fixed, and every later CAS or store uses them; a
            // missing field shows up as the NoSuchFieldException handled below.
            pointerOffset = intrinsics.objectFieldOffset(AsyncValueHolder.class.getDeclaredField(""));
            stateOffset = intrinsics.objectFieldOffset(AsyncValueHolder.class.getDeclaredField(""));
            valueOffset = intrinsics.objectFieldOffset(AsyncValueHolder.class.getDeclaredField(""));
            threadOffset = intrinsics.objectFieldOffset(ThreadWaiter.class.getDeclaredField(""));
            nextOffset = intrinsics.objectFieldOffset(ThreadWaiter.class.getDeclaredField(""));
            unsafe = intrinsics;
        } catch (NoSuchFieldException noSuchField) {
            throw new RuntimeException(noSuchField);
        }
    }


    @Override
    public final boolean casTask(final AsyncValueHolder holder, QueuedTask expect, QueuedTask update) {
        return WaitStateSwapper.swap(unsafe, holder, stateOffset, expect, update);
    }

    @Override
    public final boolean casValue(final AsyncValueHolder holder, Object expect, Object update) {
        return ObjectSwapper.swap(unsafe, holder, valueOffset, expect, update);
    }

    @Override
    public final boolean casWaiter(final AsyncValueHolder holder, final ThreadWaiter expected, final ThreadWaiter replacement) {
        return NodeSwapper.swap(unsafe, holder, pointerOffset, expected, replacement);
    }

    @Override
    public final QueuedTask getTask(final AsyncValueHolder holder) {
        // Loops until it swaps the current task for QueuedTask.EMPTY, then returns the task it
        // replaced. If the holder already holds EMPTY, it returns EMPTY without writing. A failed
        // CAS means another thread changed the field, so the loop reads the field again.
        QueuedTask load;
        do {
            load = holder.task;
            if (QueuedTask.EMPTY == load) {
                break;
            }
        } while (!this.casTask(holder, load, QueuedTask.EMPTY));
        return load;
    }

    @Override
    public final ThreadWaiter getWaiter(final AsyncValueHolder holder) {
        // Same take-and-clear loop as getTask, applied to the waiter slot with ThreadWaiter.EMPTY
        // as the cleared value.
        ThreadWaiter load;
        do {
            load = holder.waiter;
            if (ThreadWaiter.EMPTY == load) {
                break;
            }
        } while (!this.casWaiter(holder, load, ThreadWaiter.EMPTY));
        return load;
    }

    @Override
    public final void putNext(ThreadWaiter waiter, ThreadWaiter next) {
        // Unsafe.putObject is an ordinary store with no ordering guarantee, so other threads see
        // it only after a later synchronizing action such as a CAS.
        unsafe.putObject(waiter, nextOffset, next);
    }

    @Override
    public final void putThread(ThreadWaiter waiter, Thread thread) {
        unsafe.putObject(waiter, threadOffset, thread);
    }

    public UnsafeIntrinsics(int kind) {
        super(kind);
    }
}
