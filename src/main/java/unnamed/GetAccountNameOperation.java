/*
 * Sends an account name to a remote service over Binder; on failure it yields a StatusResult4
 * holding the status and no value.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class GetAccountNameOperation extends BaseOperation {
    public final String accountName;

    public GetAccountNameOperation(ObserverRegistry3 observer, String string) {
        super(observer);
        accountName = string;
    }

    @Override
    public final ResultHolder3 createFailedResult(Status status) {
        return new StatusResult4(status, null);
    }

    @Override
    public final void execute(StateHolder2 holder) {
        ClientWrapper client = (ClientWrapper) holder;
        RemoteProxy proxy = (RemoteProxyImpl) client.getService();
        OperationCallback callback = new OperationCallback(this);
        // The writes must stay in this order (token, callback binder, account name, then 1)
        // because the receiving side reads them in that order.
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.descriptor);
        int transactionFlags = TransactionCodes.DEFAULT_FLAGS;
        obtain.writeStrongBinder(callback);
        obtain.writeString(accountName);
        obtain.writeInt(1);
        proxy.transactVoidWrapped(obtain, 42);
    }
}
