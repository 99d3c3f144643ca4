/*
 * Models for the rows an airport screen can be built from, where each variant holds only the data
 * its own kind of row needs. Every variant is marked @Stable so Compose can treat it as stable.
 * Most variants are data classes and compare by value. Loading is a singleton, and Empty is a
 * plain class, so its instances compare by identity.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.byair.core.ui.FlightServicesState
import ru.obletro.common_ui.airport_tip.AirportTipCard as TipState
import ru.obletro.domain.airport.AirportDelaysInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.TextSource as BadgeState
import unnamed.AirportHeader as WeatherInfo
import unnamed.AppSectionControlState as SectionState
import unnamed.ButtonState as ButtonAction
import unnamed.FlightBoardItem as FlightItemState
import unnamed.ToolbarState as HeaderState

@Stable
public interface AirportScreenItem {
    /**
     * Stands in for FlightBoard when there are no flights to show, and carries a text where
     * FlightBoard carries its flight list.
     */
    @Stable
    public data class FlightBoardEmpty(
        public val sectionState: SectionState,
        public val text: TextSource,
        public val actionState: ButtonAction
    ) : AirportScreenItem

    @Stable
    public data class FlightBoard(
        public val sectionState: SectionState,
        public val flights: List<FlightItemState>,
        public val actionState: ButtonAction
    ) : AirportScreenItem

    @Stable
    public data class Services(
        public val state: FlightServicesState
    ) : AirportScreenItem

    @Stable
    public class Empty : AirportScreenItem

    /**
     * The city name may be null, while the airport name, IATA code and country are always plain
     * string sources.
     */
    @Stable
    public data class Header(
        val toolbarState: HeaderState,
        val imageUrl: String,
        val airportName: TextSource.StringSource,
        val airportIata: TextSource.StringSource,
        val cityName: TextSource?,
        val countryName: TextSource.StringSource,
        val isFavorite: Boolean,
        val tipsCount: Int
    ) : AirportScreenItem

    /**
     * Items are typed as List<*>, so their element type is not checked here, and the action button
     * may be absent.
     */
    @Stable
    data class Transport(
        val items: List<*>,
        val action: ButtonAction?
    ) : AirportScreenItem

    @Stable
    data class Title(
        val text: TextSource.ResourceIdSource
    ) : AirportScreenItem

    @Stable
    data class Weather(val weatherInfo: WeatherInfo) : AirportScreenItem

    @Stable
    object Loading : AirportScreenItem

    /**
     * The height of a blank gap, given in dp.
     */
    @Stable
    data class Spacer(val spaceDp: Int) : AirportScreenItem

    @Stable
    data class DelayIndex(
        val badge: BadgeState,
        val text: TextSource.StringSource,
        val description: TextSource.StringSource,
        val type: AirportDelaysInfo.Type,
    ) : AirportScreenItem

    /**
     * The three flags switch the add button, the show-more control and the indicator on or off,
     * independently of how many tips there are.
     */
    @Stable
    data class MostRecentTips(
        val showAdd: Boolean,
        val showShowMore: Boolean,
        val showIndicator: Boolean,
        val airportIata: String,
        val tips: List<TipItem>
    ) : AirportScreenItem {

        /**
         * Because this interface is sealed, a when over a tip item only has to handle the
         * placeholder and a real tip.
         */
        @Stable
        sealed interface TipItem {

            @Stable
            object Placeholder : TipItem

            @Stable
            data class Tip(val state: TipState) : TipItem
        }
    }
}
