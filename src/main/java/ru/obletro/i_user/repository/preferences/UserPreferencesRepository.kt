package ru.obletro.i_user.repository.preferences

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserPreferences

interface UserPreferencesRepository {
    fun getPreferences(): Flow<UserPreferences>

    suspend fun updatePreferences(action: (UserPreferences) -> UserPreferences)
}
