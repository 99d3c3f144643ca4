/*
 * A Function0 whose invoke runs one of thirteen actions chosen by switching_field. Each action
 * casts wrapped to the type it expects. The actions include returning wrapped or a value read from
 * it, draining pending table callbacks under a lock, flushing and relaunching sync jobs,
 * enqueueing a WorkContinuation between database calls, and cancelling all JobScheduler jobs
 * before rescheduling. If switching_field and the type of wrapped don't match, invoke fails with
 * ClassCastException.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WorkTaskRunnable implements Function0 {
    /**
     * Values 0–11 select a specific case. Every other value runs the default branch, which expects
     * a WorkManager.
     */
    public final int switching_field;
    public final Object wrapped;

    public WorkTaskRunnable(Object obj, int i) {
        this.switching_field = i;
        this.wrapped = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                LifecycleOwner lifecycleOwner = (SavedStateOwner) this.wrapped;
                lifecycleOwner.getLifecycle().addObserver(new Bounds1(lifecycleOwner, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                OwnerState ownerState = (OwnerState) this.wrapped;
                // When the lookup yields null, modifierChain is set to null too, so both fields
                // stay in step.
                WindowInsets windowInsets = (WindowInsets) FlowBuilder.requireLocal(ownerState, CompositionHelper.LOCAL_KEY);
                ownerState.localEntry = windowInsets;
                ownerState.modifierChain = windowInsets != null ? new ModifierChain(windowInsets.context, windowInsets.palette, windowInsets.color, windowInsets.density) : null;
                return Unit.INSTANCE;
            }
            case 2:
                return this.wrapped;
            case 3: {
                KeyedHolder keyedHolder = (KeyedHolder) this.wrapped;
                return KeyedLookup.lookup(keyedHolder, keyedHolder.key);
            }
            case 4:
                return ((AppComponent) this.wrapped).context;
            case 5: {
                SynchronizedState synchronizedState = (SynchronizedState) this.wrapped;
                // The drain repeats until hasPending reports nothing left, so entries added after
                // the lock is released get another pass. If another caller is already draining, a
                // pass does nothing and the loop ends only when hasPending turns false.
                while (true) {
                    synchronized (synchronizedState.lock) {
                        // The lock is reentrant, so a nested call on the same thread could get
                        // back in. The draining flag stops that call from draining the list a
                        // second time. The finally block resets the flag even if an action throws.
                        if (!synchronizedState.draining) {
                            synchronizedState.draining = true;
                            try {
                                PendingList pending = synchronizedState.pending;
                                Object[] elements = pending.elements;
                                int size = pending.size;
                                for (int i2 = 0; i2 < size; i2++) {
                                    SlotState slotState = (SlotState) elements[i2];
                                    HashTable table = slotState.table;
                                    Function1 function12 = slotState.action;
                                    Object[] objArr = table.keys;
                                    long[] jArr = table.metadata;
                                    // Metadata is read one long at a time, eight slot bytes per
                                    // group. i3 runs from 0 to length2, which is jArr.length minus
                                    // 2.
                                    int length2 = jArr.length - 2;
                                    if (length2 >= 0) {
                                        int i3 = 0;
                                        while (true) {
                                            long j = jArr[i3];
                                            // Each metadata byte below 0x80 marks an occupied slot.
                                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                                // i4 is 8 for every group before the last. At i3 ==
                                                // length2, the shift gives 1, so only 7 slots are
                                                // read.
                                                int i4 = 8 - (~(i3 - length2) >>> 31);
                                                for (int i5 = 0; i5 < i4; i5++) {
                                                    if ((j & 0xffL) < 128L) {
                                                        // The key index is group * 8 + byte position; for
                                                        // example, group 2, byte 3 gives index 19.
                                                        function12.invoke(objArr[(i3 << 3) + i5]);
                                                    }
                                                    j >>= 8;
                                                }
                                                // Only the last group can have i4 of 7, so the scan
                                                // ends there.
                                                if (i4 != 8) {
                                                    break;
                                                }
                                            }
                                            if (i3 == length2) {
                                                break;
                                            }
                                            i3++;
                                        }
                                    }
                                    // The table is cleared only after its action has seen every
                                    // occupied key. If an action throws, the clear is skipped, but
                                    // draining is still reset.
                                    table.clear();
                                }
                            } finally {
                                synchronizedState.draining = false;
                            }
                        }
                    }
                    if (!synchronizedState.hasPending()) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 6:
                return PayloadWrapper.wrap(((HelperPayload) this.wrapped).string);
            case 7:
                return FlightImportScheduler.enqueueImportFlights(((ImportRequest) this.wrapped).context, false, ImportTrigger.Scheduled, null, 56);
            case 8: {
                SyncJob syncJob = (SyncJob) this.wrapped;
                // The pending reference is cleared first. The store is flushed before it is
                // closed, so buffered writes land before the close. Only then is the job launched
                // again. The result is always TRUE.
                syncJob.pending = null;
                FlowBuilder.getStore(syncJob).flush();
                FlowBuilder.getStore(syncJob).close();
                CoroutineLauncher.launch(syncJob);
                return Boolean.TRUE;
            }
            case 9: {
                SyncTask syncTask = (SyncTask) this.wrapped;
                // Same sequence as case 8, applied to a SyncTask and its pendingJob.
                syncTask.pendingJob = null;
                FlowBuilder.getStore(syncTask).flush();
                FlowBuilder.getStore(syncTask).close();
                CoroutineLauncher.launch(syncTask);
                return Boolean.TRUE;
            }
            case 10:
                return WebAddressUtils.pair("USING CLOSED SCOPE ", (String) this.wrapped);
            case 11: {
                WorkContinuation workContinuation = (WorkContinuation) this.wrapped;
                String str = WorkerTags.TAG;
                WorkManager workManager = workContinuation.manager;
                // Cycle check: the set starts as the continuation's own ids. If any of them
                // appears in getAllIds, z stays true, the loop breaks early and the exception is
                // thrown. If none does, z becomes false.
                HashSet hashSet = new HashSet<>();
                hashSet.addAll(workContinuation.ids);
                HashSet allIds = WorkContinuation.getAllIds(workContinuation);
                Iterator it = hashSet.iterator();
                boolean z = true;
                while (true) {
                    if (!it.hasNext()) {
                        hashSet.removeAll(workContinuation.ids);
                        z = false;
                        break;
                    }
                    if (allIds.contains((String) it.next())) {
                        break;
                    }
                }
                if (z) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + workContinuation + ")");
                }
                WorkDatabase workDatabase = workManager.database;
                Processor processor = workManager.config;
                // The work-spec update and the isEnqueued check sit between b() and p(). f() runs
                // in finally even if the update throws.
                workDatabase.b();
                boolean isEnqueued;
                try {
                    RuntimeHelpers.updateWorkSpecs(workDatabase, processor, workContinuation);
                    isEnqueued = WorkerTags.isEnqueued(workContinuation);
                    workDatabase.p();
                } finally {
                    workDatabase.f();
                }
                // Scheduling happens only after f() has run, and only when isEnqueued was true.
                if (isEnqueued) {
                    Schedulers.schedule(processor, workManager.database, workManager.taskExecutor);
                }
                return Unit.INSTANCE;
            }
            default: {
                WorkManager workManager2 = (WorkManager) this.wrapped;
                WorkDatabase workDatabase2 = workManager2.database;
                Context context3 = workManager2.context;
                String str2 = JobSchedulerHelper.TAG;
                // On SDK 34 and above, cancelAll on the provider's scheduler runs first. Then
                // every job returned by getPendingJobs is cancelled by id, and a null or empty
                // list skips that loop.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerProvider.get(context3).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context3.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context3, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it2 = pendingJobs.iterator();
                    while (it2.hasNext()) {
                        JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) it2.next()).getId());
                    }
                }
                ((Number) DatabaseRunner.run(workDatabase2.w().a, false, true, new DatabaseBlock(6))).intValue();
                // Rescheduling comes after all the cancellation steps, so the remaining work is
                // scheduled again from the database.
                Schedulers.schedule(workManager2.config, workDatabase2, workManager2.taskExecutor);
                return Unit.INSTANCE;
            }
        }
    }
}
