package ru.obletro.byair.features.sync_calendar.sub_features.select_calendar

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.SelectCalendarAction
import unnamed.SelectCalendarState
import unnamed.SelectCalendarStateBuilder
import unnamed.SelectCalendarStore
import unnamed.SelectCalendarViewInEvent
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack
import unnamed.selectDay
import ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.SelectCalendarAction as SelectCalendarParams

class SelectCalendarVm(
	deps: VmDeps,

    stateBuilder: SelectCalendarStateBuilder,
	store: SelectCalendarStore,
	val params: SelectCalendarParams.SelectRequest,
) : BaseTeaAppVm<SelectCalendarState, SelectCalendarViewInEvent, SelectCalendarAction>(
	initialState = stateBuilder.build(),
	deps = deps,
	store = store,
) {

	/**
	 * Both actions end in deps.router.navigateBack(true).
	 */
	override suspend fun handleEffect(event: SelectCalendarAction) {
		when (event) {
			is SelectCalendarAction.Refresh -> deps.router.navigateBack(true)
			is SelectCalendarAction.Select -> {
				// Runs before the router call, so the chosen day is answered under params' request
				// key before the picker closes.
				selectDay(day = event.day, request = params)
				deps.router.navigateBack(true)
			}
		}
	}

}
