/*
 * Binder stub that registers itself under the FIDO2 app-callbacks interface name and keeps a
 * result listener.
 */
package unnamed;

public final class Fido2AppCallbacksStub extends BaseBinderStub {
    public final Fido2ResultListener listener;

    public Fido2AppCallbacksStub(Fido2ResultListener listener) {
        this.listener = listener;
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }
}
