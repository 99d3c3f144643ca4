/*
 * Runs the settings tab as a view model on a TEA-style base. It starts from a default state, turns
 * location updates and export-data results into events, and maps each user intent to navigation, a
 * dialog or an external action. Location updates and request results come in as SettingsInEvent
 * through dispatch. handleIntent does not change state in any branch: it only calls the router,
 * the intent actions manager or the support chat manager. Setup runs in init: register the result
 * key, start both collectors, refresh the location, then emit the init effect. onCleared stops the
 * location delegate.
 */
package ru.obletro.byair.features.settings_tab

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.domain.user.CurrencyInfo
import unnamed.SettingsTabsStoreWrapper as AppStore
import unnamed.AuthCallback
import unnamed.ExternalLinkCallback
import unnamed.IntentActionsManager
import unnamed.McpIntegrationsFeatureDeps
import unnamed.OpenCurrencyEffect
import unnamed.OpenFaqEffect
import unnamed.OpenHelpEffect
import unnamed.OpenLanguageEffect
import unnamed.OpenTermsEffect
import unnamed.PrivacyCallback
import unnamed.RequestResultData
import unnamed.SettingsEffect
import unnamed.SettingsHelper
import unnamed.SettingsInEvent
import unnamed.SettingsInitEffect
import unnamed.SettingsIntent
import unnamed.SettingsState
import unnamed.ShareHandler
import unnamed.SocialCallback
import unnamed.SocialsDelegate
import unnamed.SocialsRegistry
import unnamed.StateBuilder
import unnamed.StringParcelable
import unnamed.SupportChatManager
import unnamed.UserLocationDelegate
import unnamed.AppDeps as VmDeps
import unnamed.logDebug
import unnamed.showDialog
import unnamed.navigateTo

/**
 * Calls to UserLocationDelegate members are forwarded to getUserLocationDelegate, the same object
 * init and onCleared call directly. The initial state is built from 17 positional arguments:
 * nulls, false flags, the default currency and a zero.
 */
