package unnamed

import kotlinx.coroutines.withContext
import androidx.compose.ui.unit.Density as DensityConversions

suspend fun resizeFetch(
    size: Long,
    resultState: ResultState,
    imageVector: ResizeSource?,
    bitmap: Long,
    listener: Long,
    density: DensityConversions,
    layoutDirection: LayoutDirectionSetting,
) {
    // size packs the width in the high 32 bits and the height in the low 32 bits
    val width = (size shr 32).toInt()
    val height = (size and 0xFFFFFFFFL).toInt()
    // A zero or negative dimension skips the work entirely, leaving resultState unchanged.
    if (width <= 0 || height <= 0) return

    // The resize runs on the default dispatcher, and only the finished result is published to
    // resultState.
    val result = withContext(DispatcherDefaults.dispatcher) {
        computeResizeResult(imageVector, size, bitmap, listener, density, layoutDirection)
    }
    resultState.value = result
}
