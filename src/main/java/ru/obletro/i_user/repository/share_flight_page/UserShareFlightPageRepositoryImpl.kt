package ru.obletro.i_user.repository.share_flight_page

import kotlinx.coroutines.flow.firstOrNull

internal class UserShareFlightPageRepositoryImpl(
    private val storage: UserShareFlightPageStorage
) : UserShareFlightPageRepository {

    override suspend fun getLastPageTypeName(): String? =
        storage.asFlow.firstOrNull()?.value?.pageTypeName

    override suspend fun updateLastPageTypeName(pageTypeName: String) {
        storage.update { it.copy(pageTypeName = pageTypeName) }
    }
}
