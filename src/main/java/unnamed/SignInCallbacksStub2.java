/*
 * Receives Binder transactions for the sign-in callbacks interface and routes status results to a
 * SignInListener according to the kind chosen at construction. Transaction 102 goes to
 * onStatusResult and 103 goes to onStatusUpdate. Kind 0 forwards only the first and kind 1 only
 * the second; any other pairing throws UnsupportedOperationException. Transaction 101 reads an
 * account and a status and then throws, and any other code returns false as not handled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInCallbacksStub2 extends StubBase implements StatusCallback {
    /**
     * 0 lets onStatusResult forward to the listener and 1 lets onStatusUpdate do so; the other
     * method throws.
     */
    public final int kind;
    public final SignInListener callback;

    @Override
    public void onStatusResult(Status status) {
        switch (this.kind) {
            case 0:
                this.callback.onSignInResult(status);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onStatusUpdate(Status status) {
        switch (this.kind) {
            case 1:
                this.callback.onSignInResult(status);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean handleTransaction(int n, Parcel parcel, Parcel parcel2) {
        // Worked case: code 103 with kind 1 reads a Status, finishes the read, calls the listener,
        // writes a no-exception reply and returns true.
        if (n != 101) {
            if (n != 102) {
                if (n != 103) {
                    return false;
                }
                Status status = (Status)ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.finishRead(parcel);
                this.onStatusUpdate(status);
            } else {
                Status status = (Status)ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.finishRead(parcel);
                this.onStatusResult(status);
            }
        } else {
            // Both values are read in order, account first and then status, before the exception
            // is thrown.
            GoogleSignInAccount account = (GoogleSignInAccount)ParcelReader.readParcelable(parcel, GoogleSignInAccount.CREATOR);
            Status status = (Status)ParcelReader.readParcelable(parcel, Status.CREATOR);
            ParcelReader.finishRead(parcel);
            // Sign-in results with an account are not handled by this callback
            throw new UnsupportedOperationException();
        }
        // Reached only after a status was delivered; the reply then reports success.
        parcel2.writeNoException();
        return true;
    }

    public SignInCallbacksStub2(SignInListener signInListener, int n) {
        this.kind = n;
        this.callback = signInListener;
        // The descriptor string names the Binder interface this stub answers for.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 2);
    }
}
