package ru.obletro.i_auth.use_case;

import unnamed.DebugLogger;
import unnamed.ErrorCallback;
import unnamed.FailureResult;
import unnamed.GoogleSignInUseCase;
import unnamed.ResumableContinuation;

/**
 * Any sign-in failure is logged with its exception and then reduced to GenericSignInFlowError, so
 * the cause does not reach the continuation.
 */
public final class SignInWithGoogleFailureHandler implements ErrorCallback {
    public final GoogleSignInUseCase useCase;
    public final ResumableContinuation continuation;

    public SignInWithGoogleFailureHandler(GoogleSignInUseCase useCase, ResumableContinuation continuation) {
        this.useCase = useCase;
        this.continuation = continuation;
    }

    @Override // unnamed.ErrorCallback
    public final void onFailure(Exception error) {
        DebugLogger.logInfo(this.useCase.logger, "SignInWithGoogleUseCase: addOnFailureListener=" + error);
        this.continuation.resumeWith(new FailureResult(new SignInWithGoogleUseCase$Error.GenericSignInFlowError()));
    }
}
