package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.obletro.uikit.TextSource

/** What the settings tab's stats card draws (SettingsTabFlightStatsContent). */
object SettingsModel {

    /**
     * The user's header over the brief stats: the flights, the time in the air (whole days, or
     * hours under a day), the distance under its unit's name, and the countries with their flags;
     * the tooltips on the header and on the card.
     */
    @Immutable
    data class Stats(
        val user: User,
        val flightsCount: Int,
        val days: Duration,
        val label: String,
        val count: Int,
        val tint: ItemTint,
        val countriesCount: Int,
        val countries: List<String>,
        val statsTooltip: TooltipState,
        val headerTooltip: TooltipState,
    ) {
        sealed interface Duration {
            data class Days(val count: Float, val tint: ItemTint) : Duration

            data class Count(val count: Int) : Duration
        }

        sealed interface User {
            val name: String
            val status: TravelStatusBadgeData
            val isPro: Boolean
            val avatarUrl: String?

            data class Profile(
                override val name: String,
                override val status: TravelStatusBadgeData,
                override val isPro: Boolean,
                override val avatarUrl: String?,
            ) : User

            /** A user who has not signed in: the card offers the sign-in button ([action]). */
            data class NoProfile(
                override val name: String,
                override val status: TravelStatusBadgeData,
                override val isPro: Boolean,
                override val avatarUrl: String?,
                val action: TextSource,
            ) : User
        }
    }
}

/** The colour of a stats number; unspecified, the number takes the item's content colour. */
@Immutable
data class ItemTint(val color: Color = Color.Unspecified)

/** The stats card's preview states: none yet. */
class SettingsModelStatsPreviewProvider : PreviewParameterProvider<SettingsModel.Stats> {
    override val values: Sequence<SettingsModel.Stats> = emptySequence()
}
