/*
 * Two coroutines drive calendar syncing. One collects transformed settings updates into a sync
 * trigger. The other migrates the repository, runs the syncer, then schedules export work and
 * enqueues observer work.
 */
package unnamed

internal suspend fun ObserveCalendarSettingsCoroutine(
    sync: ImportCalendarSync,
) {
    val settingsFlow: DataFlow = TransformedFlow(SourceFlow(9, sync.settings.source.updates), 11)
    settingsFlow.collect(SyncTrigger(sync, 1))
}

internal suspend fun ImportCalendarSyncCoroutine(
    sync: ImportCalendarSync,
) {
    sync.calendarRepository.migrate()
    sync.syncer.run()
    val reminder = sync.reminder
    reminder.scheduler.schedule(UniqueWork(20, "CalendarExport", ExportWorkFactory(reminder, 6)))
    val worker = sync.worker
    ObserverWorkScheduling.enqueue(worker.workManager, WorkPolicy.KEEP)
}
