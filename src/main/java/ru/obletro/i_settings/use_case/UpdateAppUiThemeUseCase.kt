/*
 * Applies a UI theme in two ordered steps: it first writes the theme to the local
 * AppThemeSettingsStorage, then sends it to the server through UpdateAppNightModeRequest.
 */
package ru.obletro.i_settings.use_case

import ru.obletro.domain.AppUiTheme
import ru.obletro.i_settings.data.theme.AppThemeSettingsDTO
import ru.obletro.i_settings.data.theme.AppThemeSettingsStorage
import ru.obletro.i_settings.feature_request.UpdateAppNightModeRequest

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.flatMap

class UpdateAppUiThemeUseCase(
    private val storage: AppThemeSettingsStorage,
    private val updateAppNightModeRequest: UpdateAppNightModeRequest
) : ApiUseCase<UpdateAppUiThemeUseCase.Params, Unit>() {

    class Params(
        val theme: AppUiTheme
    )

    override suspend fun invoke(input: Params): RequestResult<Unit> =
        apiScope {
            /**
             * Builds a fresh AppThemeSettingsDTO from the input theme alone, without reading the
             * stored value.
             */
            storage.update {
                AppThemeSettingsDTO(
                    theme = input.theme
                )
            }
        }.flatMap {
            // Chained with flatMap after the storage step, so the server request comes after the
            // local write.
            updateAppNightModeRequest(input.theme)
        }
}
