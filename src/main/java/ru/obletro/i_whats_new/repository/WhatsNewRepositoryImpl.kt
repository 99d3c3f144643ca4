/*
 * Backs the repository with a WhatsNewStorage: saving writes a new DTO holding the version, and
 * reading maps the storage's flow of stored values into results.
 */
package ru.obletro.i_whats_new.repository

import unnamed.WhatsNewStorageDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.RequestResult

class WhatsNewRepositoryImpl(
    private val storage: WhatsNewStorage
) : WhatsNewRepository {

    override suspend fun saveLastSeenVersion(version: Int) {
        // The outcome is wrapped but not reported to the caller
        try {
            storage.set(WhatsNewStorageDTO(version))
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }

    /**
     * The try sits inside map, so an exception thrown while reading one stored value becomes a
     * Failure item rather than ending the flow.
     */
    override suspend fun getLastSeenVersion(): Flow<RequestResult<Int>> = storage
        .asFlow
        .map { storedValue ->
            try {
                RequestResult.Success(storedValue.value.lastSeenVersion)
            } catch (e: Throwable) {
                RequestResult.Failure(e)
            }
        }
}
