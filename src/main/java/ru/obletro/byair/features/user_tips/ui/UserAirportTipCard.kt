/*
 * Renders one of the user's own airport tips as a card that can be swiped from end to start to ask
 * for its deletion. UserAirportTipCard wraps BaseAirportTipCard in a SwipeToDismissBox and passes
 * it a footer from UserAirportTipFooter, which stacks the airport line from UserTipAirport above a
 * moderation status label. Once the swipe state settles on EndToStart, an effect keyed on the tip
 * id calls the latest onDeleteRequested with that id. TipImageSection is a separate row slot that
 * shows a location image on the card's image background.
 */
package ru.obletro.byair.features.user_tips.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import ru.obletro.byair.R
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.obletro.common_ui.airport_tip.BaseAirportTipCard
import ru.obletro.common_ui.airport_tip.getTextColor
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.airport.tips.AirportTipPhoto
import ru.obletro.domain.airport.tips.AirportTipStatus
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.UserAirportTip
import unnamed.secondaryTextColor

/**
 * The box fills the slot and is clipped to the card shape. The image's own align places it
 * centre-end with a small end padding, overriding the box's TopStart alignment. With a null
 * contentDescription, accessibility services skip the image.
 */
internal val TipImageSection: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier
            .clip(LocalShapes.current.card)
            .background(LocalColors.current.surface.imageBackground)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.img_location),
            contentDescription = null,
            modifier = Modifier
                .padding(end = LocalDimens.current.smallPadding)
                .align(Alignment.CenterEnd)
        )
    }
}

@Composable
fun UserAirportTipCard(
    tip: UserAirportTip,
    onClick: (tipId: Long, photo: AirportTipPhoto?) -> Unit,
    onDeleteRequested: (tipId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Wrapping the callback keeps the deletion request pointed at the newest onDeleteRequested,
    // even if recomposition supplies a new lambda after the effect has started.
    val onDeleteRequestedState = rememberUpdatedState(onDeleteRequested)
    val coroutineScope = rememberCoroutineScope()
    // Only EndToStart is accepted as a new value; this check refuses every other target.
    val swipeState = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            value == SwipeToDismissBoxValue.EndToStart
        },
    )

    val dismissDirection = swipeState.dismissDirection
    val currentValue = swipeState.currentValue
    // Fully swiped from end to start: request deletion of this tip
    if (currentValue == SwipeToDismissBoxValue.EndToStart &&
        dismissDirection == SwipeToDismissBoxValue.EndToStart
    ) {
        // The effect runs only while both the settled value and the swipe direction are
        // EndToStart. Keying it on tip.id means it starts once per tip for as long as that
        // condition holds in composition.
        LaunchedEffect(tip.id) {
            // The callback runs in the card's remembered scope rather than the effect's own. It is
            // therefore not cancelled if the condition flips, but it is cancelled when the card
            // leaves composition.
            coroutineScope.launch {
                onDeleteRequestedState.value.invoke(tip.id)
            }
        }
    }

    // The empty backgroundContent leaves nothing drawn behind the card while it slides.
    // Start-to-end dismissal is switched off. The caller's modifier goes to the inner card, not to
    // the swipe box.
    SwipeToDismissBox(
        state = swipeState,
        backgroundContent = {},
        enableDismissFromStartToEnd = false,
        enableDismissFromEndToStart = true,
        content = {
            BaseAirportTipCard(
                tip.card,
                {
                    UserAirportTipFooter(
                        airportInfo = tip.airport,
                        description = tip.description,
                        status = tip.status,
                    )
                },
                onClick,
                {},
                {},
                modifier,
            )
        },
    )
}

@Composable
private fun UserAirportTipFooter(
    airportInfo: AirportBriefInfo,
    description: String,
    status: AirportTipStatus,
) {
    UserTipAirport(
        airportInfo = airportInfo,
        description = description,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(modifier = Modifier.height(4.dp))
    // Moderation status label
    val source = when (status) {
        // Because the when is used as an expression, it must cover Review, Approved and Rejected.
        // Any new AirportTipStatus value will not compile until it is given a label here.
        AirportTipStatus.Review -> TextSource.Resource(R.string.res_7f130268)
        AirportTipStatus.Approved -> TextSource.Resource(R.string.res_7f130195)
        AirportTipStatus.Rejected -> TextSource.Resource(R.string.res_7f130282)
    }
    // The label takes its colour from the status itself, so each moderation state is tinted
    // differently from the caption text above it.
    Text(
        text = source.stringText(),
        color = status.getTextColor(),
        style = localTypography.caption,
    )
}

@Composable
private fun UserTipAirport(
    airportInfo: AirportBriefInfo,
    description: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Builds a single caption line in the form flag, IATA code, bullet, city, comma, country,
        // bullet, description. An empty description still leaves the trailing " • " separator at
        // the end.
        Text(
            text = buildAnnotatedString {
                append(airportInfo.countryFlag)
                append(" ")
                append(airportInfo.iataCode)
                append(" \u2022 ")
                append(airportInfo.cityName)
                append(", ")
                append(airportInfo.countryName)
                append(" \u2022 ")
                append(description)
            },
            color = secondaryTextColor(),
            style = localTypography.caption,
        )
    }
}
