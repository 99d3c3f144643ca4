/*
 * One-shot receiver for the user-unlocked broadcast. register installs at most one instance per
 * process, because only the compareAndSet that moves registered from null succeeds. On receipt, it
 * calls e on every fk6 in fk6.k while holding the fk6.j lock, then unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class UserUnlockReceiver extends BroadcastReceiver {

    public static final AtomicReference registered = new AtomicReference<>();
    public final Context context;

    public UserUnlockReceiver(Context context) {
        this.context = context;
    }

    public static void register(Context context) {
        if (UserUnlockReceiver.registered.get() == null) {
            UserUnlockReceiver userUnlockReceiver = new UserUnlockReceiver(context);
            // The loop retries only while the reference is still null. If another thread sets it
            // first, the loop ends and this instance is never registered.
            do {
                if (UserUnlockReceiver.registered.compareAndSet(null, userUnlockReceiver)) {
                    context.registerReceiver(userUnlockReceiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
                    return;
                }
            } while (UserUnlockReceiver.registered.get() == null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (fk6.j) {
            Iterator iterator = ((Iterable<fk6>) (gg1) fk6.k.values()).iterator();
            while (iterator.hasNext()) {
                fk6 next = (fk6) iterator.next();
                next.e();
            }
        }
        // Unregisters through the Context captured at construction, the one used in register,
        // rather than the context passed to onReceive.
        this.context.unregisterReceiver(this);
    }
}
