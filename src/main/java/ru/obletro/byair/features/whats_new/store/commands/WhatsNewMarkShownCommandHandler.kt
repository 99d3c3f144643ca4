package ru.obletro.byair.features.whats_new.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_whats_new.use_case.MarkWhatsNewShownUseCase
import unnamed.BaseFlowUseCase
import unnamed.WhatsNewEvent

/**
 * Saves the installed version as the last one seen in what's new; it hands nothing back.
 */
class WhatsNewMarkShownCommandHandler(
    private val markWhatsNewShownUseCase: MarkWhatsNewShownUseCase,
) : BaseFlowUseCase<WhatsNewStoreCommand, WhatsNewStoreCommand.MarkShown, WhatsNewEvent>(
    WhatsNewStoreCommand.MarkShown::class
) {

    override suspend fun doWork(command: WhatsNewStoreCommand.MarkShown): Flow<WhatsNewEvent> {
        markWhatsNewShownUseCase()
        return emptyFlow()
    }
}
