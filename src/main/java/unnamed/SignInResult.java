/*
 * Immutable pair of a Google sign-in account and its Status, exposing the status through the
 * ResultHolder3 contract.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInResult implements ResultHolder3 {

    public final GoogleSignInAccount account;

    public final Status status;

    public SignInResult(GoogleSignInAccount googleSignInAccount, Status status) {
        this.account = googleSignInAccount;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
