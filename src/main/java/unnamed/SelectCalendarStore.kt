package unnamed

import com.norraren.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.SelectCalendarAction as SelectCalendarRoute
import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.i_calendars.use_case.GetSelectableCalendarsUseCase
import ru.obletro.uikit.TextSource

/** Builds the picker's state: the calendars, or the empty text when there are none. */
class SelectCalendarStateBuilder {

    fun build(calendars: List<UserCalendarInfo> = emptyList()): SelectCalendarState {
        val toolbar = AppToolbarConfig(TextSource.Resource(R.string.calendar_sync_select_calendar_title))
        return if (calendars.isEmpty()) {
            SelectCalendarContract.SelectCalendarEmptyState(toolbar, TextSource.Resource(R.string.calendar_choose_empty))
        } else {
            SelectCalendarContract.SelectCalendarContentState(toolbar, calendars)
        }
    }
}

/** The picker's one command: read the phone's calendars that may take the flights. */
class LoadSelectableCalendars

/** Reads the phone's calendars for the export calendar (the default picker). */
class SelectCalendarLoadCommandHandler internal constructor(
    private val getSelectableCalendarsUseCase: GetSelectableCalendarsUseCase,
) : CommandHandler<LoadSelectableCalendars>(LoadSelectableCalendars::class) {

    override suspend fun doWork(command: LoadSelectableCalendars): Flow<Any?> = flowOf(
        SelectCalendarViewInEvent.Loaded(
            getSelectableCalendarsUseCase(GetSelectableCalendarsUseCase.Params(GetSelectableCalendarsUseCase.Mode.Export))
        )
    )
}

/** The picker's reducer: the calendars read fill the list; back closes; a tapped calendar is the answer. */
class SelectCalendarReducer(
    private val stateBuilder: SelectCalendarStateBuilder,
) : BaseReducer<SelectCalendarState, SelectCalendarViewInEvent, LoadSelectableCalendars, SelectCalendarAction>() {

    override fun reduce(
        sink: CommandSink<SelectCalendarState, LoadSelectableCalendars, SelectCalendarAction>,
        event: SelectCalendarViewInEvent,
    ) {
        when (event) {
            is SelectCalendarViewInEvent.Loaded -> {
                val result = (event.result as? RequestResult.Success<*>)?.value
                val calendars = (result as? GetSelectableCalendarsUseCase.Result.Available)?.calendars.orEmpty()
                sink.state = stateBuilder.build(calendars)
            }
            is SelectCalendarViewInEvent.Ui.Cleared -> sink.send(SelectCalendarAction.Refresh())
            is SelectCalendarViewInEvent.Ui.Selected -> sink.send(SelectCalendarAction.Select(event.day))
        }
    }
}

/** The calendar picker's store: it reads the phone's calendars once bound. */
class SelectCalendarStore(
    stateBuilder: SelectCalendarStateBuilder,
    reducer: SelectCalendarReducer,
    commandHandlers: List<BaseFlowUseCase<in LoadSelectableCalendars, *, *>>,
) : MviFeature<SelectCalendarState, SelectCalendarViewInEvent, SelectCalendarAction> by Store(
    stateBuilder.build(),
    listOf(LoadSelectableCalendars()),
    commandHandlers,
    reducer,
)

/** Answers the picked calendar under the request's key. */
fun BaseAppVm<*, *>.selectDay(day: UserCalendarInfo, request: SelectCalendarRoute.SelectRequest) {
    deps.resultLauncher.sendResult(
        request.requestKey,
        SelectCalendarRoute.SelectResult(day.id.toString(), day.displayName, day.accountName, day.providerGroup, day.color, day.accountType),
    )
}
