/*
 * Holds a composable route lambda that passes a route's id and optional Bundle straight into
 * ShareFlightScreen.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight

import android.os.Bundle
import androidx.compose.runtime.Composable

object ComposableSingletonsShareFlightRoute {
  val routeLambda: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    ShareFlightScreen(id, bundle)
  }
}
