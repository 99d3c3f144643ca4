/*
 * Turns each user settings storage emission into a Success holding toUserSettingsInfo's result, so
 * collectors follow settings changes.
 */
package ru.obletro.i_settings.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.domain.settings.UserSettingsInfo
import ru.obletro.i_settings.data.user.UserSettingsStorage
import ru.obletro.i_settings.toUserSettingsInfo

import unnamed.BaseUseCase
import unnamed.RequestResult

class GetUserSettingsUseCase(
    private val storage: UserSettingsStorage
) : BaseUseCase<UserSettingsInfo>() {

    override suspend fun invoke(): Flow<RequestResult<UserSettingsInfo>> {
        // Every item is a Success; an exception in the conversion propagates to the collector.
        return storage.asFlow.map { storageValue ->
            RequestResult.Success(storageValue.value.toUserSettingsInfo())
        }
    }
}
