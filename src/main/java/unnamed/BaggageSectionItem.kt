/*
 * Defines the closed set of row models that a baggage section can show: spacers, banners,
 * headings, rules, chip filter rows, and tip or baggage cards. Each row holds only val properties
 * and is marked stable for Compose, so a renderer can branch with a when over the sealed interface
 * and have the compiler check every case.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import ru.obletro.byair.core.ui.text.TextWithHighlight
import ru.obletro.domain.flights.AirlineTipInfo
import ru.obletro.domain.flights.BaggagePurchaseOptionInfo
import ru.obletro.domain.flights.BaggageStatus
import ru.obletro.domain.flights.OnFlightBaggageType
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

@Stable
sealed interface BaggageSectionItem {
    @Stable
    object EmptyItem : BaggageSectionItem

    @Stable
    data class Spacer(
        val spaceDp: Int
    ) : BaggageSectionItem

    @Stable
    data class Banner(
        val state: InfoBannerModel
    ) : BaggageSectionItem

    @Stable
    data class Subtitle(
        val text: TextSource.ResourceIdSource
    ) : BaggageSectionItem

    @Stable
    data class Rule(
        val text: TextWithHighlight
    ) : BaggageSectionItem

    @Stable
    data class Title(
        val text: TextSource.ResourceIdSource,
        @DrawableRes val iconRes: Int
    ) : BaggageSectionItem

    @Stable
    data class TipTypeChips(
        val state: AppFiltersListState<AirlineTipInfo.Type>
    ) : BaggageSectionItem

    @Stable
    data class FilterChips(
        val state: AppFiltersListState<RulesFilter>
    ) : BaggageSectionItem

    @Stable
    data class TipCard(
        val type: AirlineTipInfo.Type,
        val typeLabel: TextSource.ResourceIdSource,
        val description: String,
        val source: String?
    ) : BaggageSectionItem

    @Stable
    data class BaggageTypeChips(
        val state: AppFiltersListState<OnFlightBaggageType>
    ) : BaggageSectionItem

    @Stable
    data class BaggageCard(
        val id: Long,
        val fareName: String,
        val type: OnFlightBaggageType,
        val status: BaggageStatus,
        val notes: String?,
        val purchaseOptions: List<BaggagePurchaseOptionInfo>,
        val priceInfoRaw: String?,
        val priceButtonText: String?,
        val infoItems: List<InfoItem>
    ) : BaggageSectionItem {
        @Stable
        data class InfoItem(
            val text: String,
            @DrawableRes val iconRes: Int
        )
    }
}
