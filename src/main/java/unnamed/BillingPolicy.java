/*
 * Abstract contract: subclasses decide isAllowed and build a JobRef through createJob.
 */
package unnamed;

public abstract class BillingPolicy {
    public abstract boolean isAllowed();

    public abstract JobRef createJob();
}
