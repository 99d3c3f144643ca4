package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_tooltips.use_case.TooltipsUseCase

/**
 * Counts one more showing of the tooltip when the returned flow is collected; the tooltips flow
 * that the statistics and profile handlers read brings the change to the store.
 */
internal class SettingsTabsMarkTooltipShownCommandHandler(
    private val tooltipsUseCase: TooltipsUseCase,
) : CommandHandler<SettingsTabsStoreCommand.MarkTooltipShown>(SettingsTabsStoreCommand.MarkTooltipShown::class) {

    override suspend fun doWork(command: SettingsTabsStoreCommand.MarkTooltipShown): Flow<*> =
        flow<Unit> {
            tooltipsUseCase.markTooltipShow(TooltipsUseCase.Params(command.tooltip))
        }
}
