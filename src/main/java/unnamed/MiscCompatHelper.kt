/*
 * Standalone helpers: reading the theme's accent color inside composition, setting an expiration
 * time on a custom-audience fetch request builder, exposing the measurement manager class, and
 * returning a list after a null check.
 */
package unnamed

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest
import android.adservices.measurement.MeasurementManager
import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.jvm.internal.Intrinsics
import ru.obletro.uikit.theme.impl.getLocalColors

@Composable
fun themeAccentColor() = getLocalColors().palette.accent


fun withExpirationTime(
    builder: FetchAndJoinCustomAudienceRequest.Builder,
    expirationTime: Instant
): FetchAndJoinCustomAudienceRequest.Builder {
    return builder.setExpirationTime(expirationTime)
}

fun getMeasurementManagerClass(): Class<MeasurementManager> = MeasurementManager::class.java

/**
 * The result is always a new empty list, whatever the contents of value.
 */
fun createEmptyList(name: String, value: List<*>?): ArrayList<Any?> {
    // A null list is reported under the given parameter name
    Intrinsics.checkNotNullParameter(value, name)
    return ArrayList()
}
