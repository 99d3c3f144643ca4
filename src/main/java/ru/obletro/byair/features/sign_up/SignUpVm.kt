package ru.obletro.byair.features.sign_up

import android.content.Context
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.sign_up.SignUpRoute.SignUpOption
import ru.obletro.byair.features.sign_up.SignUpRoute.SignUpParams
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailCommandHandler
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailStoreCommand
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailValidateEmailCommandHandler
import ru.obletro.i_auth.use_case.SignInWithAppleUseCase
import ru.obletro.i_auth.use_case.SignInWithGoogleUseCase
import ru.obletro.uikit.TextSource
import com.norraren.android.R
import unnamed.ActivityResultRouter
import unnamed.AppDeps
import unnamed.ButtonState
import unnamed.DefaultGoogleSignIn
import unnamed.ScopedGoogleSignIn
import unnamed.ViewModelEvent
import unnamed.EmailContentEvent
import unnamed.EmailContentState
import unnamed.GoogleScopeProvider
import unnamed.GoogleSignInUseCase
import unnamed.IntentActionsManager
import unnamed.NamedToggle
import unnamed.RequestResult
import unnamed.SearchText
import unnamed.GoogleSignInRequest
import unnamed.SignUpAuthLinkResult
import unnamed.SignUpState
import unnamed.SignUpViewEvent
import unnamed.navigateBack
import unnamed.requestKey

/**
 * The sign-up sheet: Google always, Apple for OptionSecondary, the primary (e-mail) button for
 * OptionPrimary. Each way out answers params.requestKey with the route's SignUpState: success
 * closes the sheet, an error is shown and the sheet stays, dismissing answers StateInitial.
 * The e-mail button opens the e-mail sheet (emailState), which sends a sign-in link to the address.
 * When Google asks for the user's consent first, its screen opens (requestRouter); the code it
 * answers is signed in with, a closed consent ends as the sign-in's error.
 */
