/*
 * Resolves a device identifier from local prefs first, then from block storage, and generates a
 * new one only when both give nothing usable. Any value that is found or created is written back,
 * so later calls return at the local step.
 */
package ru.obletro.i_auth.repository

import com.google.firebase.installations.FirebaseInstallations
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_auth.data.device_id.DeviceIdBlockStorage
import ru.obletro.i_auth.data.device_id.DeviceIdPrefsStorage
import unnamed.RequestResult
import unnamed.ResultHelper
import unnamed.loadNotNull as readLocalDeviceId

class UserDeviceIdRepositoryImpl(
    private val localPrefs: DeviceIdPrefsStorage,
    private val remotePrefs: DeviceIdBlockStorage,
) : UserDeviceIdRepository {

    override suspend fun get(): String =
        localPrefs.readLocalDeviceId().nullIfEmpty()
            ?: remotePrefs.get().nullIfEmpty()?.also {
                // Copies the id from block storage into local prefs so the next call returns at
                // the first step.
                localPrefs.set(it)
            }
            ?: run {
                // The Firebase installation id is preferred, with a random UUID as the default
                // when that request fails.
                val newDeviceId = ResultHelper.getOrDefault(
                    getInstallationId(),
                    UUID.randomUUID().toString(),
                )

                // Writes the new id to block storage first and then to local prefs, so either
                // store can satisfy later lookups.
                remotePrefs.set(newDeviceId, false)
                localPrefs.set(newDeviceId)
                newDeviceId
            }

    override suspend fun clear() {
        localPrefs.clear()
        remotePrefs.set("", true)
    }

    /**
     * Converts the task's success and failure callbacks into a RequestResult for the suspended
     * caller.
     */
    private suspend fun getInstallationId(): RequestResult<String> = suspendCancellableCoroutine { continuation ->
        try {
            FirebaseInstallations.getInstance().id
                .addOnSuccessListener {
                    continuation.resume(RequestResult.Success(it))
                }
                .addOnFailureListener {
                    continuation.resume(RequestResult.Failure(it))
                }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into a Failure result.
            throw e
        } catch (e: Throwable) {
            continuation.resume(RequestResult.Failure(e))
        }
    }
}
