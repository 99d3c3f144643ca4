/*
 * Draws the live-tracking share card. A map drawable forms the base layer, with a live badge
 * pinned at its top-left. A route graphic sits near the top centre, with departure and arrival
 * airport tags hanging from its two lower corners. The state's title and a fixed hint line follow
 * below the map. Only title, departureTag and arrivalTag come from the state; every other image,
 * string, colour and size comes from resources and theme values.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norraren.android.R
import ru.obletro.byair.core.ui.map.AirportTagBadge
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.backgroundColor
import unnamed.badgeBackgroundColor
import unnamed.badgeModifier
import unnamed.badgeTextColor
import unnamed.cardModifier
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * The function keeps no remembered state. Its output depends only on the passed state, the
 * modifier, and the theme and resource lookups.
 */
@Composable
internal fun ShareFlightLiveTrackingPageContent(
    state: ShareFlightContainer.LiveTrackingContent.LiveTrackingState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The screen padding comes before cardModifier and background in the chain. This keeps the
        // gap outside the card, so the background colour only fills the area inside that padding.
        Column(
            modifier = Modifier
                .padding(horizontal = LocalDimens.screenPadding)
                .fillMaxWidth()
                .cardModifier()
                .background(color = backgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Box draws its children in declaration order. The map image is the bottom layer, and
            // the badge row and route box are painted over it.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                /** Map **/
                Image(
                    painter = painterResource(id = R.drawable.img_share_flight_live_map),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                // The chain runs in three steps: the first padding moves the badge in from the
                // map's corner, then badgeModifier and background paint it, and the last padding
                // spaces the icon and label inside that painted area. Swapping the two paddings
                // would move the spacing from outside the background to inside it.
                Row(
                    modifier = Modifier
                        .padding(
                            start = LocalDimens.spacingSmall,
                            top = LocalDimens.spacingSmall,
                        )
                        .align(Alignment.TopStart)
                        .badgeModifier()
                        .background(
                            color = badgeBackgroundColor(),
                        )
                        .padding(
                            horizontal = LocalDimens.contentPaddingHorizontal,
                            vertical = LocalDimens.contentPaddingVertical,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_svg_live),
                        contentDescription = null,
                    )
                    // This spacer sets the fixed gap between the live icon and its label.
                    Spacer(modifier = Modifier.width(LocalDimens.iconSpacing))
                    Text(
                        text = stringResource(id = R.string.status_live),
                        color = badgeTextColor(),
                        style = LocalTypography.titleLarge,
                    )
                }
                // The route box is centred horizontally on the map and pushed down by
                // spacingMedium. Its measured size comes from the route image, because both tags
                // are aligned inside it.
                Box(
                    modifier = Modifier
                        .padding(top = LocalDimens.spacingMedium)
                        .align(Alignment.TopCenter),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_svg_share_flight_route),
                        contentDescription = null,
                    )
                    // The tag is aligned to a bottom corner and then offset down by spacingMedium.
                    // The offset only moves where it is drawn, not the box's measured size, so the
                    // tag hangs below the route image without enlarging it.
                    AirportTagBadge(
                        state.departureTag, modifier = Modifier
                            .align(Alignment.BottomStart)
                            .offset(y = LocalDimens.spacingMedium),
                    )
                    AirportTagBadge(
                        state.arrivalTag, modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset(y = LocalDimens.spacingMedium),
                    )
                }
            }
            // The title is padded on both sides, so long titles wrap inside the card.
            Text(
                text = state.title,
                color = primaryTextColor(),
                style = LocalTypography.bodyLarge,
                modifier = Modifier.padding(horizontal = LocalDimens.spacingSmall),
            )

            // This hint only has start padding, so its text can run up to the card's right edge.
            Text(
                text = stringResource(id = R.string.track_flight_on_map),
                color = secondaryTextColor(),
                style = LocalTypography.bodySmall,
                modifier = Modifier.padding(start = LocalDimens.spacingSmall),
            )
            // This spacer keeps a small strip of card background below the last line of text.
            Spacer(modifier = Modifier.height(LocalDimens.spacingSmall))
        }
    }
}
