package ru.obletro.byair.features.change_language.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.domain.common.GetAppLocalesInfoUseCase
import unnamed.ChangeAppLanguageEvent
import unnamed.CommandHandler
import unnamed.RequestResult

/**
 * Reads the languages the app offers and the one it is in, as one Loaded event (none when the read
 * fails).
 */
class ChangeAppLanguageLoadDataCommandHandler internal constructor(
    private val getAppLocalesInfoUseCase: GetAppLocalesInfoUseCase,
) : CommandHandler<ChangeAppLanguageStoreCommand.LoadData>(ChangeAppLanguageStoreCommand.LoadData::class) {

    override suspend fun doWork(command: ChangeAppLanguageStoreCommand.LoadData): Flow<ChangeAppLanguageEvent> = flow {
        (getAppLocalesInfoUseCase() as? RequestResult.Success)?.value?.let {
            emit(ChangeAppLanguageEvent.Loaded(it.locales, it.selectedLocaleTag))
        }
    }
}
