/*
 * Drives the import-calendar screen as a TEA-style view model: UI events become state actions
 * through dispatch, and events sent to the screen reach handleEffect, which requests the calendar
 * permission, navigates or opens confirm dialogs. Each dialog and child screen is opened with a
 * request key, and init listens on those keys so their results reach handleRequestResult, which
 * casts them and dispatches matching actions. The calendar permission result takes a separate path
 * through resultHandler, keyed by the same derived key that handleEffect passes to
 * requestPermission. Choosing an airline returns it to the caller under params.requestKey and
 * closes the screen.
 */
package ru.obletro.byair.features.sync_calendar.sub_features.import_calendar

import android.Manifest

import androidx.activity.result.contract.ActivityResultContracts

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.SelectCalendarAction
import unnamed.AppDeps as VmDeps
import unnamed.RequestResultData
import unnamed.navigateBack
import unnamed.navigateTo
import unnamed.showDialog

/**
 * params is the request that opened this screen; only its requestKey is read here, as the key
 * under which the chosen airline is sent back. featureDependencies builds the confirm and info
 * dialog routes.
 */
class ImportCalendarVm(
    deps: VmDeps,
    stateBuilder: ImportCalendarStateBuilder,
    store: ImportCalendarStore,
    private val params: ImportCalendarAction.ShowImportRequest,
    private val featureDependencies: ImportDialogs,
    private val intentActionsManager: IntentActionsManager
) : BaseTeaAppVm<ImportCalendarState, ImportCalendarEvent, ImportCalendarAction>(
    initialState = stateBuilder.initialState(),
    deps = deps,
    store = store
) {

    /**
     * Each key links one dialog or child screen to a branch of handleRequestResult, so a key must
     * match in both places; all but the permission key are used as-is, while that one is first run
     * through requestKey().
     */
    companion object {
        private const val SELECT_CALENDAR_REQUEST_KEY = "ImportCalendarRequestKeySelectCalendar"
        private const val PERMISSION_REQUEST_KEY = "ImportCalendarRequestKeyPermission"
        private const val AIRLINE_REQUEST_KEY = "ImportCalendarRequestKeyAirline"
        private const val REQUEST_KEY_APPLY_CHANGES = "ImportCalendarRequestKeyApplyChanges"
        private const val REQUEST_KEY_REMOVE = "ImportCalendarRequestKeyRemove"
        private const val REQUEST_KEY_DISCARD = "ImportCalendarRequestKeyDiscard"
        private const val REQUEST_KEY_PERMISSION_DENIED_ALERT = "ImportCalendarRequestKeyPermissionDeniedAlert"
    }

    private val messageMapper = ImportCalendarMessageMapper()

    init {
        // The permission key is left out because its result comes through resultHandler, not
        // requestResults.
        listenRequestKeys(
            SELECT_CALENDAR_REQUEST_KEY,
            AIRLINE_REQUEST_KEY,
            REQUEST_KEY_APPLY_CHANGES,
            REQUEST_KEY_REMOVE,
            REQUEST_KEY_DISCARD,
            REQUEST_KEY_PERMISSION_DENIED_ALERT
        )
        // Results are collected on one coroutine, so they are handled one at a time, in arrival
        // order.
        launchSuspend {
            requestResults.flow().collect { handleRequestResult(it) }
        }
        launchSuspend {
            // This must be derived the same way as the key passed to requestPermission in
            // handleEffect, or the grant result is never observed.
            val calendarPermissionRequestKey = requestKey(PERMISSION_REQUEST_KEY)
            // The RequestPermission contract yields a Boolean, so a denial is dispatched as well,
            // as PermissionGranted(false).
            resultHandler.observe(
                requestKey = calendarPermissionRequestKey,
                contract = ActivityResultContracts.RequestPermission()
            ).collect { dispatch(ImportCalendarState.PermissionGranted(it)) }
        }
    }

    /**
     * Each branch only routes, asks for the permission or shows a dialog; none dispatches, and any
     * answer the user gives comes back later through request keys or the permission observer.
     */
    override suspend fun handleEffect(event: ImportCalendarEvent) {
        return when (event) {
            is ImportCalendarEvent.RequestCalendarPermission ->
                requestPermission(Manifest.permission.READ_CALENDAR, requestKey(PERMISSION_REQUEST_KEY))

            is ImportCalendarEvent.SelectCalendar -> deps.router.navigateTo(
                route = SelectCalendarAction(
                    SelectCalendarAction.SelectRequest(
                        requestKey = SELECT_CALENDAR_REQUEST_KEY,
                        extraParams = SelectCalendarAction.ExtraParams.Default()
                    )
                )
            )

            is ImportCalendarEvent.PermissionDeniedAlert -> deps.resourceHolder.getString {
                // Uses the common Settings label for the positive button; a confirmed answer sends
                // the user to app settings in handleRequestResult. Neither button is styled
                // destructive.
                deps.router.showDialog(
                    route = featureDependencies.confirmDialog(
                        title = getString(
                            R.string.screen_sync_calendar_calendar_permission_missing_dialog_title
                        ),
                        message = getString(
                            R.string.screen_sync_calendar_calendar_permission_missing_dialog_text
                        ),
                        positiveButtonText = getString(R.string.common_settings),
                        negativeButtonText = getString(
                            R.string.screen_sync_calendar_calendar_permission_missing_dialog_negative_button
                        ),
                        requestKey = REQUEST_KEY_PERMISSION_DENIED_ALERT,
                        isPositiveDestructive = false
                    )
                )
            }

            is ImportCalendarEvent.ShowInfoDialog -> deps.router.navigateTo(
                route = featureDependencies.infoDialog()
            )

            is ImportCalendarEvent.ApplyChanges ->
                deps.resourceHolder.getString {
                    // The answer comes back as a ConfirmResult of Reimport, Future or Cancel,
                    // which handleRequestResult turns into a ReImport or FutureOnly rule change,
                    // or ignores.
                    deps.router.showDialog(
                        route = featureDependencies.confirmDialog(
                            title = getString(
                                R.string.screen_sync_calendar_import_calendar_apply_airline_dialog_title
                            ),
                            message = getString(
                                R.string.screen_sync_calendar_import_calendar_apply_airline_dialog_message
                            ),
                            positiveButtonText = getString(
                                R.string.screen_sync_calendar_import_calendar_apply_airline_dialog_positive_button
                            ),
                            negativeButtonText = getString(
                                R.string.screen_sync_calendar_import_calendar_apply_airline_dialog_negative_button
                            ),
                            requestKey = REQUEST_KEY_APPLY_CHANGES,
                            isPositiveDestructive = false
                        )
                    )
                }

            is ImportCalendarEvent.RemoveCalendar ->
                deps.resourceHolder.getString {
                    // The title is formatted with event.airline, so the airline name appears in
                    // it; the positive button is marked destructive, and a confirmed answer
                    // dispatches CalendarRemoved.
                    deps.router.showDialog(
                        route = featureDependencies.confirmDialog(
                            title = getString(
                                R.string.screen_sync_calendar_import_calendar_disconnect_airline_dialog_title,
                                event.airline,
                            ),
                            message = getString(
                                R.string.screen_sync_calendar_import_calendar_disconnect_airline_dialog_message
                            ),
                            positiveButtonText = getString(
                                R.string.screen_sync_calendar_disconnect_airline_dialog_positive_button
                            ),
                            negativeButtonText = getString(
                                R.string.common_cancel
                            ),
                            requestKey = REQUEST_KEY_REMOVE,
                            isPositiveDestructive = true
                        )
                    )
                }

            is ImportCalendarEvent.DiscardChanges ->
                deps.resourceHolder.getString {
                    // Also destructive; a confirmed answer dispatches ChangesDiscarded, and any
                    // other answer leaves the edits as they are.
                    deps.router.showDialog(
                        route = featureDependencies.confirmDialog(
                            title = getString(
                                R.string.screen_sync_calendar_import_calendar_discard_airline_dialog_title
                            ),
                            message = getString(
                                R.string.screen_sync_calendar_import_calendar_discard_airline_dialog_message
                            ),
                            positiveButtonText = getString(
                                R.string.screen_sync_calendar_import_calendar_discard_airline_dialog_positive_button
                            ),
                            negativeButtonText = getString(
                                R.string.common_cancel
                            ),
                            requestKey = REQUEST_KEY_DISCARD,
                            isPositiveDestructive = true
                        )
                    )
                }

            is ImportCalendarEvent.SelectAirline -> {
                // The airline is delivered under the caller's key before this screen is popped
                // with navigateBack(true).
                selectAirline(event.airline, params.requestKey)
                deps.router.navigateBack(true)
            }

            is ImportCalendarEvent.CloseScreen -> deps.router.navigateBack(true)
        }
    }

    /**
     * Maps each UI event one-to-one onto a state action carrying the same data (only SelectAirline
     * has any, the airline), then dispatches it; no effect runs here.
     */
    fun onUiEvent(action: ImportCalendarUiEvent) = dispatch(
        when (action) {
            is ImportCalendarUiEvent.Back -> ImportCalendarState.Action.Back()
            is ImportCalendarUiEvent.Close -> ImportCalendarState.Action.Close()
            is ImportCalendarUiEvent.Apply -> ImportCalendarState.Action.Apply()
            is ImportCalendarUiEvent.Discard -> ImportCalendarState.Action.Discard()
            is ImportCalendarUiEvent.Remove -> ImportCalendarState.Action.Remove()
            is ImportCalendarUiEvent.SelectCalendar -> ImportCalendarState.Action.SelectCalendar()
            is ImportCalendarUiEvent.SelectAirline -> ImportCalendarState.Action.SelectAirline(
                airline = action.airline
            )
        }
    )

    /**
     * Each branch casts the value with as to the type that key's screen or dialog returns, so a
     * value of another type throws ClassCastException; a key that matches no branch is ignored.
     */
    private fun handleRequestResult(requestResult: RequestResultData) {
        when (requestResult.key) {
            // Copies every field of the selected calendar, including its system and recurrence
            // airlines and calendar365Id, into one CalendarSelected action.
            SELECT_CALENDAR_REQUEST_KEY -> (requestResult.value as SelectCalendarAction.SelectResult).let {
                dispatch(
                    ImportCalendarState.CalendarSelected(
                        id = it.id,
                        name = it.name,
                        systemAirlines = it.systemAirlines,
                        calendar365Id = it.calendar365Id,
                        recurrenceAirlines = it.recurrenceAirlines,
                    )
                )
            }
            AIRLINE_REQUEST_KEY -> {
                (requestResult.value as AirlineResult).let {
                    // Only a Selected outcome builds AirlineSelected; any other outcome yields
                    // null, and the ?.let below then skips dispatch.
                    when (val result = it.outcome) {
                        is AirlineResult.Outcome.Selected -> ImportCalendarState.AirlineSelected(
                            airline = result.airline,
                            importType = result.importType,
                            isUnlockedByRequestNotice = result.isUnlockedByRequestNotice,
                        )
                        else -> null
                    }
                }?.let { dispatch(it) }
            }
            REQUEST_KEY_APPLY_CHANGES -> {
                // For example, Future builds RulesChanged(FutureOnly) and dispatches it, while
                // Cancel returns from handleRequestResult before RulesChanged is built, so nothing
                // is dispatched.
                ImportCalendarState.RulesChanged(
                    when (requestResult.value as ConfirmResult) {
                        ConfirmResult.Reimport -> ImportCalendarAction.AirlineRules.ReImport
                        ConfirmResult.Future -> ImportCalendarAction.AirlineRules.FutureOnly
                        ConfirmResult.Cancel -> return
                    }
                ).let(::dispatch)
            }
            REQUEST_KEY_REMOVE -> {
                // Only a confirmed answer dispatches; any unconfirmed answer leaves the state
                // untouched.
                if ((requestResult.value as ConfirmResult).isConfirmed) {
                    dispatch(ImportCalendarState.CalendarRemoved())
                }
            }
            REQUEST_KEY_DISCARD -> {
                if ((requestResult.value as ConfirmResult).isConfirmed) {
                    dispatch(ImportCalendarState.ChangesDiscarded())
                }
            }
            REQUEST_KEY_PERMISSION_DENIED_ALERT -> {
                if ((requestResult.value as ConfirmResult).isConfirmed) {
                    // Confirming the permission alert opens this app's settings screen, where the
                    // calendar permission can be granted; errors from opening it are passed to
                    // onError.
                    intentActionsManager.openAppSettings(onError = ::onError)
                }
            }
        }
    }
}
