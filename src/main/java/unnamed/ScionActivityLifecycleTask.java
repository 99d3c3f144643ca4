/*
 * Timed task that reports one activity lifecycle event to the client's service, chosen by
 * eventType: 0 reports pause, 1 reports stop and any other value reports destroy. Each report
 * passes an ActivityRecord built from the stored activity, together with the task's start time.
 */
package unnamed;

import android.app.Activity;

public final class ScionActivityLifecycleTask extends TimedTask2 {
    public final Activity activity;
    public final ClientHolder holder;
    public final int eventType;

    public ScionActivityLifecycleTask(ClientHolder holder, Activity activity, int i) {
        // The holder's client is cast to ServiceClient, so a client of any other type throws
        // ClassCastException.
        super((ServiceClient) holder.client, true);
        this.eventType = i;
        // Every branch stores the same values, so eventType only affects execute.
        switch (this.eventType) {
            case 1:
                this.holder = holder;
                this.activity = activity;
                return;
            case 2:
                this.holder = holder;
                this.activity = activity;
                return;
            default:
                this.holder = holder;
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void execute() {
        switch (this.eventType) {
            case 0:
                ClientService clientService = ((ServiceClient) this.holder.client).service;
                FlowOperators.checkNotNull(clientService);
                // startElapsedMillis comes from TimedTask2 and is passed along unchanged with the
                // record.
                clientService.onActivityPausedByScionActivityInfo(ActivityRecord.fromActivity(this.activity), this.startElapsedMillis);
                return;
            case 1:
                ClientService clientService2 = ((ServiceClient) this.holder.client).service;
                FlowOperators.checkNotNull(clientService2);
                clientService2.onActivityStoppedByScionActivityInfo(ActivityRecord.fromActivity(this.activity), this.startElapsedMillis);
                return;
            default:
                ClientService clientService3 = ((ServiceClient) this.holder.client).service;
                FlowOperators.checkNotNull(clientService3);
                clientService3.onActivityDestroyedByScionActivityInfo(ActivityRecord.fromActivity(this.activity), this.startElapsedMillis);
                return;
        }
    }
}
