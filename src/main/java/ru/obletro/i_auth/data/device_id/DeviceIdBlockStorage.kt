/*
 * Wraps a BlockStorage built from the given Context and forwards reads and writes of one string to
 * it unchanged.
 */
package ru.obletro.i_auth.data.device_id

import android.content.Context
import unnamed.BlockStorage

class DeviceIdBlockStorage(context: Context) {
    private val delegate = BlockStorage(context)

    /**
     * Null from the delegate reaches the caller as is.
     */
    suspend fun get(): String? = delegate.get()

    suspend fun set(
        data: String,
        syncData: Boolean
    ) = delegate.set(
        data,
        syncData
    )

    companion object {
        private const val KEY_DEVICE_ID = "key_device_id"
    }
}
