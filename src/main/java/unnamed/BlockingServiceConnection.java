/*
 * Turns the asynchronous service-binding callbacks into a blocking call. awaitBinder waits on a
 * one-shot latch that onServiceConnected or onNullBinding releases, then returns whatever binder
 * was stored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingServiceConnection implements ServiceConnection {
    public IBinder binder;
    public final CountDownLatch latch = new CountDownLatch(1);

    public final IBinder awaitBinder() throws InterruptedException {
        // Waits at most 5 seconds and does not check whether the wait timed out. The result is
        // therefore null after a timeout or a null binding.
        this.latch.await(5L, TimeUnit.SECONDS);
        return this.binder;
    }

    @Override // android.content.ServiceConnection
    public final void onNullBinding(ComponentName componentName) {
        this.latch.countDown();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.binder = iBinder;
        this.latch.countDown();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
    }
}
