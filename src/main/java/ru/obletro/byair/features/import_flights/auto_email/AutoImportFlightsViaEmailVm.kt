/*
 * Drives the email flight auto-import screen as a view model over a store. The UI's actions are
 * mapped into AutoImportEvent values and dispatched to the store, and the store's AutoImportAction
 * effects come back through handleEffect, which opens dialogs, the browser or support chat, or
 * navigates back. Dialog answers return as keyed results on the results() stream, and
 * handleRequestResult turns them back into events. The Outlook sign-in code arrives separately,
 * through the activity result router. The purposeIndex field links a purpose dialog's answer to
 * the email it was opened for.
 */
package ru.obletro.byair.features.import_flights.auto_email

import android.net.Uri
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_alert.CommonAlertRoute.AlertParams
import ru.obletro.byair.features.common_alert.CommonAlertRoute.AlertResult
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute.OptionsParams
import ru.obletro.byair.features.common_options.CommonOptionsRoute.SelectedOption
import ru.obletro.byair.features.import_flights.auto_email.AutoImportFlightsViaEmailRoute.AutoImportFlightsViaEmailParams
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.paywallv3.PaywallV3Route.Params
import ru.obletro.byair.features.sign_up.SignUpRoute
import ru.obletro.byair.features.sign_up.SignUpRoute.SignUpMode
import ru.obletro.byair.features.sign_up.SignUpRoute.SignUpOption
import ru.obletro.byair.features.sign_up.SignUpRoute.SignUpParams
import ru.obletro.byair.features.sign_up.SignUpRoute.SignUpState
import ru.obletro.domain.user.UserEmailImportStatusInfo
import ru.obletro.i_auth.use_case.AuthGoogleForEmailError
import ru.obletro.i_auth.use_case.SignInWithOutlookUseCase
import unnamed.RequestResultData
import ru.obletro.uikit.TextSource
import unnamed.ActivityResultRouter
import unnamed.AppDeps
import unnamed.AppLogger
import unnamed.AutoImportAction
import unnamed.AutoImportEvent
import unnamed.AutoImportState
import unnamed.AutoImportStateBuilder
import unnamed.AutoImportEventMapper
import unnamed.IntentActionsManager
import unnamed.PaywallSource
import unnamed.AutoImportFlightsViaEmailStore
import unnamed.StringResultMapper
import unnamed.SupportChatManager
import unnamed.ToolbarState
import unnamed.UserEmailImportAction
import unnamed.navigateBack
import unnamed.showDialog

/**
 * The screen starts in ConnectState, whose toolbar shows the auto-import title, before the store
 * emits any state of its own.
 */
