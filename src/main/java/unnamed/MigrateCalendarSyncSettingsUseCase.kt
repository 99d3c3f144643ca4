/*
 * Moves old calendar sync settings into newer stores once. migrateSettings reads a migration
 * marker and returns at once if it says migrated. Otherwise it loads the old settings, copies the
 * account and then each event calendar, updates the marker store and logs. Writes go through the
 * stores of concrete repository types, so each cast must match the injected instance or it throws
 * ClassCastException.
 */
package unnamed

class MigrateCalendarSyncSettingsUseCase(
   val syncSettings: FlightDetailsLoader,
   val calendarRepository: ItemFilterLoader,
   val eventRepository: ListSource,
   val accountRepository: AccountRepository,
   val calendarSource: CalendarMigrationSource,
   val logger: DebugLogger,
) : InstrumentationUtils() {
   override suspend fun migrateSettings(): SuccessResult<Unit> {
      val stored = CoroutineUtils2.firstOrNull(this.calendarSource.store.data()) as StoredValue?
      if ((stored?.value as CalendarMigrationDto?)?.migrated ?: false) {
         return SuccessResult(Unit)
      } else {
         val settings = this.syncSettings.load() as CalendarSyncSettings?
         if (settings != null) {
            this.migrateCalendar(settings)
            this.migrateEvents(settings)
         }

         // The marker store is updated even when no old settings were found.
         this.calendarSource.store.update(CoroutineBlocks(18))
         DebugLogger.logInfo(this.logger, "MigrateCalendarSyncSettingsUseCase done")
         return SuccessResult(Unit)
      }
   }

   suspend fun migrateCalendar(settings: CalendarSyncSettings) {
      val account: CalendarAccount? = settings.account()
      if (account == null) {
         return
      } else {
         val repository = this.accountRepository as AccountRepositoryImpl
         // An account that is already present is kept, and the old one is written only when none
         // exists.
         if (repository.currentAccount() != null) {
            return
         }
         repository.dataSource.store.update(SaveAccountBlock(account, null))
      }
   }

   suspend fun migrateEvents(settings: CalendarSyncSettings) {
      if (!settings.eventsEnabled()) {
         return
      } else {
         // A failed load falls back to an empty list, which ends this step without writing
         // anything.
         val calendars = FlowOperators.getOrDefault(
            this.calendarRepository.loadFiltered(CalendarQuery(0)) as CallResult,
            emptyList<Any>()
         ) as List<*>
         if (calendars.isEmpty()) {
            return
         } else {
            for (entry in calendars) {
               val calendar = entry as UserCalendarInfo
               // Each calendar becomes an Active item keyed by its id as text, with source config
               // None.
               val item = NamedItem(
                  calendar.calendarId().toString(),
                  calendar.displayName(),
                  calendar.colorValue(),
                  calendar.ownerAccount(),
                  calendar.visibility(),
                  NamedItem.SourceConfig.None,
                  null,
                  null,
                  null,
                  NamedItem.Mode.Active
               )
               (this.eventRepository as ItemsFetcher).repository.store.update(SaveItemBlock(item, null))
            }
         }
      }
   }
}
