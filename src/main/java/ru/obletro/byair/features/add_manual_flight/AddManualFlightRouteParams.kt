package ru.obletro.byair.features.add_manual_flight

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import java.time.LocalDate
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.AddManualFlightSource
import unnamed.BaseRoute

/**
 * The manual flight form's route, in the form the my flights tab opens it (MyFlightsTabVm);
 * AddManualFlightRoute.kt holds the route's content.
 */
@Parcelize
class AddManualFlightRoute(private val params: Params) :
    BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    // The manual flight screen is not in the build yet, so the route draws nothing.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { _, _ -> }

    // The form's mode and the key its result comes back under (the my flights tab passes "").
    @Parcelize
    class Params(val mode: Mode, val requestKey: String) : Parcelable

    sealed interface Mode : Parcelable {

        /**
         * A new flight, with the values the form starts from (the my flights tab gives none) and
         * where it was opened from.
         */
        @Parcelize
        class Create(
            val flightNumber: String?,
            val departureIata: String?,
            val arrivalIata: String?,
            val date: LocalDate?,
            val from: AddManualFlightSource.From,
        ) : Mode
    }
}