class AutoImportFlightsViaEmailVm(
    deps: AppDeps,
    params: AutoImportFlightsViaEmailParams,
    stateBuilder: AutoImportStateBuilder,
    store: AutoImportFlightsViaEmailStore,
    val intentActions: IntentActionsManager,
    val supportChat: SupportChatManager,
    private val requestRouter: ActivityResultRouter,
) : BaseTeaAppVm<AutoImportState, AutoImportEvent, AutoImportAction>(AutoImportState.ConnectState(
    toolbarState = ToolbarState(title = TextSource.Res(R.string.import_flights_auto_title))
),
    deps,
    store
) {

    /**
     * Converts UserEmailImportAction values from the UI into AutoImportEvent values for dispatch;
     * onViewEvent is its only caller.
     */
    private val eventMapper = AutoImportEventMapper()

    // Id of the email whose purpose is being chosen in the options dialog
    private var purposeIndex: Int? = null

    init {
        // These four keys are exactly the ones handleRequestResult branches on, and each matches
        // the requestKey or resultKey passed to a dialog in handleEffect.
        registerRequestKeys(
            RequestConfirmRemoveEmail,
            RequestSignInWithGoogle,
            RequestChooseEmailProvider,
            RequestKeySelectPurpose,
        )
        // A long-lived collector routes every registered dialog result into handleRequestResult
        // for the view model's lifetime.
        launchLoop {
            results().collect(::handleRequestResult)
        }
        launchLoop {
            // The Outlook sign-in's code, which the launcher activity hands to the result registry
            // under the Outlook key when the browser comes back, is turned into
            // EmailDeleteRequested with that value.
            requestRouter.register(RequestOutlookId, StringResultMapper()).collect { value: String ->
                dispatch(AutoImportEvent.EmailDeleteRequested(value))
            }
        }
    }

    /**
     * Maps the three AuthGoogleForEmailError cases to localized messages; any other throwable,
     * including other sign-in errors, falls back to the base class text.
     */
    override fun errorMessage(throwable: Throwable): String {
        return when (throwable) {
            is AuthGoogleForEmailError.AlreadyConnected -> deps.resources.getString(R.string.ie_msg_already_connected)
            is AuthGoogleForEmailError.LimitReached -> deps.resources.getString(R.string.ie_msg_email_limit_reached)
            is AuthGoogleForEmailError.ProviderAccess -> deps.resources.getString(R.string.ie_msg_provider_access)
            else -> super.errorMessage(throwable)
        }
    }

    /**
     * The when covers each AutoImportAction case. Some cases open a dialog whose answer later
     * returns through handleRequestResult. Others open a URL or the support chat directly.
     */
    override suspend fun handleEffect(effect: AutoImportAction) {
        when (effect) {
            is AutoImportAction.BackAction -> deps.router.navigateBack(true)

            is AutoImportAction.CloseAction -> {
                // The paywall dialog is shown with PaywallSource.ImportEmail and no further
                // argument.
                deps.router.showDialog(
                    PaywallV3Route(Params(PaywallSource.ImportEmail, null))
                )
            }

            is AutoImportAction.ShowProvidersAction ->
                deps.router.showDialog(
                    CommonOptionsRoute(
                        OptionsParams(
                            requestKey = RequestChooseEmailProvider,
                            options = effect.options,
                            selectedId = null
                        )
                    )
                )

            is AutoImportAction.OpenGmailAction ->
                deps.router.showDialog(
                    SignUpRoute(
                        SignUpParams(
                            mode = SignUpMode.EmailMode(),
                            rememberMe = true,
                            requestKey = RequestSignInWithGoogle,
                            options = listOf(SignUpOption.OptionTertiary())
                        )
                    )
                )

            is AutoImportAction.OpenOutlookAction -> {
                // Clears the key's last result on the app's result bus before the browser opens (the
                // result router itself keeps no earlier code to replay).
                sendResult(RequestOutlookId, "")
                // The scope list is joined with single spaces, so scopes ["a", "b"] become "a b".
                // appendQueryParameter then percent-encodes the space in the final URL.
                val scopes = SignInWithOutlookUseCase.Scopes
                // This builds a standard OAuth 2.0 authorization-code request against the
                // Microsoft common endpoint. response_mode=query returns the code in the
                // redirect's query string, and prompt=select_account shows the account chooser
                // even when one account is already signed in.
                val url = Uri.parse("https://login.microsoftonline.com/common/oauth2/v2.0/authorize").buildUpon()
                    .appendQueryParameter("client_id", OUTLOOK_CLIENT_ID)
                    .appendQueryParameter("response_type", "code")
                    .appendQueryParameter("redirect_uri", OUTLOOK_REDIRECT_URI)
                    .appendQueryParameter("scope", scopes.joinToString(separator = " "))
                    .appendQueryParameter("response_mode", "query")
                    .appendQueryParameter("prompt", "select_account")
                    .build()
                    .toString()
                // The failure callback is empty. Unlike the privacy link and support chat, a
                // browser that fails to open is not passed to onError.
                intentActions.openUrl(url) { }
            }

            is AutoImportAction.OpenPrivacyAction -> intentActions.openUrl(
                PRIVACY_AND_TERMS_OF_USE_URL, ::onError
            )

            is AutoImportAction.ShowErrorAction ->
                handleError(effect.error)

            is AutoImportAction.ShowPurposesAction -> {
                // The email's id is remembered before the options dialog opens, because the
                // selected-option result carries only the option id and not which email it was
                // for.
                purposeIndex = effect.emailId
                // The options are taken from the effect as they are, and none is preselected.
                deps.router.showDialog(
                    CommonOptionsRoute(
                        OptionsParams(
                            requestKey = RequestKeySelectPurpose,
                            options = effect.options,
                            selectedId = null
                        )
                    )
                )
            }

            is AutoImportAction.HelpAction -> supportChat.openSupportChat(
                SupportChatManager.ChatSource.AutoEmailScan(),
                ::onError
            )

            is AutoImportAction.RemoveEmailAction -> deps.router.showDialog(
                CommonAlertRoute(
                    AlertParams(
                        title = deps.resources.getString(R.string.ie_dialog_remove_title),
                        message = deps.resources.getString(R.string.ie_dialog_remove_message),
                        positiveLabel = deps.resources.getString(R.string.core_remove),
                        negativeLabel = deps.resources.getString(R.string.core_cancel),
                        resultKey = RequestConfirmRemoveEmail
                    )
                )
            )
        }
    }

    /**
     * The UI's single entry point; handleRequestResult also calls it, so purpose choices go
     * through the same mapper as taps.
     */
    fun onViewEvent(event: UserEmailImportAction) {
        dispatch(eventMapper.mapFlipped(event))
    }

    /**
     * Each branch casts value.data to the type that the matching dialog sends, so a payload of
     * another type throws ClassCastException.
     */
    private fun handleRequestResult(value: RequestResultData) {
        when (value.key) {
            RequestConfirmRemoveEmail -> {
                // Only a positive answer dispatches; a cancel or a dismissed alert leaves the
                // state unchanged.
                if ((value.data as AlertResult).isPositive)
                    dispatch(AutoImportEvent.EmailRemoveConfirmed())
            }
            RequestChooseEmailProvider -> {
                (value.data as SelectedOption).let {
                    // The selected option id is passed on unchanged; the store decides which
                    // provider it means.
                    dispatch(AutoImportEvent.ProviderSelected(it.selectedOptionId))
                }
            }
            RequestSignInWithGoogle -> {
                val state = value.data as SignUpState
                // Every sign-in state is logged before it is handled, including the ignored
                // initial one.
                AppLogger.logWithDefaultTag("AutoImportFlightsViaEmailVm: RequestSignInWithGoogle=$state")
                // StateInitial is ignored. Only success closes the route, and an error is shown.
                when (state) {
                    is SignUpState.StateInitial -> Unit
                    is SignUpState.StateSuccess -> {
                        // This handler is a plain function, so the back navigation is started as a
                        // coroutine through launchLoop.
                        launchLoop { deps.router.navigateBack(true) }
                    }
                    is SignUpState.StateError -> {
                        // The sign-in error goes through the same handleError path as
                        // ShowErrorAction.
                        handleError(state.error)
                    }
                }
            }
            RequestKeySelectPurpose -> {
                // If no email id was stored, the purpose result is dropped. The id is not cleared
                // afterwards, so a later result without a new ShowPurposesAction reuses the last
                // id.
                purposeIndex?.let { index ->
                    when ((value.data as SelectedOption).selectedOptionId) {
                        // For example, the option id "purpose_business" yields Business. Any id
                        // not listed here yields None.
                        PURPOSE_CREW_ID -> UserEmailImportStatusInfo.EmailPurpose.Crew
                        PURPOSE_BUSINESS_ID -> UserEmailImportStatusInfo.EmailPurpose.Business
                        PURPOSE_LEISURE_ID -> UserEmailImportStatusInfo.EmailPurpose.Leisure
                        else -> UserEmailImportStatusInfo.EmailPurpose.None
                    }.let {
                        // The stored email id and the chosen purpose are sent together, because
                        // the dialog result carries no email id.
                        onViewEvent(UserEmailImportAction.PurposeSelected(index, it))
                    }
                }
            }
        }
    }

    /**
     * Each request key must be unique among the keys this view model listens to, or two dialogs'
     * results would fall into the same branch.
     */
    companion object {
        private const val RequestConfirmRemoveEmail = "RequestConfirmRemoveEmail"
        private const val RequestSignInWithGoogle = "RequestSignInWithGoogle"
        private const val RequestChooseEmailProvider = "RequestChooseEmailProvider"
        private const val RequestKeySelectPurpose = "RequestKeySelectPurpose"
        /**
         * Its string differs from the constant's name. The Outlook code is delivered under this
         * string, so the value must stay as it is.
         */
        private const val RequestOutlookId = "RequestKeyOutlook"

        /**
         * These ids must match the option ids sent in ShowPurposesAction.options. An option whose
         * id matches none of them is recorded as EmailPurpose.None.
         */
        private const val PURPOSE_CREW_ID = "purpose_crew"
        private const val PURPOSE_BUSINESS_ID = "purpose_business"
        private const val PURPOSE_LEISURE_ID = "purpose_leisure"

        private const val PRIVACY_AND_TERMS_OF_USE_URL = "https://app.example/privacy_and_terms"

        private const val OUTLOOK_CLIENT_ID = "YOUR_OUTLOOK_CLIENT_ID"
        /**
         * Under OAuth 2.0, this redirect URI must equal one registered for the client id, or the
         * authorization server rejects the request.
         */
        private const val OUTLOOK_REDIRECT_URI = "https://api.app.example/v3/auth/microsoft/callback"
    }
}
