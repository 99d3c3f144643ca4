/*
 * Drives the calendar-sync settings screen. It starts from a state built with default calendar
 * settings, sends SyncCalendarInit, and feeds the reducer actions from two sources. Options-picker
 * results come through resultHandler and are matched by RequestKeySelectCalendar, while permission
 * results come through activityResultFlow under the scoped permission key; both become
 * SyncCalendarAction tasks. Each SyncCalendarEvent is turned in handleEvent into navigation, a
 * permission request or a message. The permission request and its result flow must build the same
 * scoped key, or results are never matched.
 */
package ru.obletro.byair.features.settings_tab.sub_features.sync_calendar

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.domain.settings.UserSettingsInfo
import unnamed.AppDeps
import unnamed.Paywall.PaywallSource
import unnamed.RequestResultData
import unnamed.SyncCalendarAction
import unnamed.SyncCalendarEvent
import unnamed.SyncCalendarInit
import unnamed.SyncCalendarReducer
import unnamed.SyncCalendarStateBuilder
import unnamed.SyncCalendarStore
import unnamed.navigateTo
import unnamed.navigateBack
import unnamed.scopedRequestKey

class SyncCalendarVm(
    deps: AppDeps,
    stateBuilder: SyncCalendarStateBuilder,
    store: SyncCalendarStore,
) : BaseTeaAppVm<SyncCalendarEvent, SyncCalendarState, SyncCalendarStore>(
    initialState = stateBuilder.build(false, UserSettingsInfo.UserCalendarSettingsInfo(), null),
    deps = deps,
    store = store,
) {

    val reducer = SyncCalendarReducer()

    init {
        sendCommand(SyncCalendarInit())
        // This is the same key that OpenCalendarOptions hands to the options route, so its result
        // can be told apart in handleRequestResult.
        registerResultKey(RequestKeySelectCalendar)

        launch {
            resultHandler.observeResults().collect(::handleRequestResult)
        }

        launch {
            // The key is scoped the same way as in the RequestPermissions branch. For example,
            // READ_CALENDAR granted and WRITE_CALENDAR denied gives PermissionsResult(false). An
            // empty result map gives true, since all on an empty collection is true.
            activityResultFlow(
                scopedRequestKey(RequestKeyCalendarPermissions),
                ActivityResultContracts.RequestMultiplePermissions(),
            ).collect { result ->
                // granted only when every requested permission was granted
                sendActionTask(SyncCalendarAction.PermissionsResult(result.values.all { it }))
            }
        }
    }

    private fun handleRequestResult(data: RequestResultData) {
        // Results with any other key are ignored.
        if (data.key == RequestKeySelectCalendar) {
            // The cast throws ClassCastException if a result with this key is not a
            // SelectedOption.
            val selected = data.result() as CommonOptionsRoute.SelectedOption
            sendActionTask(SyncCalendarAction.SelectCalendar(selected.selectedOptionId))
        }
    }

    override suspend fun handleEvent(event: SyncCalendarEvent) {
        when (event) {
            is SyncCalendarEvent.OpenCalendarOptions -> {
                // The route carries RequestKeySelectCalendar so the chosen option id returns
                // through handleRequestResult; no initial option id is passed.
                deps.router
                    .navigateTo(
                        CommonOptionsRoute(
                            params = CommonOptionsRoute.OptionsParams(
                                requestKey = RequestKeySelectCalendar,
                                options = event.options,
                                initialOptionId = null,
                            ),
                        ),
                    )
            }

            is SyncCalendarEvent.ShowAlert -> {
                // The title, message and labels are fixed strings whatever the event holds. The
                // null resultKey means no key here is waiting for the alert's choice.
                deps.router
                    .navigateTo(
                        CommonAlertRoute(
                            CommonAlertRoute.AlertParams(
                                title = deps.stringResourceProvider.getString(R.string.common_error),
                                message = deps.stringResourceProvider.getString(R.string.calendar_events_load_error),
                                positiveLabel = deps.stringResourceProvider.getString(R.string.common_got_it),
                                negativeLabel = deps.stringResourceProvider.getString(R.string.common_try_again),
                                resultKey = null,
                            ),
                        ),
                    )
            }

            is SyncCalendarEvent.RequestPermissions -> {
                // This must match the key built in init, so the permission result reaches that
                // collector.
                val key = scopedRequestKey(RequestKeyCalendarPermissions)
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR,
                    ),
                    key,
                )
            }

            is SyncCalendarEvent.OpenPaywall -> {
                // The paywall is opened with CalendarSync as its source and no result key.
                val route = PaywallV3Route(
                    params = PaywallV3Route.Params(source = PaywallSource.CalendarSync, resultKey = null),
                )
                deps.router.navigateTo(route)
            }

            is SyncCalendarEvent.ShowMessage -> {
                notifications.messagesBus().show(
                    1,
                    deps.stringResourceProvider.getString(R.string.calendar_changes_saved),
                )
            }

            is SyncCalendarEvent.ShowLoading -> {
                deps.router.navigateBack(true)
            }
        }
    }

    companion object {
        /**
         * These plain string keys link each outgoing route or request to the handler that reads
         * its result.
         */
        private const val RequestKeySelectCalendar = "RequestKeySelectCalendar"
        private const val RequestKeyCalendarPermissions = "RequestKeyCalendarPermissions"
    }
}
