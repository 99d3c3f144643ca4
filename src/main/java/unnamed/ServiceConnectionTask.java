/*
 * Runs under the connection manager's lock to register a pending task, count the connection, and
 * hand the integrity-token task to the manager. It doesn't check the count before calling
 * handleTask, so handleTask runs whether or not a connection already existed.
 */
package unnamed;

public final class ServiceConnectionTask extends CompletingRunnable {

    public final ServiceConnectionManager connectionManager;
    public final TaskSource2 task;
    public final IntegrityTokenTask connection;

    public ServiceConnectionTask(ServiceConnectionManager manager, TaskSource2 parentTask, TaskSource2 pendingTask, IntegrityTokenTask integrityTokenTask) {
        super(parentTask);
        this.connectionManager = manager;
        this.task = pendingTask;
        this.connection = integrityTokenTask;
    }

    @Override 
    public final void execute() {
        // Holding manager.lock keeps the add, listener registration and count increment in step
        // with other code that uses the same lock.
        synchronized (this.connectionManager.lock) {
            ServiceConnectionManager manager = this.connectionManager;
            TaskSource2 pendingTask = this.task;
            manager.pendingTasks.add(pendingTask);
            pendingTask.source.addOnCompleteListener(new TaskWrapper(2, manager, pendingTask));
            // getAndIncrement returns the old count. The first call sees 0 and logs nothing; later
            // calls see 1 or more and log the message.
            if (this.connectionManager.connectionCount.getAndIncrement() > 0) {
                this.connectionManager.logger.log("Already connected to the service.");
            }
            ServiceConnectionManager.handleTask(this.connectionManager, this.connection);
        }
    }
}
