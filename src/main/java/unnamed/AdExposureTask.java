/*
 * Task that tells the owner client's service to begin or to end exposure of one ad unit, passing
 * along startElapsedMillis from the base task. kind is fixed in the constructor and picks the
 * direction.
 */
package unnamed;

import java.util.Objects;

public final class AdExposureTask extends AbstractUserPropertyTask {
    public final int kind;
    public final String adUnitId;
    public final ServiceClient owner;

    public AdExposureTask(ServiceClient serviceClient, String str, int i) {
        super(serviceClient, true);
        this.kind = i;
        switch (i) {
            case 1:
                this.adUnitId = str;
                Objects.requireNonNull(serviceClient);
                this.owner = serviceClient;
                return;
            default:
                this.adUnitId = str;
                Objects.requireNonNull(serviceClient);
                this.owner = serviceClient;
                return;
        }
    }

    @Override
    public final void execute() {
        // kind 0 begins exposure and any other value ends it; the owner's service must be non-null
        // before either call can reach it.
        if (this.kind != 0) {
            ClientService e = this.owner.service;
            FlowOperators.checkNotNull(e);
            e.endAdUnitExposure(this.adUnitId, this.startElapsedMillis);
            return;
        }
        ClientService e2 = this.owner.service;
        FlowOperators.checkNotNull(e2);
        e2.beginAdUnitExposure(this.adUnitId, this.startElapsedMillis);
    }
}
