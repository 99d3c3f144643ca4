/*
 * One class plays one of several unrelated roles, chosen by kind at construction, and reuses the
 * generic primary, secondary and flag fields for each. Kind 0 pairs two lists. Kind 1 pairs a
 * change source with a change batch, which isActive searches. Kind 2 holds JSR-305 settings and a
 * report-level lookup. Kind 3 uses primary as a lock guarding a callback queue in secondary,
 * filled by enqueue and drained by dispatch. Kind 4 holds two strings. Methods cast the fields for
 * one particular kind, so calling them on another kind can throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.List;

public final class EnhancementStateHolder {
    // Selects which of the roles below this instance plays.
    public final int kind;
    public Object secondary;
    public final Object primary;
    public boolean flag;

    public EnhancementStateHolder() {
        this.kind = 3;
        // For kind 3, primary is a private lock object, and secondary stays null until the first
        // enqueue.
        this.primary = new Object();
    }

    public EnhancementStateHolder(String secondary, String primary, boolean flag) {
        this.kind = 4;
        this.secondary = secondary;
        this.primary = primary;
        this.flag = flag;
    }

    public EnhancementStateHolder(List primary, List secondary, boolean flag) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
    }

    public EnhancementStateHolder(Jsr305Settings jsr305, ReportLevelLookup reportLevelLookup) {
        this.kind = 2;
        this.primary = jsr305;
        this.secondary = reportLevelLookup;
        // flag is computed once here. It is true when JSR-305 handling is disabled or the lookup
        // reports IGNORE for the default annotation.
        this.flag = jsr305.disabled || reportLevelLookup.invoke(AnnotationNames.DEFAULT) == ReportLevel.IGNORE;
    }

    /**
     * Returns the active flag of the first tracked change whose id matches, comparing with
     * idEquals. Returns false when no change matches.
     */
    public boolean isActive(long id) {
        Object obj;
        List list = (List) ((ChangeBatch) this.secondary).changes;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = list.get(i);
            if (CoroutineLauncher.idEquals(((TrackedChange) obj).id, id)) {
                break;
            }
            i++;
        }
        TrackedChange change = (TrackedChange) obj;
        return change != null && change.active;
    }

    public void enqueue(TaskCallback taskCallback) {
        synchronized (this.primary) {
            // The queue is created on first use while the lock is held, so two concurrent first
            // calls cannot each create a queue.
            if (this.secondary == null) {
                this.secondary = new ArrayDeque();
            }
            ((ArrayDeque) this.secondary).add(taskCallback);
        }
    }

    // Drains the queued callbacks outside the lock; the flag keeps a second caller from draining at the same time.
    public void dispatch(Task task) {
        synchronized (this.primary) {
            // Returns at once if nothing has ever been enqueued, or if another caller is already
            // draining.
            if (this.secondary == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            TaskCallback taskCallback;
            synchronized (this.primary) {
                // The lock is taken again for each poll, so callbacks enqueued while draining are
                // delivered in the same pass. The flag is cleared under the same lock only once
                // the queue is empty, so a later enqueue is handled by the next dispatch.
                taskCallback = (TaskCallback) ((ArrayDeque) this.secondary).poll();
                if (taskCallback == null) {
                    this.flag = false;
                    return;
                }
            }
            taskCallback.onComplete(task);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                // Only kind 2 has a custom string form. Every other kind uses Object's default.
                return "JavaTypeEnhancementState(jsr305=" + ((Jsr305Settings) this.primary) + ", getReportLevelForAnnotation=" + ((ReportLevelLookup) this.secondary) + ')';
            default:
                return super.toString();
        }
    }

    public EnhancementStateHolder(ChangeSource source, ChangeBatch batch) {
        this.kind = 1;
        this.primary = source;
        this.secondary = batch;
    }
}
