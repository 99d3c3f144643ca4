/*
 * Base class that keeps its host and passes the host's component up to ComponentBase.
 */
package unnamed;

public abstract class MeasurementHelperBase extends ComponentBase {
    public final MeasurementHost measurementHost;

    public MeasurementHelperBase(MeasurementHost host) {
        super(host.component);
        this.measurementHost = host;
    }
}
