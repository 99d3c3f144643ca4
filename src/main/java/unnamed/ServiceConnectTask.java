/*
 * Task that, under the client's lock, registers its pending task with the client and then connects
 * through ServiceConnectionClient.connect with the callback.
 */
package unnamed;

public final class ServiceConnectTask extends PendingServiceCall {
    public final TaskSource2 task;
    public final ServiceCall callback;
    public final ServiceConnectionClient client;

    public ServiceConnectTask(ServiceConnectionClient client, TaskSource2 parentTask, TaskSource2 task, ServiceCall callback) {
        super(parentTask);
        this.task = task;
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void run() {
        // Holding client.lock keeps the registration, the counter bump and the connect call
        // together with respect to other holders of that lock.
        synchronized (this.client.lock) {
            ServiceConnectionClient client = this.client;
            TaskSource2 pending = this.task;
            client.pendingTasks.add(pending);
            pending.task.addOnCompleteListener(new JsValueConverter(18, client, pending));
            // getAndIncrement returns the count before this call, so only the second and later
            // calls log; connect runs every time.
            if (this.client.connectCount.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }

            ServiceConnectionClient.connect(this.client, this.callback);
        }
    }
}
