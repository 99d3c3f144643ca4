/*
 * Turns calendar-sync events into analytics emits, store commands, side effects and new screen
 * state. reduce casts each event to Listener2 and branches on its type. Import-source actions,
 * permission results, view clicks and load results update the mutable fields below, and emitState
 * rebuilds the screen state from them through sessionState. The one-shot ready event waits until
 * both imports and the export calendar have loaded. pendingImportId links an ItemClicked on an
 * unlocked source to a later ImportDismissed, which removes that source.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarStoreCommand

class TravelDocsRoot(
    scope: va4,
    eventSink: EventSink,
    val sessionState: SyncCalendarService
) : BaseProcessor(scope, eventSink) {

    /**
     * Account from the last successful UserLoaded; ActionRequested needs it to be non-null and a
     * subscriber.
     */
    var importSource: UserInfo? = null
    var importSourceRecord: Notice? = null
    var exportCalendar: CalendarExportInfo? = null
    /**
     * Id of the unlocked source clicked last; cleared and removed from the store on
     * ImportDismissed.
     */
    var pendingImportId: String? = null
    var isFlightsOnly = false
    var hasLoadedImports = false
    var hasLoadedExport = false
    /**
     * Guards emitReadyIfLoaded so the ready event fires at most once per instance.
     */
    var isReadyEmitted = false
    var mode = SyncMode.Import
    var importSources = emptyList<NamedItem2>()
    /**
     * Set by both ImportToggled and FlagsLoaded, and read only by the banner flag in emitState.
     */
    var isExportEnabled = true

    override fun reduce(sink: CommandSink, event: Any?) {
        // The cast throws for any event that is not a Listener2, including null, because the
        // target type is non-null.
        when (val result = event as Listener2) {
            is ImportSourceResult -> when (val actionPayload = result.data.payload) {
                is AddSourcePayload -> {
                    // count is the size after adding, so two loaded sources report 3.
                    emit(
                        SourceChange(
                            action = SourceAction.Add,
                            kind = actionPayload.kind,
                            hasLabel = actionPayload.label != null,
                            source = ImportScope.Initial,
                            count = importSources.size + 1
                        )
                    )
                    // A new source is sent with local and track both true, and its id is the
                    // calendar id turned into a string.
                    sink.sendStoreCommands(
                        SyncCalendarStoreCommand.ApplyImportSource(
                            source = NamedItem2(
                                id = "${actionPayload.calendar.id}",
                                displayName = actionPayload.calendar.name,
                                color = actionPayload.calendar.color,
                                accountName = actionPayload.calendar.accountName,
                                ownerKey = actionPayload.calendar.providerGroup,
                                mode = actionPayload.kind,
                                linkId = actionPayload.label?.id,
                                linkName = actionPayload.label?.name,
                                linkUrl = actionPayload.label?.url,
                                status = NamedItem2.Status.Active
                            ),
                            local = true,
                            track = true
                        )
                    )
                }
                is ParcelableItem -> {
                    // The edit is dropped silently when no loaded source has the id carried in
                    // mode.
                    val existing = importSources.firstOrNull { it.id == actionPayload.mode } ?: return
                    // Only the ReImport policy sets track on the store command and reports the
                    // Reimport scope; every other policy reports FutureOnly.
                    val forceResume = actionPayload.source == ReImportPolicy.ReImport
                    emit(
                        SourceChange(
                            action = SourceAction.Edit,
                            kind = actionPayload.kind,
                            hasLabel = actionPayload.label != null,
                            source = if (forceResume) ImportScope.Reimport else ImportScope.FutureOnly,
                            count = importSources.size
                        )
                    )
                    // Only mode and the three link fields change, while id, name, color, account
                    // and status carry over.
                    val updated = existing.copy(
                        mode = actionPayload.kind,
                        linkId = actionPayload.label?.id,
                        linkName = actionPayload.label?.name,
                        linkUrl = actionPayload.label?.url
                    )
                    sink.sendStoreCommands(SyncCalendarStoreCommand.ApplyImportSource(source = updated, local = false, track = forceResume))
                }
                is RemoveSourcePayload -> {
                    val sourceId = actionPayload.sourceId
                    sink.sendStoreCommands(SyncCalendarStoreCommand.RemoveImportSource(sourceId))
                }
            }
            is ExportToggled -> {
                emit(AnalyticsEvent5(TransferDirection.Export, result.granted))
                // The export result only sends analytics and an effect; unlike ImportToggled, it
                // changes no field and does not redraw.
                if (result.granted) {
                    sink.sendEffects(GrantedEffect())
                } else {
                    sink.sendEffects(DeniedEffect())
                }
            }
            is ImportToggled -> {
                emit(AnalyticsEvent5(TransferDirection.Import, result.granted))
                // The import permission result also drives isExportEnabled, which feeds the banner
                // flag in emitState.
                isExportEnabled = result.granted
                if (result.granted) {
                    sink.sendStoreCommands(SyncCalendarStoreCommand.StartCalendarImport())
                    sink.sendEffects(ImportStartEffect())
                } else {
                    sink.sendEffects(DeniedEffect())
                }
                emitState(sink)
            }
            is ImportDismissed -> {
                // With no pending id there is nothing to remove, so the event is ignored.
                val pending = pendingImportId ?: return
                // Cleared before the lookup, so a repeated dismiss cannot remove the same source
                // twice.
                pendingImportId = null
                val applied = importSources.firstOrNull { it.id == pending }
                if (applied != null) {
                    // The count excludes the source being removed and never drops below zero, so a
                    // single source reports 0.
                    emit(CalendarSyncEvent(applied.status, applied.mode, applied.linkId != null, (importSources.size - 1).coerceAtLeast(0)))
                }
                sink.sendStoreCommands(SyncCalendarStoreCommand.RemoveImportSource(pending))
            }
            is ExportStopped -> {
                emit(AnalyticsEvent(9, 0))
                sink.sendStoreCommands(SyncCalendarStoreCommand.StopExportFlights())
            }
            is ExportCalendarUpdated -> {
                // The provider group goes only to analytics, while the store gets the id, name,
                // account name and type.
                emit(CalendarSyncExportEvent(result.providerGroup))
                sink.sendStoreCommands(
                    SyncCalendarStoreCommand.UpdateExportCalendar(
                        CalendarExportInfo(result.calendarId, result.calendarName, result.accountName, result.accountType)
                    )
                )
            }
            is ViewEvent -> when (result) {
                is UploadRequested -> sink.sendEffects(EmptyUploadCallback())
                is SelectTab -> if (mode != result.tab) {
                    // Reselecting the current tab does nothing; a change updates mode, logs it and
                    // redraws.
                    mode = result.tab
                    emit(AnalyticsEvent(result.tab))
                    emitState(sink)
                }
                is SettingsRequested -> sink.sendEffects(AuthRequiredEffect())
                is ActionRequested -> {
                    val currentAccount = importSource
                    // A missing or non-subscriber account is sent to AuthRequiredEffect, and no
                    // analytics event is emitted.
                    if (currentAccount == null || !currentAccount.isSubscriber) {
                        sink.sendEffects(AuthRequiredEffect())
                        return
                    }
                    // Ordinal 0 logs the source count and sends NoOpHandler22. Ordinal 1 logs
                    // whether an export calendar exists and sends ReauthEffect. Any other ordinal
                    // throws.
                    when (mode.ordinal) {
                        0 -> {
                            emit(AnalyticsEvent(importSources.size))
                            sink.sendEffects(NoOpHandler22())
                        }
                        1 -> {
                            emit(AnalyticsEvent(exportCalendar != null, 8))
                            sink.sendEffects(ReauthEffect())
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                is ItemClicked -> {
                    // Clicks on ids that no loaded source has are ignored.
                    val source = importSources.firstOrNull { it.id == result.sourceId } ?: return
                    // A locked source opens directly. An unlocked one is remembered in
                    // pendingImportId, and a token effect with its display name is sent.
                    if (source.isLocked) {
                        sink.sendEffects(OpenSourceEffect(source))
                    } else {
                        pendingImportId = source.id
                        sink.sendEffects(SourceTokenEffect(source.displayName))
                    }
                }
                is ExportRequested -> exportCalendar?.let { exportInfo ->
                    sink.sendEffects(TokenHolder(exportInfo.name))
                }
                is DoneRequested -> sink.sendEffects(DoneEffect())
                is BannerDismissed -> sink.sendStoreCommands(SyncCalendarStoreCommand.DismissCalendarWriteAccessBanner())
            }
            is DataLoaded -> when (result) {
                is ImportsLoaded -> {
                    // A failed result falls back to an empty list, and the load still counts as
                    // done.
                    importSources = result.imports.getOrDefault(emptyList())
                    hasLoadedImports = true
                    emitReadyIfLoaded()
                    emitState(sink)
                }
                is ExportLoaded -> {
                    // A failed result is treated as having no export calendar.
                    exportCalendar = result.calendar.getOrDefault(null)
                    hasLoadedExport = true
                    emitReadyIfLoaded()
                    emitState(sink)
                }
                is LoadIgnored -> { }
                is UserLoaded -> {
                    // A failed or null user leaves the previous account and record unchanged and
                    // skips the redraw.
                    val user = result.user.getOrDefault(null) ?: return
                    importSource = user
                    importSourceRecord = result.record
                    emitState(sink)
                }
                is FlagsLoaded -> {
                    isExportEnabled = result.exportEnabled
                    isFlightsOnly = result.flightsOnly
                    emitState(sink)
                }
            }
        }
    }

    fun emitReadyIfLoaded() {
        // Fires only once, and only after both the import and the export loads have reported.
        if (isReadyEmitted || !hasLoadedImports || !hasLoadedExport) return
        isReadyEmitted = true
        // Reports the source count, whether an export calendar exists, and whether any source is
        // unlocked.
        emit(AnalyticsEvent5(importSources.size, exportCalendar != null, importSources.any { !it.isLocked }))
    }

    fun emitState(sink: CommandSink) {
        // The last argument is true only when sources exist, export is disabled and flights-only
        // mode is off. For example, two sources with both flags false give true.
        sink.setState(
            sessionState.createState(
                importSourceRecord,
                mode,
                importSources,
                exportCalendar,
                importSources.isNotEmpty() && !isExportEnabled && !isFlightsOnly
            )
        )
    }
}