class SettingsTabVm(
    deps: VmDeps,
    stateBuilder: StateBuilder,
    store: AppStore,
    private val intentActionsManager: IntentActionsManager,
    private val supportChatManager: SupportChatManager,
    private val getUserLocationDelegate: UserLocationDelegate,
    private val socialsDelegate: SocialsDelegate,
    private val socialsRegistry: SocialsRegistry,
    private val featureDependencies: McpIntegrationsFeatureDeps,
) : BaseTeaAppVm<
    SettingsState,
    SettingsInEvent,
    SettingsEffect,
    >(
    stateBuilder.buildState(
        null, false, false, false, null, null, null, null, null, null,
        false, false, false, false, CurrencyInfo.default_(), 0, false,
    ),
    deps,
    store,
),
    UserLocationDelegate by getUserLocationDelegate {

    /**
     * Each view model instance creates its own SettingsHelper.
     */
    val helper = SettingsHelper()

    init {
        // Registers the export-data key. handleRequestResult acts only on results that carry this
        // same key.
        listenForResult(REQUEST_KEY_EXPORT_DATA)

        launchJob {
            getUserLocationDelegate.observeLocation().collect {
                // Only Located states become events. Any other state is dropped, so the state
                // keeps the last location that was dispatched.
                if (it is UserLocationDelegate.State.Located) {
                    dispatch(SettingsInEvent.LocationChanged(it.value))
                }
            }
        }

        launchJob {
            // Each result is passed to handleRequestResult in the order the result handler's flow
            // emits it.
            resultHandler.results().collect(::handleRequestResult)
        }

        // The refreshed location does not come back from this call. It reaches the screen only
        // through the observeLocation collector started above.
        getUserLocationDelegate.refresh()
        emit(SettingsInitEffect())
    }

    private fun handleRequestResult(result: RequestResultData) {
        // Results with any other request key are ignored here.
        if (result.requestKey == REQUEST_KEY_EXPORT_DATA) {
            // The payload is read as a StringParcelable, and its value becomes the RequestResult
            // event.
            val event = result.payload<StringParcelable>()
            dispatch(SettingsInEvent.RequestResult(event.value))
        }
    }

    override fun onCleared() {
        // The location delegate is stopped before the base class clears its own resources.
        getUserLocationDelegate.stop()
        super.onCleared()
    }

    /**
     * Callbacks such as AuthCallback(this) and PrivacyCallback(this) receive this view model, so
     * outcomes of the external flows can come back to it. Support chat failures go to onError.
     */
    override suspend fun handleIntent(intent: SettingsIntent) {
        when (intent) {
            is SettingsIntent.OpenAbout -> deps.router.navigateTo(featureDependencies.aboutEffect())
            is SettingsIntent.SignIn -> intentActionsManager.openLogin(AuthCallback(this))
            is SettingsIntent.OpenSocial -> intentActionsManager.openSocial(intent.target, SocialCallback(this))
            is SettingsIntent.OpenHelp -> deps.router.showDialog(OpenHelpEffect())
            is SettingsIntent.OpenFeedback -> deps.router.navigateTo(featureDependencies.feedbackEffect())
            is SettingsIntent.OpenBilling -> deps.router.navigateTo(featureDependencies.billingEffect())
            is SettingsIntent.ClearCache -> deps.router.navigateTo(featureDependencies.clearCache())
            is SettingsIntent.SignUp -> {
                // The debug line is written before the sign-up dialog is shown.
                logDebug("SettingsTabVm: open sign up")
                deps.router.showDialog(featureDependencies.signUpEffect())
            }

            is SettingsIntent.OpenScreen -> deps.router.navigateTo(featureDependencies.screenEffect(intent.screen))
            is SettingsIntent.OpenPrivacy -> intentActionsManager.openUrl(
                PRIVACY_URL,
                PrivacyCallback(this),
            )

            is SettingsIntent.ShowError -> showError(intent.message)
            is SettingsIntent.OpenProfile -> deps.router.navigateTo(featureDependencies.profileEffect())
            // Inline launch of the share intent; a failed start is ignored
            is SettingsIntent.Share -> intentActionsManager.openShare(ShareHandler(this))
            is SettingsIntent.ShowAlert -> deps.router.showDialog(
                featureDependencies.showAlert(
                    title = deps.resources.getString(R.string.settings_tab_request_exported_title),
                    message = deps.resources.getString(R.string.settings_tab_request_exported_message),
                    okButtonText = deps.resources.getString(R.string.settings_tab_request_exported_ok),
                ),
            )

            is SettingsIntent.ShowConfirm -> deps.router.showDialog(
                featureDependencies.showConfirm(
                    title = deps.resources.getString(R.string.settings_tab_exit_title),
                    message = deps.resources.getString(R.string.settings_tab_exit_message),
                    positiveButtonText = deps.resources.getString(R.string.common_log_out),
                ),
            )

            is SettingsIntent.ToggleNotifications -> deps.router.navigateTo(featureDependencies.toggleNotifications())
            is SettingsIntent.OpenRegion -> deps.router.showDialog(featureDependencies.regionEffect())
            is SettingsIntent.OpenGames -> deps.router.navigateTo(featureDependencies.gamesEffect())
            is SettingsIntent.SignOut -> deps.router.navigateTo(featureDependencies.clearSession())
            is SettingsIntent.ResetOnboarding -> deps.router.navigateTo(featureDependencies.resetOnboarding())
            is SettingsIntent.OpenFaq -> deps.router.navigateTo(OpenFaqEffect)
            is SettingsIntent.OpenTerms -> deps.router.navigateTo(OpenTermsEffect)
            is SettingsIntent.OpenExternal -> intentActionsManager.openExternal(intent.url, ExternalLinkCallback(this))
            is SettingsIntent.RateApp -> deps.router.navigateTo(featureDependencies.markRated())
            is SettingsIntent.OpenSupport -> supportChatManager.openSupportChat(
                SupportChatManager.ChatSource.App(),
                ::onError,
            )

            is SettingsIntent.OpenTutorial -> deps.router.showDialog(featureDependencies.tutorialEffect())
            is SettingsIntent.OpenSocialDetails -> {
                // The socials delegate is stored in the registry under a fixed key before the
                // dialog opens. Whoever handles the dialog can then look it up by that key.
                socialsRegistry.delegates[SOCIAL_DETAILS_OPENED_DELEGATE_KEY] = socialsDelegate
                deps.router.showDialog(featureDependencies.socialsEffect())
            }

            is SettingsIntent.OpenCards -> deps.router.navigateTo(featureDependencies.cardsEffect())
            is SettingsIntent.OpenCurrency -> deps.router.navigateTo(OpenCurrencyEffect())
            is SettingsIntent.OpenLanguage -> deps.router.navigateTo(OpenLanguageEffect())
            is SettingsIntent.OpenDocuments -> deps.router.navigateTo(featureDependencies.documentsEffect())
        }
    }

    companion object {
        /**
         * Only the OpenPrivacy intent opens this address.
         */
        private const val PRIVACY_URL = "https://app.example/privacy_and_terms"
        /**
         * The key under which the OpenSocialDetails branch stores the socials delegate in the
         * registry.
         */
        private const val SOCIAL_DETAILS_OPENED_DELEGATE_KEY = "SettingsTabSocialDetailsOpenedDelegate"
        /**
         * init registers this key and handleRequestResult filters on it, so both places must use
         * the same value.
         */
        private const val REQUEST_KEY_EXPORT_DATA = "RequestKeyExportData"
    }
}
