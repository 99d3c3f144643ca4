/*
 * Wraps one of two client calls as a task, either setting a user ID or requesting the app instance
 * ID, chosen by which constructor built it.
 */
package unnamed;

import java.util.Objects;

public final class ConsentTask extends AbstractUserPropertyTask {
	public final Object payload;
    public final ServiceClient owner;
    /**
     * 0 comes from the user-ID constructor and 1 from the callback constructor; execute and
     * onCancelled both switch on it, and the runtime type of payload depends on it.
     */
    public final int kind;

	public ConsentTask(ServiceClient service, String userId) {
		super(service, true);
        kind = 0;
        payload = userId;
        Objects.requireNonNull(service);
        owner = service;
	}
	public ConsentTask(ServiceClient service, BundleReceiver cb) {
		super(service, true);
        kind = 1;
        payload = cb;
        Objects.requireNonNull(service);
        owner = service;
	}
	@Override
	public final void execute() {
        switch (this.kind) {
            case 0:
                ClientService service = owner.client;
                FlowOperators.checkNotNull(service);
                // The start time recorded by the base task is sent along with the ID.
                service.setUserId((String) payload, super.startTimeMillis);
                break;
            default:
                ClientService clientService = owner.client;
                FlowOperators.checkNotNull(clientService);
                clientService.getAppInstanceId((BundleReceiver) payload);
        }
	}
	@Override
	public void onCancelled() {
		// Only the callback form reacts to cancellation, delivering a null bundle to its receiver;
		// the user-ID form does nothing.
		switch (this.kind) {
			case 1:
				((BundleReceiver) payload).deliverBundle(null);
			default:
				break;
		}
	}
}
