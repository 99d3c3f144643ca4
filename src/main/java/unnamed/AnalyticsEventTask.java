/*
 * A task that makes one of two calls on the owner's MeasurementClient when execute runs. Each
 * constructor fixes kind and the meaning of payload: payload is a Bundle when kind is 0 and an
 * ActivityRecord when kind is 1. execute switches on kind to pick the call.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Objects;

public final class AnalyticsEventTask
extends AbstractUserPropertyTask {
    // 0 clears a conditional user property, 1 sets the current screen
    public final int kind;
    public final String firstValue;
    public final String secondValue;
    public final Parcelable payload;
    public final ServiceClient owner;

    public AnalyticsEventTask(ServiceClient serviceClient, String string, String string2, Bundle bundle) {
        super(serviceClient, true);
        this.kind = 0;
        this.owner = serviceClient;
        this.firstValue = string;
        this.secondValue = string2;
        this.payload = bundle;
        // The null check runs only after the super constructor has already received serviceClient.
        Objects.requireNonNull(serviceClient);
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                MeasurementClient client = this.owner.client;
                // The client must be present when the task runs, not only when the task was built.
                Preconditions.checkNotNull(client);
                client.clearConditionalUserProperty(this.firstValue, this.secondValue, (Bundle)this.payload);
                return;
            }
            default: {
                MeasurementClient client = this.owner.client;
                Preconditions.checkNotNull(client);
                // startTimeMillis comes from the superclass and is passed along with the screen
                // details.
                client.setCurrentScreenByScionActivityInfo((ActivityRecord)this.payload, this.firstValue, this.secondValue, this.startTimeMillis);
                return;
            }
        }
    }

    public AnalyticsEventTask(ServiceClient serviceClient, ActivityRecord activityRecord, String string, String string2) {
        super(serviceClient, true);
        this.kind = 1;
        this.owner = serviceClient;
        this.payload = activityRecord;
        this.firstValue = string;
        this.secondValue = string2;
        Objects.requireNonNull(serviceClient);
    }
}
