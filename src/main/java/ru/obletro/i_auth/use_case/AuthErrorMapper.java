/*
 * Rewrites failed results from the Google-for-email auth flow: an ApiError with status 403, 409 or
 * 429 becomes ProviderAccess, AlreadyConnected or LimitReached respectively, wrapped in a new
 * FailureResult. Successes, failures that are not ApiError and other codes come back as the same
 * object.
 */
package ru.obletro.i_auth.use_case;

import ru.obletro.domain.errors.ApiError;

import unnamed.FailureResult;
import unnamed.OperationResult;

public abstract class AuthErrorMapper {
    public static final OperationResult mapGoogleForEmailError(OperationResult result) {
        ApiError apiError;
        if (!(result instanceof FailureResult)) {
            return result;
        }
        Throwable th = ((FailureResult) result).error;
        if (th instanceof ApiError) {
            apiError = (ApiError) th;
        } else {
            apiError = null;
        }
        if (apiError == null) {
            return result;
        }
        // For example a 409 passes the first check, fails the second and yields AlreadyConnected.
        int i = apiError.code;
        if (i != 403) {
            if (i != 409) {
                if (i != 429) {
                    return result;
                }
                th = new AuthGoogleForEmailError.LimitReached();
            } else {
                th = new AuthGoogleForEmailError.AlreadyConnected();
            }
        } else {
            th = new AuthGoogleForEmailError.ProviderAccess();
        }
        return new FailureResult(th);
    }
}
