/*
 * The view model for a calendar sync screen, with import sources and an export target calendar. UI
 * events are wrapped into store messages, and handleEffect turns each SyncCalendarAction it
 * receives into a side effect: opening the import or calendar-selection screens, a confirmation
 * dialog, the system calendar permission request, a paywall, or navigating back. Screens and
 * dialogs opened with a request key report back through results(), and the collector in init maps
 * each key's payload to a store message. Permission grants arrive on a separate activity-result
 * channel registered in init under a scoped key that the RequestPermissions effect reuses when it
 * launches the request.
 */
package ru.obletro.byair.features.sync_calendar

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.sync_calendar.sub_features.import_calendar.ImportCalendarAction
import ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.SelectCalendarAction
import ru.obletro.byair.features.common_alert.CommonAlertRoute.AlertResult as ConfirmResult
import kotlinx.coroutines.launch
import unnamed.ActivityResultRouter
import unnamed.ImportDialogs
import unnamed.IntentActionsManager
import unnamed.execute
import unnamed.OnErrorReference
import unnamed.PaywallSource
import unnamed.SyncCalendarAction
import unnamed.SyncCalendarBuilder
import unnamed.SyncCalendarResultHandler
import unnamed.SyncCalendarState
import unnamed.SyncCalendarStore
import unnamed.SyncCalendarStoreMessages
import unnamed.SyncTab
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack
import unnamed.navigateTo
import unnamed.scopedRequestKey
import unnamed.showDialog

/**
 * The first state comes from the builder with the Import tab, no import sources, and both
 * canExportCache and isLoading null, so the screen starts without a known export or loading value.
 */
