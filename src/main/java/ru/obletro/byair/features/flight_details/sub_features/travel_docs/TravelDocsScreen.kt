/*
 * Renders the travel docs screen with a TravelDocsVm that Koin provides, scoped to id, passing the
 * bundle as its creation parameter.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun TravelDocsScreen(id: String, bundle: Bundle?) {
  WithKoinScopedVm(
    id,
    TravelDocsVm::class,
    parameters = { parametersOf(bundle) },
    content = TravelDocsScreenSingletons.screenContent,
  )
}
