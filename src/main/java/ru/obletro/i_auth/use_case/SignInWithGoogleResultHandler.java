/*
 * Success callback for a Google authorization request that turns the AuthorizationResult into a
 * RequestResult and resumes the waiting continuation once. A pending intent is returned inside a
 * StartScopesRequestIntent failure so the caller can start it. Otherwise a server auth code yields
 * success, and a result with neither yields GenericSignInFlowError.
 */
package ru.obletro.i_auth.use_case;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.identity.AuthorizationResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import unnamed.DebugLogger;
import unnamed.GoogleSignInUseCase;
import unnamed.RequestResult;

public final class SignInWithGoogleResultHandler implements Function1<Object, Unit> {
    public final GoogleSignInUseCase useCase;
    public final Continuation continuation;

    public SignInWithGoogleResultHandler(GoogleSignInUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object result) {
        AuthorizationResult authorizationResult = (AuthorizationResult) result;
        DebugLogger debugLogger = this.useCase.logger;
        boolean hasResolution = authorizationResult.getPendingIntent() != null;
        String serverAuthCode = authorizationResult.getServerAuthCode();
        // Only whether the intent and the code are present is logged, never the code itself.
        DebugLogger.logInfo(debugLogger, "SignInWithGoogleUseCase: addOnSuccessListener, hasResolution=" + hasResolution + ", hasServerAuthCode=" + (serverAuthCode != null));
        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
        Continuation resumableContinuation = this.continuation;
        // The pending intent is checked before the auth code, so a result carrying both still goes
        // down the intent path.
        if (pendingIntent != null) {
            resumableContinuation.resumeWith(new RequestResult.Failure(new SignInWithGoogleUseCase.Error.StartScopesRequestIntent(pendingIntent)));
        } else if (serverAuthCode == null) {
            DebugLogger.logInfo(debugLogger, "SignInWithGoogleUseCase: no resolution and no server auth code");
            resumableContinuation.resumeWith(new RequestResult.Failure(new SignInWithGoogleUseCase.Error.GenericSignInFlowError()));
        } else {
            resumableContinuation.resumeWith(new RequestResult.Success(serverAuthCode));
        }
        return Unit.INSTANCE;
    }
}
