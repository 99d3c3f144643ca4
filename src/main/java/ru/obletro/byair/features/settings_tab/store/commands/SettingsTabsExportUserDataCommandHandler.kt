/*
 * Runs the user-data export for the command's email inside a cold flow and emits exactly one
 * result wrapping whatever the export use case returned.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.ExportUserFlightsDataUseCase
import unnamed.ExportResult as ExportUserDataResult

internal class SettingsTabsExportUserDataCommandHandler(
    private val exportUserFlightsDataUseCase: ExportUserFlightsDataUseCase
) : CommandHandler<SettingsTabsStoreCommand.ExportUserData>(
    SettingsTabsStoreCommand.ExportUserData::class
) {
    override suspend fun doWork(command: SettingsTabsStoreCommand.ExportUserData): Flow<ExportUserDataResult> {
        return flow {
            // The export starts only when the flow is collected; if it throws, the flow fails and
            // no result is emitted.
            val result = exportUserFlightsDataUseCase.invoke(command.email)
            emit(ExportUserDataResult(result))
        }
    }
}
