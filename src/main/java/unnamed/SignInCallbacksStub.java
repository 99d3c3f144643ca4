/*
 * Dispatches incoming binder transactions by code. Each known code reads its typed arguments from
 * the request parcel and checks that no data remains; then a no-exception reply is written and
 * true is returned. Only code 8 acts on what it reads, by posting a task to the coordinator's
 * handler. The other known codes read their arguments and discard them. Unknown codes return false
 * without touching the reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        Status status2;
        switch (i) {
            case 3: {
                ConnectionResult connectionResult = (ConnectionResult) ParcelHelper.readTyped(parcel, ConnectionResult.CREATOR);
                IntentResult intentResult = (IntentResult) ParcelHelper.readTyped(parcel, IntentResult.CREATOR);
                // Every read sequence ends with enforceNoDataAvail, so each code must consume
                // exactly the arguments it expects.
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            }
            case 4: {
                status2 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            }
            case 6: {
                status2 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            }
            case 7: {
                Status status = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readTyped(parcel, GoogleSignInAccount.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            }
            case 8: {
                SignInResponse signInResponse = (SignInResponse) ParcelHelper.readTyped(parcel, SignInResponse.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                // The cast requires this object to be a SignInCoordinator; any other subclass
                // fails here with ClassCastException.
                SignInCoordinator signInCoordinator = (SignInCoordinator) this;
                signInCoordinator.handler.post(new TaskRunnable4(signInCoordinator, signInResponse, false, 15));
                break;
            }
            case 9: {
                StatusResult2 statusResult2 = (StatusResult2) ParcelHelper.readTyped(parcel, StatusResult2.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            }
            default:
                // Returning false skips writeNoException and leaves the unknown code to the
                // caller.
                return false;
        }
        parcel2.writeNoException();
        return true;
    }

    public SignInCallbacksStub(String str, int i) {
        super(str, i);
    }
}
