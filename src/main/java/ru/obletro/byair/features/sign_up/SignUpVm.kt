package ru.obletro.byair.features.sign_up

import kotlinx.coroutines.flow.first
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.sign_up.SignUpRoute.SignUpOption
import ru.obletro.byair.features.sign_up.SignUpRoute.SignUpParams
import ru.obletro.i_auth.use_case.SignInWithAppleUseCase
import ru.obletro.uikit.TextSource
import com.norraren.android.R
import unnamed.AppDeps
import unnamed.ButtonState
import unnamed.DefaultGoogleSignIn
import unnamed.EditNameViewEvent
import unnamed.GoogleScopeProvider
import unnamed.GoogleSignInUseCase
import unnamed.RequestResult
import unnamed.ServiceHolder4
import unnamed.SignUpState
import unnamed.SignUpViewEvent
import unnamed.navigateBack

/**
 * The sign-up sheet: Google always, Apple for OptionSecondary, the primary (e-mail) button for
 * OptionPrimary. Each way out answers params.requestKey with the route's SignUpState: success
 * closes the sheet, an error is shown and the sheet stays, dismissing answers StateInitial.
 */
class SignUpVm(
    deps: AppDeps,
    val params: SignUpParams,
    private val googleSignIn: GoogleSignInUseCase,
    private val appleSignIn: SignInWithAppleUseCase,
) : BaseAppVm<SignUpState, EditNameViewEvent>(buildState(params, false), deps) {

    /** Closes the sheet at most once, whichever way out comes first. */
    private var closed = false

    fun onViewEvent(event: SignUpViewEvent) {
        when (event) {
            is SignUpViewEvent.OnSignInWithGoogleClick -> signIn {
                googleSignIn(ServiceHolder4(DefaultGoogleSignIn(GoogleScopes, null)))
            }
            is SignUpViewEvent.OnSignInWithAppleClick -> signIn { appleSignIn().first() }
            // The e-mail sheet (SignUpWithEmailContent) has no view model in this version.
            is SignUpViewEvent.OnPrimaryAuthClick -> Unit
            is SignUpViewEvent.OnLinkedClick,
            is SignUpViewEvent.OnDismiss -> close(SignUpRoute.SignUpState.StateInitial())
        }
    }

    private fun signIn(block: suspend () -> RequestResult<Unit>) {
        updateState { buildState(params, true) }
        launchSafe {
            when (val result = block()) {
                is RequestResult.Success -> close(SignUpRoute.SignUpState.StateSuccess())
                is RequestResult.Failure -> {
                    sendResult(params.requestKey, SignUpRoute.SignUpState.StateError(result.throwable))
                    handleError(result.throwable)
                    updateState { buildState(params, false) }
                }
            }
        }
    }

    private fun close(result: SignUpRoute.SignUpState) {
        if (closed) return
        closed = true
        sendResult(params.requestKey, result)
        launchSafe { deps.router.navigateBack(true) }
    }

    companion object {
        /** Profile and e-mail; Gmail's read-only scope only while the remote flag asks for it. */
        private val GoogleScopes = listOf(GoogleScopeProvider(1), GoogleScopeProvider(0), GoogleScopeProvider(2))

        /** While a sign-in runs every button is off and shows progress. */
        private fun buildState(params: SignUpParams, loading: Boolean): SignUpState {
            fun button(text: Int) = ButtonState(TextSource.ResourceIdSource(text), !loading, loading)
            return SignUpState(
                signInWithGoogleState = button(R.string.sign_in_options_google_action),
                signInWithAppleState = if (params.options.any { it is SignUpOption.OptionSecondary }) {
                    button(R.string.sign_in_options_apple_action)
                } else null,
                primaryAuthState = if (params.options.any { it is SignUpOption.OptionPrimary }) {
                    button(R.string.sign_in_options_email_action)
                } else null,
            )
        }
    }
}
