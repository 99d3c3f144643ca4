/*
 * Turns screen events and data results into screen state and outgoing actions for linking email
 * accounts that import flights automatically. UI events either emit navigation or option-sheet
 * actions through sendEffects or request work through sendCommands, and the results of that work
 * return later as DataEvent cases through reduce. Results are kept in mutable fields: user info,
 * import status, pending notice, a loading flag, the selected email id and the ids with a purpose
 * change in flight. emitState rebuilds the whole list state from those fields on every call. No
 * list is shown until an import status has been stored; before that, only the explicit connect and
 * error branches change the state.
 */
package unnamed

import android.content.res.Resources
import com.norraren.android.R
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.core.ui.getEmailPurposeIconRes
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailStoreCommand
import ru.obletro.domain.errors.NoInternetError
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.domain.user.UserEmailImportStatusInfo
import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource
import unnamed.Notice as PendingNotice

/**
 * stateBuilder supplies the toolbar, error texts, warning text and the resources that emitState
 * reads; the constructor's resourcesManager is used only for the labels in the option sheets.
 */
class AutoImportEmailsReducer(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: AutoImportStateBuilder,
    private val resourcesManager: Resources
) : BaseAnalyticsViewModel<AutoImportState, AutoImportEvent, Any, AutoImportAction>(appScope, analyticsTrackerUseCase) {

    /**
     * The provider ids go out inside ShowProvidersAction options and come back as
     * ProviderSelected.id, so the two places must keep using the same constants.
     */
    companion object {
        private const val PROVIDER_GMAIL_ID = "gmail"
        private const val PROVIDER_OUTLOOK_ID = "outlook"

        /**
         * Ids of the four purpose options offered in ShowPurposesAction.
         */
        private const val PURPOSE_OPTION_BUSINESS_ID = "purpose_business"
        private const val PURPOSE_OPTION_LEISURE_ID = "purpose_leisure"
        private const val PURPOSE_OPTION_CREW_ID = "purpose_crew"
        private const val PURPOSE_OPTION_NONE_ID = "purpose_none"
    }

    /**
     * Only isSubscriber is read from this; while it is null the user is treated as not a
     * subscriber.
     */
    private var userInfo: UserInfo? = null
    /**
     * Stays null until a successful load or update; emitState does nothing while it is null.
     */
    private var importStatus: UserEmailsListImportStatusInfo? = null
    /**
     * Set on every successful user load and rendered by emitState as a banner at the top of the
     * list.
     */
    private var pendingNotice: PendingNotice? = null
    /**
     * Set true when a remove or delete command is sent and cleared by the next EmailsUpdated or
     * EmailsRefreshed, whatever its result.
     */
    private var loading = false

    /**
     * Written by EmailSelected and read by EmailRemoveConfirmed, because the confirmation event
     * carries no email id.
     */
    private var selectedEmailId: Int? = null

    /**
     * Ids whose purpose change has been sent but not yet answered; each row whose id is here is
     * built with isLoading true.
     */
    private val loadingPurposeEmailIds = mutableSetOf<Int>()

    /**
     * Every branch works only on the fields above and the given scope; a branch that ends in
     * emitState publishes the rebuilt list, and branches without it leave the current state as it
     * is.
     */
    override fun reduce(
        scope: CommandSink<AutoImportState, Any, AutoImportAction>,
        event: AutoImportEvent
    ) {
        when (event) {
            is AutoImportEvent.UiEvent -> when (event) {
                is AutoImportEvent.UiEvent.SignInClicked -> {
                    // Replaces whatever is shown with a connect state that holds only the toolbar,
                    // before the sign-in effect is sent.
                    scope.state = AutoImportState.ConnectState(stateBuilder.toolbarState())
                    scope.sendCommands(AutoImportEffect.ShowSignInEffect())
                }

                is AutoImportEvent.UiEvent.PrivacyClicked -> {
                    scope.sendEffects(AutoImportAction.OpenPrivacyAction())
                }

                is AutoImportEvent.UiEvent.EmailSelected -> {
                    selectedEmailId = event.emailId
                    scope.sendEffects(AutoImportAction.RemoveEmailAction())
                }

                is AutoImportEvent.UiEvent.ConnectEmailClicked -> {
                    AppLogger.log("AutoImportFlightsViaEmailStoreUpdate:sign in clicked", "MIINE")
                    // The email count is 0 when no import status has been loaded yet.
                    trackEvents(SignInClickedAnalytics(importStatus?.emails?.size ?: 0))
                    // The user's choice from this sheet comes back as ProviderSelected with the id
                    // of the chosen option.
                    scope.sendEffects(
                        AutoImportAction.ShowProvidersAction(
                            listOf(
                                CommonOptionsRoute.Option(
                                    highlighted = false,
                                    id = PROVIDER_GMAIL_ID,
                                    text = resourcesManager.getString(R.string.common_email_connect_google_button),
                                    iconRes = R.drawable.ic_svg_google_logo
                                ),
                                CommonOptionsRoute.Option(
                                    highlighted = false,
                                    id = PROVIDER_OUTLOOK_ID,
                                    text = resourcesManager.getString(R.string.common_email_connect_outlook_button),
                                    iconRes = R.drawable.ic_svg_outlook_logo
                                )
                            )
                        )
                    )
                }

                is AutoImportEvent.UiEvent.HelpClicked -> {
                    scope.sendEffects(AutoImportAction.HelpAction())
                }

                is AutoImportEvent.UiEvent.CloseClicked -> {
                    scope.sendEffects(AutoImportAction.CloseAction())
                }

                is AutoImportEvent.UiEvent.BackClicked -> {
                    scope.sendEffects(AutoImportAction.BackAction())
                }

                is AutoImportEvent.UiEvent.PurposeOptionsRequested -> {
                    // Four options are offered and the emailId travels with them; the last option
                    // has no icon, so it falls back to whatever default the option type has.
                    scope.sendEffects(
                        AutoImportAction.ShowPurposesAction(
                            emailId = event.emailId,
                            options = listOf(
                                CommonOptionsRoute.Option(
                                    highlighted = false,
                                    id = PURPOSE_OPTION_BUSINESS_ID,
                                    text = resourcesManager.getString(R.string.common_email_purpose_business_action),
                                    iconRes = UserEmailImportStatusInfo.EmailPurpose.Business.getEmailPurposeIconRes()
                                ),
                                CommonOptionsRoute.Option(
                                    highlighted = false,
                                    id = PURPOSE_OPTION_LEISURE_ID,
                                    text = resourcesManager.getString(R.string.common_email_purpose_leisure_action),
                                    iconRes = UserEmailImportStatusInfo.EmailPurpose.Leisure.getEmailPurposeIconRes()
                                ),
                                CommonOptionsRoute.Option(
                                    highlighted = false,
                                    id = PURPOSE_OPTION_CREW_ID,
                                    text = resourcesManager.getString(R.string.profile_crew),
                                    iconRes = UserEmailImportStatusInfo.EmailPurpose.Crew.getEmailPurposeIconRes()
                                ),
                                CommonOptionsRoute.Option(
                                    highlighted = false,
                                    id = PURPOSE_OPTION_NONE_ID,
                                    text = resourcesManager.getString(R.string.common_email_connect_sheet_none)
                                )
                            )
                        )
                    )
                }

                is AutoImportEvent.UiEvent.PurposeChanged -> {
                    val purpose = event.purpose
                    val id = event.emailId

                    // The id is added before emitState so the row is drawn as loading straight
                    // away; because this is a set, a second change for the same email keeps one
                    // entry, and the first PurposeUpdated clears it.
                    loadingPurposeEmailIds.add(id)
                    scope.sendCommands(AutoImportEffect.PurposeEffect(emailId = id, purpose = purpose))
                    trackEvents(PurposeChangedAnalytics(purpose = purpose))

                    emitState(scope)
                }
            }

            is AutoImportEvent.ProviderSelected -> when (event.id) {
                // The ids are matched against the constants used in the providers sheet; an
                // unknown id falls to the else branch and does nothing.
                PROVIDER_GMAIL_ID -> {
                    trackEvents(GmailSelectedAnalytics())
                    scope.sendEffects(AutoImportAction.OpenGmailAction())
                }

                PROVIDER_OUTLOOK_ID -> {
                    trackEvents(OutlookSelectedAnalytics())
                    scope.sendEffects(AutoImportAction.OpenOutlookAction())
                }

                else -> Unit
            }

            is AutoImportEvent.DataEvent -> {
                when (event) {
                    is AutoImportEvent.DataEvent.UserLoaded -> {
                        // Only a successful user result is handled; a failed one leaves every
                        // field and the state untouched.
                        event.userResult.onSuccess {
                            userInfo = it
                            // The user and notice are stored before the status is checked, so they
                            // stay in place even if the status request failed.
                            pendingNotice = event.pendingNotice
                            when (val importResult = event.status) {
                                is RequestResult.Success -> {
                                    importStatus = importResult.value.data
                                    emitState(scope)
                                }

                                is RequestResult.Failure -> {
                                    // The current screen is kept when there is no connection or
                                    // when a status was already loaded; for example, a server
                                    // error after an earlier successful load leaves the old list
                                    // visible.
                                    if (importResult.error is NoInternetError || importStatus != null) {
                                        return@onSuccess
                                    }

                                    // The full error state is reached only on a first load that
                                    // fails for a reason other than a missing connection.
                                    scope.state = AutoImportState.ErrorState(
                                        errorModel = AppErrorModel(
                                            title = stateBuilder.errorTitle(),
                                            subtitle = stateBuilder.errorMessage(),
                                            button = stateBuilder.errorButton()
                                        ),
                                        stateToolbarModel = stateBuilder.toolbarState()
                                    )
                                    return@onSuccess
                                }
                            }
                        }
                    }

                    is AutoImportEvent.DataEvent.EmailsUpdated -> {
                        // Cleared before the result is checked so a failed update also stops the
                        // loading indicator.
                        loading = false
                        when (val result = event.result) {
                            is RequestResult.Success -> {
                                // The whole stored status is replaced by the server's answer, not
                                // merged.
                                importStatus = result.value
                                trackEvents(EmailsUpdatedAnalytics())
                            }

                            is RequestResult.Failure -> {
                                trackEvents(EmailsUpdateFailedAnalytics(result.error))
                                scope.sendEffects(AutoImportAction.ShowErrorAction(result.error))
                            }
                        }
                        emitState(scope)
                    }

                    is AutoImportEvent.DataEvent.EmailsRefreshed -> {
                        // Same handling as EmailsUpdated, except that no analytics are tracked.
                        loading = false
                        when (val result = event.result) {
                            is RequestResult.Success -> {
                                importStatus = result.value
                            }

                            is RequestResult.Failure -> {
                                scope.sendEffects(AutoImportAction.ShowErrorAction(result.error))
                            }
                        }
                        emitState(scope)
                    }

                    is AutoImportEvent.DataEvent.PurposeUpdated -> {
                        val emailId = event.emailId
                        // Removed before the result is checked so the row stops loading on failure
                        // as well as on success.
                        loadingPurposeEmailIds.remove(emailId)
                        when (val result = event.result) {
                            is RequestResult.Success -> {
                                // If no status was loaded yet, this stays null and the emitState
                                // below returns without building anything.
                                importStatus = importStatus?.withUpdatedEmailPurpose(emailId, event.purpose)
                            }

                            is RequestResult.Failure -> {
                                scope.sendEffects(AutoImportAction.ShowErrorAction(result.error))
                            }
                        }
                        emitState(scope)
                    }
                }
            }

            is AutoImportEvent.EmailRemoveConfirmed -> {
                // Nothing happens when no email was selected first.
                val emailId = selectedEmailId ?: return
                // Falls back to Google when the status is not loaded or the id is not in it, so
                // the Google removal event is tracked in that case.
                val provider =
                    importStatus?.emails?.find { it.emailId == emailId }?.provider
                        ?: UserEmailImportStatusInfo.Provider.Google

                // Raised before the state is emitted so the rebuilt list shows the loading
                // indicator until EmailsUpdated or EmailsRefreshed arrives.
                loading = true
                scope.sendCommands(AutoImportEffect.RemoveEffect(emailId))
                trackEvents(
                    when (provider) {
                        UserEmailImportStatusInfo.Provider.Google -> EmailRemovedGoogle()
                        UserEmailImportStatusInfo.Provider.Outlook -> EmailRemovedOutlook()
                    }
                )
                emitState(scope)
            }

            is AutoImportEvent.EmailDeleteRequested -> {
                // As with removal, loading is set first and cleared only by a later EmailsUpdated
                // or EmailsRefreshed.
                loading = true
                scope.sendCommands(AutoImportFlightsViaEmailStoreCommand.SignInWithOutlook(event.emailId))
                emitState(scope)
            }
        }
    }

    private fun emitState(
        scope: CommandSink<AutoImportState, Any, AutoImportAction>
    ) {
        // With no status there is nothing to list, so the previous state stays.
        val status = importStatus ?: return
        val isPro = userInfo?.isSubscriber == true
        // A copy of the loading ids is taken so the list being built does not read the live
        // mutable set.
        val loadingIds = loadingPurposeEmailIds.toSet()
        // Text here comes from the builder's resources, not from the reducer's own
        // resourcesManager.
        val resources = stateBuilder.resourcesManager
        val connectedEmails = status.emails

        // seatNumber is SeatNumberVisible exactly while the loading flag is true.
        val finalState = AutoImportState.ListState(
            toolbarState = stateBuilder.toolbarState(),
            seatNumber = if (loading) SeatNumberState.SeatNumberVisible
            else SeatNumberState.SeatNumberHidden,
            listItems = buildList {
                add(ImportListItem.PlainTextItem(8))
                // The notice banner and its following item appear only when a pending notice was
                // stored with the user.
                pendingNotice?.let {
                    add(ImportListItem.ProBannerItem(notice = it))
                    add(ImportListItem.PlainTextItem(12))
                }

                // The neutral banner needs a non-subscriber, an unreached limit and no connected
                // emails; with 3 free flights left, getQuantityString gets 3 both to pick the
                // plural form and to fill the number.
                if (!isPro && !status.accountLimit.isLimitReached && connectedEmails.isEmpty()) {
                    val freeLeft = status.accountLimit.freeFlightsLeft
                    add(
                        ImportListItem.NeutralBannerItem(
                            text = TextSource.StringSource(
                                resources.getQuantityString(
                                    R.plurals.flights_receiving,
                                    freeLeft, freeLeft
                                )
                            )
                        )
                    )
                    add(ImportListItem.PlainTextItem(12))
                } else if (!isPro && status.accountLimit.isLimitReached && connectedEmails.isNotEmpty()) {
                    // Shown to a non-subscriber who has reached the limit and already has emails;
                    // when neither banner condition holds, no banner is added.
                    add(
                        ImportListItem.WarningBannerItem(
                            text = stateBuilder.warningText()
                        )
                    )
                    add(ImportListItem.PlainTextItem(12))
                }

                add(
                    ImportListItem.TextItem(
                        text = TextSource.StringSource(
                            buildString {
                                append(resources.getString(R.string.common_email_connect_description))
                                // The extra paragraph with the account limit appears only while no
                                // email is connected.
                                if (connectedEmails.isEmpty()) {
                                    append("\n\n")
                                    append(
                                        resources.getString(
                                            R.string.profile_auto_import_emails_you_can_say,
                                            status.limit
                                        )
                                    )
                                }
                            }
                        )
                    )
                )
                add(ImportListItem.PlainTextItem(12))

                // The counter row and the email rows are added only when at least one email is
                // connected.
                if (connectedEmails.isNotEmpty()) {
                    add(
                        ImportListItem.RowTextItem(
                            title = TextSource.StringSource(
                                resources.getString(
                                    R.string.profile_auto_import_emails_emails_amount_template_label,
                                    status.used, status.limit
                                )
                            )
                        )
                    )
                    add(ImportListItem.PlainTextItem(6))

                    // Each email adds its row followed by one plain text item, in the order of the
                    // status list.
                    connectedEmails.forEach { email ->
                        add(
                            ImportListItem.EmailImportItem(
                                id = email.emailId,
                                email = TextSource.StringSource(email.email),
                                providerIcon = when (email.provider) {
                                    UserEmailImportStatusInfo.Provider.Outlook -> R.drawable.ic_svg_outlook_logo
                                    // An email with no provider is shown with the Google icon and
                                    // text.
                                    UserEmailImportStatusInfo.Provider.Google, null -> R.drawable.ic_svg_google_logo
                                },
                                providerDescription = when (email.provider) {
                                    UserEmailImportStatusInfo.Provider.Outlook -> TextSource.ResourceIdSource(
                                        R.string.common_email_connect_outlook_button
                                    )

                                    UserEmailImportStatusInfo.Provider.Google, null -> TextSource.ResourceIdSource(
                                        R.string.common_email_connect_google_button
                                    )
                                },
                                status = when (val state = email.state) {
                                    is UserEmailImportStatusInfo.State.None -> ImportListItem.EmailImportItem.Status.None
                                    is UserEmailImportStatusInfo.State.InProgress -> ImportListItem.EmailImportItem.Status.InProgress
                                    is UserEmailImportStatusInfo.State.Error -> {
                                        // The error code from the server is put into the label
                                        // text.
                                        ImportListItem.EmailImportItem.Status.Error(
                                            text = TextSource.StringSource(
                                                resources.getString(
                                                    R.string.profile_auto_import_emails_error_label,
                                                    state.code
                                                )
                                            )
                                        )
                                    }

                                    is UserEmailImportStatusInfo.State.Finished -> {
                                        // The imported count serves both as the quantity that
                                        // picks the plural form and as the number in the text; for
                                        // 1 flight the singular form is chosen.
                                        val amount = state.importedFlights
                                        ImportListItem.EmailImportItem.Status.Finished(
                                            text = TextSource.StringSource(
                                                resources.getQuantityString(
                                                    R.plurals.flights_label_template,
                                                    amount, state.importedFlights
                                                )
                                            )
                                        )
                                    }
                                },
                                purpose = email.purpose,
                                isLoading = email.emailId in loadingIds
                            )
                        )
                        add(ImportListItem.PlainTextItem(12))
                    }
                }
                // The connect button is enabled only while used is below limit; for example, used
                // 2 of limit 2 gives a disabled button.
                add(
                    ImportListItem.ButtonItem(
                        buttonModel = ButtonState(
                            text = TextSource.ResourceIdSource(R.string.common_onboarding_email_found_connect_button),
                            isEnabled = status.used < status.limit
                        )
                    )
                )
                add(ImportListItem.PlainTextItem(12))
                // The spacer always closes the list, whether or not any email is connected.
                add(ImportListItem.SpacerItem)
            }
        )
        // The list state is assigned once, after the whole list is built, so no partly built list
        // is published.
        scope.state = finalState
    }
}
