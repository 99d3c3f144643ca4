/*
 * Forwards a navigation route and its argument bundle, unchanged, to the
 * auto-import-flights-via-email screen composable.
 */
package ru.obletro.byair.features.auto_import_flights_via_email

import android.os.Bundle
import androidx.compose.runtime.Composable
import ru.obletro.byair.features.import_flights.auto_email.AutoImportFlightsViaEmailScreen

@Composable
fun routeContent(route: String, nodeArgs: Bundle) {
    AutoImportFlightsViaEmailScreen(route, nodeArgs)
}
