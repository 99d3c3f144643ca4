/*
 * Declares suspending read access to a device-id string, plus a suspending clear.
 */
package ru.obletro.i_auth.repository

interface UserDeviceIdRepository {
    suspend fun get(): String
    suspend fun clear()
}
