/*
 * Maps each emission of the theme storage flow to a result holding the stored theme, so collectors
 * follow theme changes.
 */
package ru.obletro.i_settings.use_case

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.domain.AppUiTheme
import ru.obletro.i_settings.data.theme.AppThemeSettingsStorage

import unnamed.BaseUseCase
import unnamed.RequestResult

internal class GetAppThemeUseCase(
    private val storage: AppThemeSettingsStorage
) : BaseUseCase<AppUiTheme>() {

    override suspend fun invoke(): Flow<RequestResult<AppUiTheme>> {
        return storage.asFlow.map { storageValue ->
            try {
                RequestResult.Success(storageValue.value.theme)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                RequestResult.Failure(error)
            }
        }
    }
}
