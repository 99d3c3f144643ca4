package ru.obletro.i_settings.feature_request

import ru.obletro.domain.AppUiTheme
import unnamed.RequestResult

/**
 * Request to update app night mode
 *
 */
interface UpdateAppNightModeRequest {

    /**
     * Invoke
     * Updates application night mode and get result of the operation
     *
     * @param theme selected application theme
     * @return [RequestResult]<[Unit]> result of the operation
     */
    suspend operator fun invoke(theme: AppUiTheme): RequestResult<Unit>
}
