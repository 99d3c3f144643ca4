/*
 * Holds immutable, Compose-stable state for an aircraft flight-stats view: summary fields are
 * always present, while the nullable Extra carries the detailed list, top model, oldest and newest
 * labels, and both filter selectors.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

@Stable
data class UserFlightStatsFullAircraftsData(
    val total: Int,
    val totalAnimator: AnimatedIntFormatter,
    val canShare: Boolean,
    val extra: Extra?,
) {

    @Stable
    data class Extra(
        val items: ArrayList<UserFlightStatsFullAircraftState>,
        val topModel: TopModel?,
        val oldest: OldestLabel,
        val newest: OldestLabel,
        val topSelector: AppFiltersListState<AircraftTopType>,
        val selector: AppFiltersListState<AircraftFilter>,
        val hasMore: Boolean,
    ) {

        @Stable
        data class TopModel(
            val text: String,
            val bgImage: Int,
            val swapImage: Int,
            val modelImage: String?,
            val id: Long,
        )

        /**
         * Both variants return rightText as text, so callers can read the right-side text without
         * checking which variant they have; isOldest tells whether the label is for the oldest or
         * the newest aircraft.
         */
        sealed interface OldestLabel {

            val text: TextSource

            @Stable
            data class Disabled(
                val isOldest: Boolean,
                val topText: String,
                val rightText: TextSource.ResourceIdSource,
            ) : OldestLabel {

                override val text get() = rightText
            }

            /**
             * Unlike Disabled, this variant carries the model, the optional airline, and the
             * flight and optional codeshare ids behind the label.
             */
            @Stable
            data class Enabled(
                val isOldest: Boolean,
                val topText: String,
                val modelName: String,
                val airlineName: String?,
                val flightId: Long,
                val codeshareId: Long?,
                val rightText: TextSource.ResourceIdSource,
            ) : OldestLabel {

                override val text get() = rightText
            }
        }
    }
}
