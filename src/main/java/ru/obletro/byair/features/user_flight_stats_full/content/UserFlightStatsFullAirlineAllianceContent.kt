/*
 * Renders an airline-alliance statistics section inside the shared full-stats container. The
 * section title and subtitle go to UserFlightStatsFullBaseContainerContent, along with a body
 * lambda that the container calls with a showAll flag. The body draws an optional alliance header
 * row, then one row per member with a logo, name and count, with dividers between rows. Clicks on
 * the header and on members become FlightStatsEvent callbacks through remembered handler objects
 * built from onEvent, while the container gets its own EventForwarder wrapping the same callback.
 */
package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.ComposeErrors
import unnamed.ContentSpacer
import unnamed.DividerColorProvider
import unnamed.EventForwarder
import unnamed.FlightStatsEvent
import unnamed.FlightStatsFullRoute
import unnamed.HeaderClickHandler
import unnamed.ItemSpacer
import unnamed.MemberClickHandler
import unnamed.TextColors2
import unnamed.ThemeColorsHelper
import unnamed.clipToLocalShape
import unnamed.headerBackground
import unnamed.headerPadding

@Composable
internal fun UserFlightStatsFullAirlineAllianceContent(
    section: FlightStatsFullRoute.Section,
    onEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on onEvent, so one forwarder is kept across recompositions and a new one is created
    // only when a different onEvent instance arrives.
    val eventForwarder = remember(onEvent) {
        EventForwarder(onEvent, 2)
    }

    // The arguments are positional, so their order must match the container's parameter list. The
    // lambda is the section body and receives showAll from the container.
    UserFlightStatsFullBaseContainerContent(
        section.title,
        section.subtitle,
        true,
        eventForwarder,
        { showAll ->
            val members = section.alliance.members
            // The header is optional. When it is null, neither its row nor the section spacing
            // after it is emitted, and the member list starts at the top of the body.
            val header = section.alliance.header
            if (header != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .headerBackground()
                        .border(
                            width = 0.5.dp,
                            color = DividerColorProvider.color(),
                            shape = localShapes.medium
                        )
                        .clickableWithRipple(
                            enabled = header.clickable,
                            onClick = remember(onEvent, section) {
                                // Remembered with onEvent and section as keys, so the handler is
                                // rebuilt only when one of them changes. When header.clickable is
                                // false, clickableWithRipple gets enabled = false and the row does
                                // not respond to clicks.
                                HeaderClickHandler(section, onEvent)
                            }
                        )
                        .headerPadding(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(header.logo),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                    )
                    ContentSpacer()
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.main_alliance),
                            style = localTypography.caption,
                            color = TextColors2.primary(),
                        )
                        Text(
                            text = buildAnnotatedString {
                                append(header.name)
                                // The name and the plural-formatted count are joined by this
                                // separator. pluralStringResource gets header.count twice: once to
                                // pick the plural form and once as the format argument. A count of
                                // 3 therefore selects the form for 3 and inserts 3 into it.
                                append("・")
                                append(
                                    pluralStringResource(
                                        R.plurals.items,
                                        header.count,
                                        header.count
                                    )
                                )
                            },
                            style = localTypography.subtitle,
                            color = ThemeColorsHelper.getThemeColor(),
                        )
                    }
                }
                Spacer(Modifier.height(localDimens.sectionSpacing))
            }
            // Each member gets its own row. The remember calls inside the loop are keyed on the
            // member, so replacing or reordering members rebuilds the matching click handler
            // instead of reusing a stale one.
            members.forEachIndexed { index, member ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clipToLocalShape()
                        .clickableWithRipple(
                            enabled = member.clickable,
                            onClick = remember(onEvent, member) {
                                MemberClickHandler(onEvent, member)
                            }
                        )
                        .padding(
                            vertical = localDimens.itemVerticalPadding,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The logo and its trailing spacer are emitted together only when a logo is
                    // present, so rows without one start the name at the left edge.
                    member.logo?.let { logo ->
                        Image(
                            painter = rememberAsyncImagePainter(model = logo),
                            contentDescription = null,
                            modifier = Modifier
                                .size(22.dp)
                        )
                        Spacer(Modifier.width(localDimens.iconSpacing))
                    }
                    // weight(1f) gives the name all leftover width, which pushes the count and the
                    // optional arrow to the end of the row.
                    Text(
                        text = member.name,
                        style = localTypography.body,
                        color = TextColors2.primary(),
                        modifier = Modifier.weight(1f)
                    )
                    ItemSpacer()
                    Text(
                        text = member.count.toString(),
                        style = localTypography.bodyAccent,
                        color = ThemeColorsHelper.getThemeColor(),
                    )
                    // The arrow hint appears only for clickable members while showAll is false. In
                    // showAll mode, clickable rows keep their click handling but lose the arrow.
                    if (member.clickable && !showAll) {
                        Spacer(Modifier.width(localDimens.arrowSpacing))
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(ComposeErrors.iconTint())
                        )
                    }
                }
                // Dividers go only between rows: three members yield two dividers, a single member
                // yields none, and an empty list draws nothing at all.
                if (index != members.lastIndex) {
                    AppDivider(
                        color = DividerColorProvider.color(),
                        thickness = 1.dp,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        },
        modifier,
        true,
        { 0.dp },
    )
}
