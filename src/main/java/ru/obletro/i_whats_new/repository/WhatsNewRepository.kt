/*
 * Declares how the last-seen version number is saved and read as a flow of results.
 */
package ru.obletro.i_whats_new.repository

import kotlinx.coroutines.flow.Flow
import unnamed.RequestResult

interface WhatsNewRepository {

    suspend fun saveLastSeenVersion(version: Int)

    suspend fun getLastSeenVersion(): Flow<RequestResult<Int>>
}
