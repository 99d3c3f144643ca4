package ru.obletro.byair.domain.mediator.settings

import androidx.appcompat.app.AppCompatDelegate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.obletro.domain.AppUiTheme
import ru.obletro.i_settings.feature_request.UpdateAppNightModeRequest

import unnamed.RequestResult

class UpdateAppNightModeRequestImpl : UpdateAppNightModeRequest {

    override suspend fun invoke(theme: AppUiTheme): RequestResult<Unit> =
        withContext(Dispatchers.Main.immediate) {
            AppCompatDelegate.setDefaultNightMode(
                when (theme) {
                    AppUiTheme.Night -> AppCompatDelegate.MODE_NIGHT_YES
                    AppUiTheme.Day -> AppCompatDelegate.MODE_NIGHT_NO
                    AppUiTheme.System -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
            RequestResult.Success(Unit)
        }
}
