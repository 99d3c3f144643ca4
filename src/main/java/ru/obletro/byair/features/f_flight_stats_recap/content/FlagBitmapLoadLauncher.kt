/*
 * Takes three bitmap captures and reports them together in one loaded action. start acts only
 * while the loading flag is set, launching a coroutine in the given scope that awaits each
 * controller's capture in turn. The results go, with the current shared bitmap, to the callback
 * held in onResult at that moment, and afterwards the shared bitmap is cleared and the loading
 * flag dropped.
 */
package ru.obletro.byair.features.f_flight_stats_recap.content

import android.graphics.Bitmap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.asAndroidBitmap

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.obletro.common_ui.stats_recap.FlightStatsRecapStyleManager

import unnamed.CaptureController
import unnamed.RequestResult
import unnamed.ResultHelper
import unnamed.TimeStatsAction

class FlagBitmapLoadLauncher(
    private val loading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val bitmap: MutableState<Bitmap?>,
    private val firstController: CaptureController,
    private val secondController: CaptureController,
    private val thirdController: CaptureController,
    private val onResult: State<(TimeStatsAction) -> Unit>
) {

    fun start() {
        // Once the coroutine has cleared the flag, later calls launch nothing.
        if (loading.value)
            scope.launch {
                delay(150L)
                val firstRequest = requestBitmap(firstController)
                val secondRequest = requestBitmap(secondController)
                val thirdRequest = requestBitmap(thirdController)

                // A failed capture becomes a failed result, and the default of null is passed for
                // that field.
                onResult.value(
                    TimeStatsAction.Loaded(
                        bitmap = bitmap.value,
                        style = FlightStatsRecapStyleManager.RecapStyle.Destinations,
                        topCountry = ResultHelper.getOrDefault(firstRequest, null),
                        topAirline = ResultHelper.getOrDefault(secondRequest, null),
                        topAirport = ResultHelper.getOrDefault(thirdRequest, null)
                    )
                )
                // The shared bitmap is cleared only after the callback has received it, so the
                // action still carries it.
                bitmap.value = null
                loading.value = false
            }
    }

    // Cancellation is rethrown; any other failure becomes a failed result
    private suspend fun requestBitmap(controller: CaptureController): RequestResult<Bitmap> =
        try {
            RequestResult.Success(controller.captureAsync().await().asAndroidBitmap())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
}
