/*
 * Handles the UpdateLocale command with a cold flow: on collection it waits 200 ms, runs the
 * locale update use case for the selected value on the main dispatcher, and emits its result as
 * one ResultEvent.
 */
package ru.obletro.byair.features.change_language.store.commands

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import unnamed.CommandHandler
import unnamed.DispatcherProvider
import unnamed.IUpdateAppLocaleInfoUseCase
import unnamed.ChangeAppLanguageEvent.ResultEvent

class ChangeAppLanguageUpdateLocaleCommandHandler(
    private val updateAppLocaleInfoUseCase: IUpdateAppLocaleInfoUseCase,
    private val dispatchers: DispatcherProvider,
) : CommandHandler<ChangeAppLanguageStoreCommand.UpdateLocale>(ChangeAppLanguageStoreCommand.UpdateLocale::class) {

    override suspend fun doWork(command: ChangeAppLanguageStoreCommand.UpdateLocale) = flow {
        delay(LocaleSwitchDelayMs.milliseconds)
        // Only the use case call runs on the main dispatcher; the delay and the emit stay in the
        // collector's context.
        val result = withContext(dispatchers.main()) {
            updateAppLocaleInfoUseCase(command.selected)
        }
        emit(ResultEvent(result))
    }
}

private const val LocaleSwitchDelayMs = 200L
