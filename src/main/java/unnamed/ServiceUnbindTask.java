/*
 * Runs one of two teardown steps on a service connection, chosen by kind. Kind 0 releases one
 * pending call under the manager's lock and unbinds only when no other calls remain. Unbinding
 * clears the bound flag, the service and the connection, then onReleased runs. Any other kind
 * treats owner as a death recipient, unlinks it from the service binder and clears the service and
 * bound flag.
 */
package unnamed;

public final class ServiceUnbindTask extends ManagedTask {
    public final Object owner;
    public final int kind;

    public ServiceUnbindTask(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Object lock;
        switch (this.kind) {
            case 0:
                lock = ((ServiceConnectionManager) this.owner).lock;
                synchronized (lock) {
                    // Example: pendingCalls 2 drops to 1 and the connection stays open. 1 drops to
                    // 0 and it unbinds. 0 or less unbinds without decrementing.
                    if (((ServiceConnectionManager) this.owner).pendingCalls.get() <= 0 || ((ServiceConnectionManager) this.owner).pendingCalls.decrementAndGet() <= 0) {
                        ServiceConnectionManager holder = (ServiceConnectionManager) this.owner;
                        // When no service is held the unbind is skipped, but onReleased still
                        // runs.
                        if (holder.service != null) {
                            holder.logger.log("Unbind from service.");
                            ServiceConnectionManager holder2 = (ServiceConnectionManager) this.owner;
                            holder2.context.unbindService(holder2.connection);
                            ServiceConnectionManager holder3 = (ServiceConnectionManager) this.owner;
                            holder3.bound = false;
                            holder3.service = null;
                            holder3.connection = null;
                        }
                        ((ServiceConnectionManager) this.owner).onReleased();
                    } else {
                        ((ServiceConnectionManager) this.owner).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            default:
                // For this kind, owner must be a BinderDeathRecipient, and its manager is cast to
                // ServiceConnectionManager.
                ServiceConnectionManager manager = (ServiceConnectionManager) ((BinderDeathRecipient) this.owner).manager;
                manager.logger.log("unlinkToDeath");
                manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                manager.service = null;
                manager.bound = false;
                return;
        }
    }
}
