package ru.obletro.byair.features.sync_calendar.sub_features.select_calendar

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.SelectCalendarAction
import unnamed.SelectCalendarEvents
import unnamed.SelectCalendarState
import unnamed.SelectCalendarStateBuilder
import unnamed.SelectCalendarStore
import unnamed.SelectCalendarViewInEvent
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack

class SelectCalendarVm(
	deps: VmDeps,

    stateBuilder: SelectCalendarStateBuilder,
	store: SelectCalendarStore,
	val params: SelectCalendarParams.SelectRequest,
) : BaseTeaAppVm<SelectCalendarState, SelectCalendarAction, SelectCalendarViewInEvent, SelectCalendarEvents>(
	initialData = stateBuilder.build(),
	deps = deps,
	store = store,
) {

	override val events: SelectCalendarEvents = SelectCalendarEvents()

	/**
	 * Both actions end in deps.router.navigateBack(true).
	 */
	override suspend fun handleEffect(event: SelectCalendarAction) {
		when (event) {
			is SelectCalendarAction.Refresh -> deps.router.navigateBack(true)
			is SelectCalendarAction.Select -> {
				// Runs before runAndTerminate, so the chosen day is passed with params.request
				// before the router call.
				selectDay(day = event.day, request = params.request)
				deps.router.navigateBack(true)
			}
		}
	}

}