class SignUpVm(
    deps: AppDeps,
    val params: SignUpParams,
    private val googleSignIn: GoogleSignInUseCase,
    private val appleSignIn: SignInWithAppleUseCase,
    private val validateEmail: SignUpWithEmailValidateEmailCommandHandler,
    private val signUpWithEmail: SignUpWithEmailCommandHandler,
    private val intentActions: IntentActionsManager,
    private val requestRouter: ActivityResultRouter,
    private val context: Context,
) : BaseAppVm<SignUpState, ViewModelEvent>(buildState(params, false), deps) {

    /** Closes the sheet at most once, whichever way out comes first. */
    private var closed = false

    private val email = MutableStateFlow<EmailContentState?>(null)

    /** The e-mail sheet while it is open, shown in place of the sign-up sheet. */
    val emailState: StateFlow<EmailContentState?> get() = email

    private var address = ""
    private var addressValid = false
    private var sendingLink = false

    private val consentKey = requestKey(this, "RequestAuthScopes")

    init {
        launchLoop {
            requestRouter.register(consentKey, ActivityResultContracts.StartIntentSenderForResult()).collect { result ->
                val data = result.data
                // No result intent: the user closed the consent screen.
                if (data == null) {
                    fail(ApiException(Status.RESULT_CANCELED))
                } else signIn {
                    try {
                        val code = Identity.getAuthorizationClient(context).getAuthorizationResultFromIntent(data).serverAuthCode
                            ?: return@signIn RequestResult.Failure(SignInWithGoogleUseCase.Error.GenericSignInFlowError())
                        googleSignIn(googleSignInOf(code))
                    } catch (e: ApiException) {
                        RequestResult.Failure(e)
                    }
                }
            }
        }
    }

    /**
     * Google as the only offer is the e-mail import's mailbox connection: a scoped sign-in, whose code goes to the
     * e-mail endpoint; the account sign-up's goes to the Google endpoint.
     */
    private fun googleSignInOf(code: String?) = GoogleSignInRequest(
        if (params.options.singleOrNull() is SignUpOption.OptionTertiary) ScopedGoogleSignIn(GoogleScopes, code)
        else DefaultGoogleSignIn(GoogleScopes, code)
    )

    fun onViewEvent(event: SignUpViewEvent) {
        when (event) {
            is SignUpViewEvent.OnSignInWithGoogleClick -> signIn {
                googleSignIn(googleSignInOf(null))
            }
            is SignUpViewEvent.OnSignInWithAppleClick -> signIn { appleSignIn().first() }
            is SignUpViewEvent.OnPrimaryAuthClick -> showEnterEmail()
            is SignUpViewEvent.OnLinkedClick,
            is SignUpViewEvent.OnDismiss -> close(SignUpRoute.SignUpState.StateInitial())
        }
    }

    fun onEmailEvent(event: EmailContentEvent) {
        when (event) {
            is EmailContentEvent.OnInputChange -> {
                address = event.text
                showEnterEmail()
                launch {
                    // A check that comes back for an address since edited is out of date.
                    validateEmail.doWork(SignUpWithEmailStoreCommand.ValidateEmail(event.text)).collect {
                        if (it is NamedToggle && it.name == address) {
                            addressValid = it.enabled
                            showEnterEmail()
                        }
                    }
                }
            }
            is EmailContentEvent.OnInputClear -> {
                address = ""
                addressValid = false
                showEnterEmail()
            }
            // The button sends the link while the address is entered and opens the mail app after.
            is EmailContentEvent.OnButtonClick -> when (email.value) {
                is EmailContentState.EnterEmail -> if (addressValid && !sendingLink) sendLink(address)
                is EmailContentState.EmailEntered -> intentActions.openEmailApp(::handleError)
                null -> Unit
            }
            is EmailContentEvent.OnBlockClick -> intentActions.openUrl(TermsUrl, ::handleError)
            is EmailContentEvent.OnBottomSheetDismiss -> email.value = null
        }
    }

    private fun sendLink(to: String) {
        sendingLink = true
        showEnterEmail()
        launch {
            signUpWithEmail.doWork(SignUpWithEmailStoreCommand.SignUpWithEmail(to)).collect {
                sendingLink = false
                when (val result = (it as SignUpAuthLinkResult).result) {
                    is RequestResult.Success -> email.value = EmailContentState.EmailEntered(
                        TextSource.StringSource(to),
                        ButtonState(TextSource.ResourceIdSource(R.string.sign_in_with_email_check_email_action)),
                    )
                    is RequestResult.Failure -> {
                        handleError(result.throwable)
                        showEnterEmail()
                    }
                }
            }
        }
    }

    /** The address form: its button takes a valid address, and shows progress while the link goes. */
    private fun showEnterEmail() {
        email.value = EmailContentState.EnterEmail(
            SearchText(
                TextSource.StringSource(address),
                TextSource.ResourceIdSource(R.string.newsletter_subscribe_input_placeholder),
            ),
            ButtonState(TextSource.ResourceIdSource(R.string.common_continue), addressValid && !sendingLink, sendingLink),
        )
    }

    private fun signIn(block: suspend () -> RequestResult<Unit>) {
        updateState { buildState(params, true) }
        launchSafe {
            when (val result = block()) {
                is RequestResult.Success -> close(SignUpRoute.SignUpState.StateSuccess())
                is RequestResult.Failure -> when (val error = result.throwable) {
                    is SignInWithGoogleUseCase.Error.StartScopesRequestIntent -> {
                        launch { requestRouter.launch(IntentSenderRequest.Builder(error.pendingIntent.intentSender).build(), consentKey) }
                    }
                    else -> fail(error)
                }
            }
        }
    }

    private fun fail(error: Throwable) {
        sendResult(params.requestKey, SignUpRoute.SignUpState.StateError(error))
        handleError(error)
        updateState { buildState(params, false) }
    }

    private fun close(result: SignUpRoute.SignUpState) {
        if (closed) return
        closed = true
        sendResult(params.requestKey, result)
        launchSafe { deps.router.navigateBack(true) }
    }

    companion object {
        private const val TermsUrl = "https://travelsite.example/privacy_and_terms"

        /** Profile and e-mail; Gmail's read-only scope always for the scoped sign-in, else only while the remote flag asks for it. */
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
