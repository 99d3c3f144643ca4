package ru.obletro.byair.features.sync_calendar.sub_features.select_calendar

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.SelectCalendarLoadCommandHandler
import unnamed.SelectCalendarReducer
import unnamed.SelectCalendarStateBuilder
import unnamed.SelectCalendarStore

/**
 * The calendar picker's definitions: its view model, store and reducer live in the screen's
 * scope, made from the route's request.
 */
object SelectCalendarModule {
    val module: Module = module {
        scope<SelectCalendarVm> {
            scoped { (params: SelectCalendarAction.SelectRequest) ->
                val stateBuilder = SelectCalendarStateBuilder()
                val store = SelectCalendarStore(
                    stateBuilder,
                    SelectCalendarReducer(stateBuilder),
                    listOf(SelectCalendarLoadCommandHandler(get())),
                )
                SelectCalendarVm(get(), stateBuilder, store, params)
            }
        }
    }
}
