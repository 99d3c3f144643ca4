/*
 * Flow collector that turns an activity result into a sign-up outcome on SignUpViewModel, with
 * mode choosing the path. Mode 0 reads a Google sign-in status and account from the result intent,
 * turns them into a task, and takes a string from the account. Any other mode reads a token
 * through AuthorizationHelper. Both paths end by passing a result object to handleAuthResult, and
 * failures are also reported through reportAuthEvent and logged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class SignInCollector implements FlowCollector {
    public final int mode;
    public final SignUpViewModel viewModel;

    public SignInCollector(SignUpViewModel signUpViewModel, int index) {
        this.mode = index;
        this.viewModel = signUpViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation frame) {
        int mode = this.mode;
        SignUpViewModel signUpViewModel = this.viewModel;
        String str = null;
        switch (mode) {
            case 0: {
                Intent intent = ((ActivityResultData) value).data;
                SignInLogger logger = GoogleSignInCommon.LOGGER;
                Status internalError = Status.g;
                SignInResult signInResult;
                // A null intent becomes a result with the internal-error status and no account.
                if (intent == null) {
                    signInResult = new SignInResult(null, internalError);
                } else {
                    Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                    // With no account, the status from the intent is used, falling back to
                    // internal error when that is missing too.
                    if (account == null) {
                        Status failure = status != null ? status : internalError;
                        signInResult = new SignInResult(null, failure);
                    } else {
                        Status success = Status.e;
                        signInResult = new SignInResult(account, success);
                    }
                }
                Status resultStatus = signInResult.status;
                GoogleSignInAccount signedIn;
                TaskSource forException;
                // Success requires both l1 returning true and a non-null account; otherwise the
                // status is converted with ResourceUtils.toApiException.
                if (resultStatus.l1() && (signedIn = signInResult.account) != null) {
                    forException = cil.t(signedIn);
                } else {
                    forException = cil.s(ResourceUtils.toApiException(resultStatus));
                }
                // getResult throws on a failed task; in that case str stays null, and the error is
                // reported and logged before continuing.
                try {
                    str = ((GoogleSignInAccount) forException.getResult(ApiException.class)).b;
                } catch (Throwable th) {
                    String source = signUpViewModel.preferences2.source;
                    String message = th.getMessage();
                    RuntimeException ex = new RuntimeException(message);
                    signUpViewModel.reportAuthEvent(new AuthErrorEvent(ex), source);
                    Object loggerInstance = Logger5.INSTANCE;
                    Logger5.log("SignUpVm: deprecated token error=" + th);
                }
                // Reached on both success and failure, so the view model always gets a
                // StringHolder9, carrying null after an error.
                signUpViewModel.handleAuthResult(new StringHolder9(str));
                return Unit.INSTANCE;
            }
            default: {
                ActivityResultData result = (ActivityResultData) value;
                Context context = signUpViewModel.context;
                SignUpPreferences preferences = signUpViewModel.preferences2;
                Intent data = result.data;
                Unit unit;
                // No data means the flow was closed without a result: a cancel event is reported
                // and NoOpCommand is passed on, with no token.
                if (data == null) {
                    Object loggerInstance = Logger5.INSTANCE;
                    Logger5.log("SignUpVm: auth scopes flow closed by user, resultCode=" + result.resultCode);
                    String step = preferences.source;
                    signUpViewModel.reportAuthEvent(new AuthCancelEvent(0), step);
                    signUpViewModel.handleAuthResult(new NoOpCommand());
                    unit = Unit.INSTANCE;
                } else {
                    // The context must be non-null before AuthorizationHelper is built from it.
                    Preconditions2.checkNotNull(context);
                    AuthorizationOptions options = new AuthorizationOptions();
                    AuthorizationHelper client = new AuthorizationHelper(context, options);
                    try {
                        String idToken = client.getAuthorizationResultFromIntent(data).token;
                        signUpViewModel.handleAuthResult(new StringValueHolder2(idToken));
                    } catch (Throwable th) {
                        Object loggerInstance = Logger5.INSTANCE;
                        boolean isApiException = th instanceof ApiException;
                        String googleAccounts = "";
                        String mainMessage;
                        // The log text is built from the status fields, with nulls turned into
                        // empty text; for example, code 10, a null status message and message x
                        // give "ApiException: statusCode=10, statusMessage=, message=x".
                        if (isApiException) {
                            Status status = ((ApiException) th).a;
                            int statusCode = status.a;
                            String statusMessage = status.b;
                            String safeStatusMessage = statusMessage == null ? "" : statusMessage;
                            String message = th.getMessage();
                            mainMessage = "ApiException: statusCode=" + statusCode + ", statusMessage=" + safeStatusMessage + ", message="
                                    + (message == null ? "" : message);
                        } else {
                            String simpleName = th.getClass().getSimpleName();
                            String message = th.getMessage();
                            mainMessage = ResourceAndStringUtils.concatFourStrings("Error: ", simpleName, ", message=", message == null ? "" : message);
                        }
                        // Listing the accounts has its own catch, so a failure leaves the list
                        // empty and logging still proceeds.
                        try {
                            googleAccounts = ArrayUtils.joinToString(AccountManager.get(context).getAccountsByType("com.google"), ", ", null, null,
                                    new ResultMapper2(25), 30);
                        } catch (Throwable thr) {}
                        Logger5.log("SignUpVm: getAuthorizationResultFromIntent error - " + mainMessage + ", googleAccounts=[" + googleAccounts
                                + "]");
                        String step = preferences.source;
                        String msg = th.getMessage();
                        RuntimeException ex = new RuntimeException(msg);
                        signUpViewModel.reportAuthEvent(new AuthErrorEvent(ex), step);
                        // The failure path still calls handleAuthResult, passing a null token.
                        signUpViewModel.handleAuthResult(new StringValueHolder2(null));
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
