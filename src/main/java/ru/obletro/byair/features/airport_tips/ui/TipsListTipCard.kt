/*
 * Renders one tip in the tips list. It passes the tip and footer data held in TipCardData to the
 * shared BaseAirportTipCard, and passes the caller's callbacks through unchanged.
 */
package ru.obletro.byair.features.airport_tips.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.obletro.common_ui.airport_tip.AirportDetailsTipFooter
import ru.obletro.common_ui.airport_tip.BaseAirportTipCard
import ru.obletro.domain.airport.tips.AirportTipPhoto

import unnamed.TipCardData

@Composable
fun TipsListTipCard(
    tipCard: TipCardData,
    onPhotoClick: (Long, AirportTipPhoto) -> Unit,
    onLikeClick: (Long) -> Unit,
    onDetailsClick: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // AirportDetailsTipFooter fills the base card's header slot, and the caller's modifier is
    // forwarded to the base card.
    BaseAirportTipCard(
        tip = tipCard.airportTip,
        header = {
            AirportDetailsTipFooter(
                footer = tipCard.footerData
            )
        },
        onPhotoClick = onPhotoClick,
        onUpvote = onLikeClick,
        onDownvote = onDetailsClick,
        modifier = modifier
    )
}