class SyncCalendarVm(
    deps: VmDeps,
    stateBuilder: SyncCalendarBuilder,
    store: SyncCalendarStore,
    private val dialogs: ImportDialogs,
    private val intentActionsManager: IntentActionsManager,
    private val activityResultBus: ActivityResultRouter,
) : BaseTeaAppVm<SyncCalendarState, SyncCalendarStoreMessages, SyncCalendarAction>(
    stateBuilder.build(
        canExportCache = null,
        tab = SyncTab.Import,
        importSources = emptyList(),
        isLoading = null
    ),
    deps,
    store,
) {
    val resultHandler = SyncCalendarResultHandler()

    init {
        // Every key whose result this screen handles is listed here. Each literal must match,
        // character for character, both the requestKey passed in handleEffect and its branch in
        // the when below, or the result reaches no branch.
        registerRequestKeys(
            KEY_IMPORT_CALENDAR,
            "RequestKeySelectExportCalendar",
            "RequestKeyExportPermissionAlert",
            "RequestKeyRemoveImportSource",
            "RequestKeyStopExport",
        )

        // This collector runs in the view model's scope, so results are received only while it
        // lives. A key that has no branch falls through the when and has no effect.
        launch {
            results().collect { result ->
                when (result.key) {
                    KEY_IMPORT_CALENDAR -> {
                        // Each branch reads the payload as the type that the screen or dialog
                        // opened under that key returns, so a key must never be reused for a
                        // screen with a different result type.
                        val importResult = result.castData<ImportCalendarAction.ImportResult>()
                        dispatch(SyncCalendarStoreMessages.ImportResultReceived(importResult))
                    }

                    "RequestKeySelectExportCalendar" -> {
                        val selected = result.castData<SelectCalendarAction.SelectResult>()
                        // The six selected calendar fields are passed by position, so their order
                        // must follow the ExportSelected parameters.
                        dispatch(
                            SyncCalendarStoreMessages.ExportSelected(
                                selected.clientCalendarId,
                                selected.title,
                                selected.accountName,
                                selected.providerGroup,
                                selected.color,
                                selected.accountType
                            )
                        )
                    }

                    "RequestKeyExportPermissionAlert" -> {
                        // The accept button of this alert is labelled with the settings string, so
                        // a positive answer runs the intent action with this view model as the
                        // error reference. A negative answer sends nothing to the store.
                        if (result.castData<ConfirmResult>().isPositive) {
                            intentActionsManager.execute(OnErrorReference(this@SyncCalendarVm))
                        }
                    }

                    "RequestKeyRemoveImportSource" -> {
                        if (result.castData<ConfirmResult>().isPositive) {
                            // The message carries no source, so which source gets removed is
                            // decided on the store side.
                            dispatch(SyncCalendarStoreMessages.RemoveSourceConfirmed())
                        }
                    }

                    "RequestKeyStopExport" -> {
                        if (result.castData<ConfirmResult>().isPositive) {
                            dispatch(SyncCalendarStoreMessages.ExportStopped())
                        }
                    }
                }
            }
        }

        // It registers in init, before any RequestPermissions effect can launch the request.
        launch {
            val key = scopedRequestKey("RequestKeyCalendarPermissions")
            // Example: grants {READ_CALENDAR=true, WRITE_CALENDAR=false} dispatches
            // PermissionsGranted(false). An empty grants map yields true, because all() is true on
            // an empty collection.
            activityResultBus.register(key, ActivityResultContracts.RequestMultiplePermissions()).collect { grants ->
                // granted only when every requested permission was granted
                dispatch(SyncCalendarStoreMessages.PermissionsGranted(grants.values.all { it }))
            }
        }
    }

    /**
     * The same SyncCalendarAction type serves both as the UI event wrapped here and as the effect
     * that handleEffect receives.
     */
    fun onViewEvent(event: SyncCalendarAction) = dispatch(SyncCalendarStoreMessages.Ui(event))

    override suspend fun handleEffect(action: SyncCalendarAction) {
        when (action) {
            is SyncCalendarAction.ImportCalendar -> {
                // An unspecified request lets the import screen choose the calendar. Its result
                // returns under KEY_IMPORT_CALENDAR and becomes ImportResultReceived.
                deps.router.navigateTo(
                    ImportCalendarAction(
                        ImportCalendarAction.ShowImportRequest(
                            importRequest = ImportCalendarAction.ImportRequest.Unspecified(),
                            requestKey = KEY_IMPORT_CALENDAR,
                        )
                    )
                )
            }

            is SyncCalendarAction.ImportCalendarWithInfo -> {
                // The id is parsed from clientCalendarId, for example "42" becomes 42 and "abc"
                // becomes 0, while the string itself is also passed unchanged. airlineInfo is
                // built only when airlineId is non-null, and a missing airlineName becomes an
                // empty string.
                val info = action.info
                deps.router.navigateTo(
                    ImportCalendarAction(
                        ImportCalendarAction.ShowImportRequest(
                            importRequest = ImportCalendarAction.ImportRequest.Specified(
                                clientCalendarId = info.clientCalendarId,
                                calendarInfo = ImportCalendarAction.CalendarInfo(
                                    id = info.clientCalendarId.toIntOrNull() ?: 0,
                                    title = info.lastKnownTitle,
                                    accountName = info.accountName,
                                    providerGroup = info.providerGroup,
                                    color = info.lastKnownColor,
                                ),
                                purpose = info.purpose,
                                airlineInfo = info.airlineId?.let { id ->
                                    ImportCalendarAction.AirlineInfo(id, info.airlineName.orEmpty(), info.airlineImage)
                                },
                            ),
                            requestKey = KEY_IMPORT_CALENDAR,
                        )
                    )
                )
            }

            is SyncCalendarAction.RequestPermissions -> {
                // This key must be built from the same literal as the one registered in init, or
                // the grants would never reach the collector that dispatches PermissionsGranted.
                val key = scopedRequestKey("RequestKeyCalendarPermissions")
                activityResultBus.launch(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR,
                    ),
                    key,
                )
            }

            is SyncCalendarAction.SelectExportCalendar -> {
                // The chosen calendar comes back under this key and is dispatched as
                // ExportSelected.
                deps.router.navigateTo(
                    SelectCalendarAction(
                        SelectCalendarAction.SelectRequest(
                            requestKey = "RequestKeySelectExportCalendar",
                            selectOptions = SelectCalendarAction.SelectOptions.Default(),
                        )
                    )
                )
            }

            is SyncCalendarAction.ExportPermissionAlert -> {
                // This is the only alert here with isRed false. The remove and stop alerts are
                // red, and their positive answers change store state.
                deps.router.showDialog(
                    dialogs.alertDialog(
                        title = deps.resources.getString(R.string.sync_calendar_export_permission_title),
                        message = deps.resources.getString(R.string.sync_calendar_export_permission_message),
                        acceptText = deps.resources.getString(R.string.settings),
                        denyText = deps.resources.getString(R.string.not_now),
                        requestKey = "RequestKeyExportPermissionAlert",
                        isRed = false,
                    )
                )
            }

            is SyncCalendarAction.RemoveImportSource -> {
                // The title is formatted with action.sourceName. A positive answer dispatches
                // RemoveSourceConfirmed.
                deps.router.showDialog(
                    dialogs.alertDialog(
                        title = deps.resources.getString(
                            R.string.sync_calendar_remove_source_title, action.sourceName
                        ),
                        message = deps.resources.getString(R.string.sync_calendar_remove_source_message),
                        acceptText = deps.resources.getString(R.string.delete),
                        denyText = deps.resources.getString(R.string.cancel),
                        requestKey = "RequestKeyRemoveImportSource",
                        isRed = true,
                    )
                )
            }

            is SyncCalendarAction.StopExport -> {
                // The title is formatted with action.calendarName. A positive answer dispatches
                // ExportStopped.
                deps.router.showDialog(
                    dialogs.alertDialog(
                        title = deps.resources.getString(
                            R.string.sync_calendar_stop_export_title, action.calendarName
                        ),
                        message = deps.resources.getString(R.string.sync_calendar_stop_export_message),
                        acceptText = deps.resources.getString(R.string.stop),
                        denyText = deps.resources.getString(R.string.cancel),
                        requestKey = "RequestKeyStopExport",
                        isRed = true,
                    )
                )
            }

            is SyncCalendarAction.ShowExportDialog -> {
                // No request key is given here, so the collector in init handles no result from
                // this dialog.
                deps.router.showDialog(dialogs.exportDialog())
            }

            is SyncCalendarAction.OpenPaywall -> {
                deps.router.navigateTo(PaywallV3Route(PaywallV3Route.Params(PaywallSource.CalendarSync, null)))
            }

            is SyncCalendarAction.Dismiss -> {
                deps.router.navigateBack(true)
            }
        }
    }

    companion object {
        /**
         * This key is shared by both import navigation branches and the collector. The other keys
         * are repeated as literals, so a change to one of them must be made at every place it
         * appears.
         */
        private const val KEY_IMPORT_CALENDAR = "RequestKeyImportCalendar"
    }
}
