/*
 * Adapts a FailureListener callback to the sign-in controller: each failure exception is
 * forwarded, together with the captured cancellation signal, to the static
 * CredentialProviderBeginSignInController.i.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class BeginSignInFailureListener implements FailureListener {
    public final CancellationSignal cancellationSignal;
    public final CredentialProviderBeginSignInController controller;

    public BeginSignInFailureListener(CancellationSignal cancellationSignal, CredentialProviderBeginSignInController credentialProviderBeginSignInController) {
        this.controller = credentialProviderBeginSignInController;
        this.cancellationSignal = cancellationSignal;
    }

    @Override // unnamed.FailureListener
    public final void onFailure(Exception exc) {
        // Argument order differs from the constructor: here the controller goes first, then the
        // signal, then the exception.
        CredentialProviderBeginSignInController.i(this.controller, this.cancellationSignal, exc);
    }
}
