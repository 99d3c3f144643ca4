/*
 * Acts as a composable function object that the Compose runtime calls to draw one of three content
 * composables, chosen by kind: 0 gives AirportsTabContent, 1 gives ContentWithProviders and any
 * other value gives SmallWidgetContentNoFlights. The stored data, callback and modifier are cast
 * to that composable's parameter types. Each branch passes defaults unchanged, and passes changed
 * through updateChangedFlags after setting its lowest bit.
 */
package unnamed

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.glance.GlanceModifier
import ru.obletro.byair.features.airports_tab.content.AirportsTabContent
import ru.obletro.byair.features.widget.ui.small.content.SmallWidgetContentNoFlights
import ru.obletro.mad_koin_compose.content.ContentWithProviders

class ContentLambda3(
    private val changed: Int,
    private val data: Any?,
    private val defaults: Int,
    private val callback: Any?,
    private val kind: Int,
    private val modifier: Any?,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changedArg: Int,
    ) {
        // The casts assume data, callback and modifier were stored for this same kind; a mismatch
        // throws ClassCastException.
        when (kind) {
            // Example: changed 4 becomes 5 here before updateChangedFlags adjusts it.
            0 -> AirportsTabContent(
                data as AirportsTabContentData,
                callback as (AirportsTabData) -> Unit,
                modifier as Modifier,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            1 -> ContentWithProviders(
                data as VmStoreHolder,
                callback as RouterProviderHolder,
                modifier as @Composable () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            else -> SmallWidgetContentNoFlights(
                data as Intent,
                callback as FlightWidgetState.NoFlights,
                modifier as GlanceModifier,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
