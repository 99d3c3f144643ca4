package ru.obletro.i_auth.use_case;

import android.app.PendingIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DebugLogger;
import unnamed.FailureResult;
import unnamed.GoogleSignInUseCase;
import unnamed.ResumableContinuation;
import unnamed.SignInResultParcel;
import unnamed.SuccessResult;

/**
 * Turns a sign-in result into exactly one resume of the continuation.
 */
public final class SignInWithGoogleResultHandler implements Function1 {
    public final GoogleSignInUseCase useCase;
    public final ResumableContinuation continuation;

    public SignInWithGoogleResultHandler(GoogleSignInUseCase useCase, ResumableContinuation continuation) {
        this.useCase = useCase;
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SignInResultParcel signInResultParcel = (SignInResultParcel) obj;
        DebugLogger debugLogger = this.useCase.logger;
        boolean hasResolution = signInResultParcel.resolution != null;
        String str = signInResultParcel.token;
        DebugLogger.logInfo(debugLogger, "SignInWithGoogleUseCase: addOnSuccessListener, hasResolution=" + hasResolution + ", hasServerAuthCode=" + (str != null));
        PendingIntent pendingIntent = signInResultParcel.resolution;
        ResumableContinuation resumableContinuation = this.continuation;
        // A resolution intent takes precedence even when a token is also present. The caller
        // receives the intent inside StartScopesRequestIntent so it can launch the scopes request.
        if (pendingIntent != null) {
            resumableContinuation.resumeWith(new FailureResult(new SignInWithGoogleUseCase$Error.StartScopesRequestIntent(pendingIntent)));
        } else if (str == null) {
            DebugLogger.logInfo(debugLogger, "SignInWithGoogleUseCase: no resolution and no server auth code");
            resumableContinuation.resumeWith(new FailureResult(new SignInWithGoogleUseCase$Error.GenericSignInFlowError()));
        } else {
            resumableContinuation.resumeWith(new SuccessResult(str));
        }
        return Unit.INSTANCE;
    }
}
