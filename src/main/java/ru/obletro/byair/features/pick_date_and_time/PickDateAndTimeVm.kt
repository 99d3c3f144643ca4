/*
 * Holds the picker's state and turns view events into results and back navigation. The initial
 * state follows stateBuilder.params: DateRangeMode gives a date selection, and YearRangeMode gives
 * a time selection. Results go out under params.requestKey before the screen closes.
 */
package ru.obletro.byair.features.pick_date_and_time

import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute.PickerSelection as PickDateAndTimeResult
import unnamed.PickDateAndTimeState
import unnamed.PickDateAndTimeStateBuilder
import unnamed.PickDateAndTimeViewOutEvent
import unnamed.ViewModelEvent
import unnamed.AppDeps as VmDeps
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import java.util.TimeZone
import unnamed.navigateBack

class PickDateAndTimeVm(
	vmDeps: VmDeps,
	val params: PickDateAndTimeRoute.PickParams,
	stateBuilder: PickDateAndTimeStateBuilder,
	): BaseAppVm<PickDateAndTimeState, ViewModelEvent>(
	initialState = when (val p = stateBuilder.params) {
		is PickDateAndTimeRoute.PickerMode.DateRangeMode -> PickDateAndTimeState.DateSelection(
			date = p.selectedDate,
			minDate = p.minDate,
			maxDate = p.maxDate
		)
		is PickDateAndTimeRoute.PickerMode.YearRangeMode -> {
			// If lowerBound and upperBound are both null at 14:05, the state starts at hour 14 and
			// minute 5.
			val now = LocalTime.now()
			PickDateAndTimeState.TimeSelection(p.lowerBound ?: now.hour, p.upperBound ?: now.minute)
		}
	}, deps = vmDeps) {
	
	var isLoaded = false
	
	fun onViewEvent(event: PickDateAndTimeViewOutEvent) {
		// Dismiss navigates back without sending any result.
		when (event) {
			is PickDateAndTimeViewOutEvent.Dismiss -> launch { deps.router.navigateBack(true) }
			is PickDateAndTimeViewOutEvent.DateSelected -> {
				// With null millis nothing is sent and the picker stays open.
				event.millis?.let { millis ->
					val calendar = Calendar.getInstance().apply {
						// Fields are read in UTC, so millis 0 gives 1970-01-01 on any device time
						// zone.
						timeZone = TimeZone.getTimeZone("UTC")
						timeInMillis = millis
					}
					val localDate = LocalDate.of(
						calendar.get(Calendar.YEAR),
						calendar.get(Calendar.MONTH) + 1,
						calendar.get(Calendar.DAY_OF_MONTH)
					)
					
					// The result is sent first, then back navigation runs in a coroutine.
					sendResult(params.requestKey, PickDateAndTimeResult.SingleDateSelection(localDate))
					launch { deps.router.navigateBack(true) }
				}
			}
			is PickDateAndTimeViewOutEvent.TimeSelected -> {
				sendResult(params.requestKey, PickDateAndTimeResult.TimeSelection(event.hour, event.minute))
				launch { deps.router.navigateBack(true) }
			}
		}
	}
}
