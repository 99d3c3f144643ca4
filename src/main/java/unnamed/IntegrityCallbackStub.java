/*
 * Binder stub attached under the integrity service callback interface descriptor. It holds the
 * service client, a logger tagged for token-request callbacks, and a task source.
 */
package unnamed;

public final class IntegrityCallbackStub extends BinderStub {

    public final IntegrityServiceClient delegate;

    public final PlayCoreLogger callbackLogger;

    public final TaskSource2 listener;

    public IntegrityCallbackStub(IntegrityServiceClient client, TaskSource2 taskSource2) {
        super(0);
        this.delegate = client;
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
        this.callbackLogger = new PlayCoreLogger("OnRequestIntegrityTokenCallback");
        this.listener = taskSource2;
    }
}
