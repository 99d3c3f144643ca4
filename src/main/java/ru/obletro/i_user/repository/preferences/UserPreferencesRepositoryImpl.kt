package ru.obletro.i_user.repository.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.domain.user.UserPreferences

class UserPreferencesRepositoryImpl(
    private val storage: UserPreferencesStorage
) : UserPreferencesRepository {

    override fun getPreferences(): Flow<UserPreferences> =
        storage.asFlow.map { UserPreferences(isCodeshareSelected = it.value.isCodeshareSelected) }

    override suspend fun updatePreferences(action: (UserPreferences) -> UserPreferences) {
        storage.update {
            val updated = action(UserPreferences(isCodeshareSelected = it.isCodeshareSelected))
            it.copy(isCodeshareSelected = updated.isCodeshareSelected)
        }
    }
}
