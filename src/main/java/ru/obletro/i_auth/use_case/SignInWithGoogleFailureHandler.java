/*
 * Failure listener for a Google Play services task in the Google sign-in flow. It logs the
 * exception through the use case's logger and resumes the waiting continuation with a
 * GenericSignInFlowError failure, so the specific cause appears only in the log.
 */
package ru.obletro.i_auth.use_case;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

import unnamed.DebugLogger;
import unnamed.GoogleSignInUseCase;
import unnamed.RequestResult;

public final class SignInWithGoogleFailureHandler implements OnFailureListener {
    public final GoogleSignInUseCase useCase;
    public final Continuation continuation;

    public SignInWithGoogleFailureHandler(GoogleSignInUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        this.continuation = continuation;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception error) {
        DebugLogger.logInfo(this.useCase.logger, "SignInWithGoogleUseCase: addOnFailureListener=" + error);
        this.continuation.resumeWith(new RequestResult.Failure(new SignInWithGoogleUseCase.Error.GenericSignInFlowError()));
    }
}
