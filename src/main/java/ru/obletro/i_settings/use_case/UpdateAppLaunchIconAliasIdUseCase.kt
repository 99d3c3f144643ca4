/*
 * Saves the chosen launcher icon alias by passing it to UpdateUserSettingsUseCase as the only
 * field set in Params.
 */
package ru.obletro.i_settings.use_case

import unnamed.ApiUseCase
import unnamed.RequestResult

class UpdateAppLaunchIconAliasIdUseCase(
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase
) : ApiUseCase<UpdateAppLaunchIconAliasIdUseCase.Params, Unit>() {

    class Params(
        val appLaunchIconAliasId: String
    )

    /**
     * Returns the settings update's result unchanged.
     */
    override suspend fun invoke(input: Params): RequestResult<Unit> =
        updateUserSettingsUseCase(
            UpdateUserSettingsUseCase.Params(
                appIconAlias = input.appLaunchIconAliasId
            )
        )
}
