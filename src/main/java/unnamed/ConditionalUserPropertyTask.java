/*
 * Asks the client's service for conditional user properties filtered by name and origin; the
 * results go to the given BundleReceiver. If the task is cancelled, the receiver gets a null
 * bundle instead, so it always gets a reply.
 */
package unnamed;

import java.util.Objects;

/**
 * Retrieves user properties that match the filter.
 */
public final class ConditionalUserPropertyTask extends TimedTask2 {
    private final ServiceClient client;
    private final String name;
    private final String origin;
    private final BundleReceiver listener;

    public ConditionalUserPropertyTask(ServiceClient client, String name, String origin, BundleReceiver listener) {
        super(client, true);
        this.name = name;
        this.origin = origin;
        this.listener = listener;
        this.client = Objects.requireNonNull(client);
    }


    @Override
    public final void execute() {
        // The service is read when the task executes, not when it is constructed, so it may have
        // become available in between.
        ClientService service = client.service;

        Checks.checkNotNull(service);
        service.getConditionalUserProperties(name, origin, listener);
    }

    @Override
    public final void onCancelled() {
        listener.deliverBundle(null);
    }
}
