/*
 * Callable that builds a TaskExecutor for messaging work around a shared QueueStore. call() reuses
 * the QueueStore held by a static weak reference, or creates one whose queue is loaded from the
 * com.google.android.gms.appid shared preferences with the given executor. Each call then gives a
 * new TaskExecutor that store, the pending intent factory, a new MessagingRpc, the context and the
 * executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdTaskCallable implements Callable {

    public final Context store;
    public final ScheduledThreadPoolExecutor messagingIdSource;
    public final PendingIntentFactory pendingIntentFactory;
    public final TaskBuilder taskBuilder;
    public final FirebaseMessaging messageFactory;
    public final InstanceIdProvider instanceId;

    public InstanceIdTaskCallable(
            Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, PendingIntentFactory messagingIdStore1, TaskBuilder remoteConfigKeySource1, FirebaseMessaging messagingIdStore,
            InstanceIdProvider instanceIdProvider) {
        super();
        store = context;
        messagingIdSource = scheduledThreadPoolExecutor;
        pendingIntentFactory = messagingIdStore1;
        taskBuilder = remoteConfigKeySource1;
        messageFactory = messagingIdStore;
        instanceId = instanceIdProvider;
    }

    @Override
    public final Object call() {
        QueueStore messagingIdSource1;
        // One shared store per process, kept only weakly
        synchronized (QueueStore.class) {
            // Everything in this block runs under the QueueStore class lock, so concurrent calls
            // cannot both create a store.
            Reference instanceRef = QueueStore.instanceRef;
            if (instanceRef != null) {
                messagingIdSource1 = (QueueStore) instanceRef.get();
            } else {
                messagingIdSource1 = null;
            }
            // A missing reference and a reference whose store has been collected both lead to
            // building a new store.
            if (messagingIdSource1 == null) {
                // Mode 0 opens the preferences as private to the app.
                SharedPreferences sharedPreferences = store.getSharedPreferences("com.google.android.gms.appid", 0);
                messagingIdSource1 = new QueueStore();
                // The queue is assigned while holding the new store's own monitor.
                synchronized (messagingIdSource1) {
                    messagingIdSource1.queue = PreferenceQueues.create(sharedPreferences, messagingIdSource);
                }
                // Once no TaskExecutor still holds the store, it can be collected, and a later
                // call rebuilds it from preferences.
                QueueStore.instanceRef = new WeakReference<>(messagingIdSource1);
            }
        }
        return new TaskExecutor(
                pendingIntentFactory,
                messagingIdSource1,
                new MessagingRpc(taskBuilder, messageFactory, instanceId),
                store,
                messagingIdSource);
    }
}
