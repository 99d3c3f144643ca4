/*
 * Cleanup step for a service connection, chosen by kind. Kind 0 ends one call on a
 * ServiceConnectionManager: under the manager's lock it lowers the active-call count and unbinds
 * only when no other call remains. Any other kind treats owner as a DeathHandler, detaches the
 * manager's death recipient from the service binder, then clears the service and the bound flag.
 */
package unnamed;

public final class ConnectionCleanup
extends BindingTask {
    public final Object owner;
    public final int kind;

    public ConnectionCleanup(Object object, int n) {
        this.kind = n;
        this.owner = object;
        super();
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            default: {
                ServiceConnectionManager manager = (ServiceConnectionManager)((DeathHandler)this.owner).manager;
                manager.logger.debug("unlinkToDeath");
                // Precondition: manager.service must be non-null here, or asBinder throws.
                manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                manager.service = null;
                manager.bound = false;
                return;
            }
            case 0: 
        }
        Object object = ((ServiceConnectionManager)this.owner).lock;
        // The lock makes the count check and the unbind one step, so two calls finishing together
        // cannot both leave the connection open.
        synchronized (object) {
            int n = ((ServiceConnectionManager)this.owner).activeCalls.get();
            // Decrements only when the count is positive, so it never goes below zero. A count of
            // 2 becomes 1 and the connection stays open; a count of 1 becomes 0 and the unbind
            // branch runs, as it does for 0.
            if (n > 0 && ((ServiceConnectionManager)this.owner).activeCalls.decrementAndGet() > 0) {
                ((ServiceConnectionManager)this.owner).logger.debug("Leaving the connection open for other ongoing calls.");
            } else {
                // Unbinds only if a service is still attached, but onCallFinished runs either way.
                if (((ServiceConnectionManager)this.owner).service != null) {
                    ServiceConnectionManager manager = (ServiceConnectionManager)this.owner;
                    manager.logger.debug("Unbind from service.");
                    manager = (ServiceConnectionManager)this.owner;
                    manager.context.unbindService(manager.connection);
                    manager = (ServiceConnectionManager)this.owner;
                    manager.bound = false;
                    manager.service = null;
                    manager.connection = null;
                }
                ((ServiceConnectionManager)this.owner).onCallFinished();
            }
            return;
        }
    }
}
