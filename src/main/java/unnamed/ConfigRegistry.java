/*
 * Tracks worker wrappers by work id in two maps, foreground and enqueued, alongside a map of
 * started ids, a set of cancelled ids and a list of execution listeners. stopWork and getWorker
 * check the foreground map first and fall back to the enqueued one. When the last foreground
 * worker is stopped, stopWork sends the stop intent to the foreground service and releases any
 * held wake lock. The lock object guards listener registration and that foreground shutdown step.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerStoppedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ConfigRegistry implements WorkExecutionListener {
    public static final String TAG = Logger5.createTag("Processor");
    public final Context context;
    public final Config config;
    public final MainThreadDispatcher taskExecutor;
    public final WorkDatabase workDatabase;
    public final HashMap enqueuedWorkers;
    public final HashMap foregroundWorkers;
    public final HashSet cancelledWorkIds;
    public final ArrayList listeners;
    /**
     * stopWork releases the wake lock and clears this field once no foreground worker remains.
     */
    public PowerManager.WakeLock wakeLock;
    public final Object lock;
    public final HashMap startedWorkIds;

    public ConfigRegistry(Context context, Config configuration, MainThreadDispatcher workTaskExecutor, WorkDatabase workDatabase) {
        this.context = context;
        this.config = configuration;
        this.taskExecutor = workTaskExecutor;
        this.workDatabase = workDatabase;
        this.enqueuedWorkers = new HashMap<>();
        this.foregroundWorkers = new HashMap<>();
        this.cancelledWorkIds = new HashSet<>();
        this.listeners = new ArrayList<>();
        this.wakeLock = null;
        this.lock = new Object();
        this.startedWorkIds = new HashMap<>();
    }

    /**
     * Fails the wrapper's future with a WorkerStoppedException carrying exitCode and returns true.
     * A null wrapper returns false and fails nothing.
     */
    public static boolean interruptWorker(ConfigHolder7 workerWrapper, int exitCode) {
        if (workerWrapper != null) {
            workerWrapper.future.setException(new WorkerStoppedException(exitCode));
            Logger5.get().getClass();
            return true;
        } else {
            Logger5.get().getClass();
            return false;
        }
    }

    public final void addExecutionListener(ResultCallback4 executionListener) {
        synchronized (this.lock) {
            this.listeners.add(executionListener);
        }
    }

    public final ConfigHolder7 stopWork(String str) {
        // Removal tries the foreground map first. z records whether the id was found there,
        // because only that case can require stopping the service.
        ConfigHolder7 workerWrapper = (ConfigHolder7) this.foregroundWorkers.remove(str);
        boolean z = workerWrapper != null;
        if (!z) {
            workerWrapper = (ConfigHolder7) this.enqueuedWorkers.remove(str);
        }
        // The started-id entry is dropped in every case, even when neither map held the id.
        this.startedWorkIds.remove(str);
        if (z) {
            synchronized (this.lock) {
                // If other foreground workers are still present, the method returns without
                // touching the service or the wake lock.
                if (!this.foregroundWorkers.isEmpty()) {
                    return workerWrapper;
                }
                Intent stopIntent = ResultProcessor.createStopIntent(this.context);
                try {
                    this.context.startService(stopIntent);
                } catch (Throwable th) {
                    Logger5.get().error(TAG, "Unable to stop foreground service", th);
                }
                PowerManager.WakeLock wakeLock = this.wakeLock;
                if (wakeLock != null) {
                    wakeLock.release();
                    this.wakeLock = null;
                }
            }
        }
        return workerWrapper;
    }

    public final ConfigHolder7 getWorker(String str) {
        ConfigHolder7 workerWrapper = (ConfigHolder7) this.foregroundWorkers.get(str);
        // If an id were present in both maps, the foreground entry would be returned.
        return workerWrapper == null ? (ConfigHolder7) this.enqueuedWorkers.get(str) : workerWrapper;
    }
}
