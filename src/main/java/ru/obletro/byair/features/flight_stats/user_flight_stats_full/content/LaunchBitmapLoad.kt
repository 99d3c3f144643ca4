/*
 * Loads a bitmap as a suspend block that receives a CoroutineScope but ignores it. When the shared
 * isLoading flag is set, the block starts a coroutine in the outer scope. That coroutine waits,
 * requests the image, converts it to an Android Bitmap, clears the flag and passes the wrapped
 * result to onLoadingFinished.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asAndroidBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageBitmapRequester
import unnamed.RequestResult

internal class LaunchBitmapLoad(
    private val isLoading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val onLoadingFinished: (imageBitmap: RequestResult<Bitmap>) -> Unit,
    private val requester: ImageBitmapRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(effectScope: CoroutineScope) {
        // When the flag is already false nothing is launched, so calling the block after a load
        // has finished starts no new request.
        if (isLoading.value) {
            // The load runs in the given outer scope, not in the effect's own scope
            scope.launch {
                // Waits 150 ms before the request starts.
                delay(150L)
                // A throwable from the request, from await or from the conversion becomes a
                // Failure instead of propagating, so the flag is still cleared and the callback
                // still runs.
                val bitmap: RequestResult<Bitmap> = try {
                    val photo = requester.requestBitmap().await()
                    val androidBitmap = photo.asAndroidBitmap()
                    RequestResult.Success(androidBitmap)
                } catch (t: Throwable) {
                    RequestResult.Failure(t)
                }
                // The flag is cleared before the callback, so the callback already sees isLoading
                // as false.
                isLoading.value = false
                onLoadingFinished(bitmap)
            }
        }
    }
}
