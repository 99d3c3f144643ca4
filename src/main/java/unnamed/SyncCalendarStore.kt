package unnamed

import ru.obletro.byair.features.sync_calendar.store.SyncCalendarReducer
import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarStoreCommand

/**
 * The sync calendar store (SyncCalendarVm's): it starts on the import tab and follows the user's
 * pro banner, the stored import calendars and export calendar.
 */
class SyncCalendarStore(
    stateBuilder: SyncCalendarBuilder,
    reducer: SyncCalendarReducer,
    commandHandlers: List<BaseFlowUseCase<in SyncCalendarStoreCommand, *, *>>,
) : MviFeature<SyncCalendarState, SyncCalendarStoreMessages, SyncCalendarAction> by Store(
    stateBuilder.build(canExportCache = null, tab = SyncTab.Import, importSources = emptyList(), isLoading = null),
    listOf<SyncCalendarStoreCommand>(
        SyncCalendarStoreCommand.SubscribeToUserInfo(),
        SyncCalendarStoreCommand.SubscribeToImportCalendars(),
        SyncCalendarStoreCommand.SubscribeToExportCalendar(),
    ),
    commandHandlers,
    reducer,
)
