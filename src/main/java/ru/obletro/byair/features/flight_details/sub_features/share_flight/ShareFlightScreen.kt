/*
 * Entry composable for the share-flight screen: it resolves a ShareFlightVm scoped by id through
 * Koin, supplying bundle and id as parameters, then renders the shared screen lambda.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun ShareFlightScreen(
  id: String,
  bundle: Bundle?,
) {
  WithKoinScopedVm<ShareFlightVm>(id, ShareFlightVm::class,
      parameters = { parametersOf(bundle, id) },
      content = ComposableSingletonsShareFlightScreen.screenLambda)
}
