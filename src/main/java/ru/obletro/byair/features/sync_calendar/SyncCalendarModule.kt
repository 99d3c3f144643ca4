package ru.obletro.byair.features.sync_calendar

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.sync_calendar.store.SyncCalendarReducer
import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarRemoveImportSourceCommandHandler
import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarStopExportFlightsCommandHandler
import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarSubscribeToExportCalendarCommandHandler
import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarSubscribeToImportCalendarsCommandHandler
import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarSubscribeToUserCommandHandler
import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarUpdateExportInfoCommandHandler
import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarStoreCommand
import unnamed.BaseFlowUseCase
import unnamed.ImportDialogs
import unnamed.SyncCalendarBuilder
import unnamed.SyncCalendarFeatureDependencies
import unnamed.SyncCalendarStore

/**
 * The sync calendar screen's definitions: its view model, store and reducer live in the screen's
 * scope, over the handlers whose use cases the app gives (a picked export calendar is saved, and the
 * export worker's state followed; the import start handlers wait for the calendar workers).
 */
object SyncCalendarModule {
    val module: Module = module {
        scope<SyncCalendarVm> {
            scoped {
                val stateBuilder = SyncCalendarBuilder()
                val store = SyncCalendarStore(
                    stateBuilder,
                    SyncCalendarReducer(stateBuilder),
                    listOf<BaseFlowUseCase<in SyncCalendarStoreCommand, *, *>>(
                        SyncCalendarSubscribeToUserCommandHandler(get(), SyncCalendarFeatureDependencies(get())),
                        SyncCalendarSubscribeToImportCalendarsCommandHandler(get(), get()),
                        SyncCalendarSubscribeToExportCalendarCommandHandler(get()),
                        SyncCalendarRemoveImportSourceCommandHandler(get()),
                        SyncCalendarStopExportFlightsCommandHandler(get(), get()),
                        SyncCalendarUpdateExportInfoCommandHandler(get(), get(), get(), get()),
                    ),
                )
                SyncCalendarVm(get(), stateBuilder, store, ImportDialogs(get()), get(), get())
            }
        }
    }
}
