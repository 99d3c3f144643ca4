/*
 * Draws the settings tab header: the user's avatar, name, status and optional Pro tag, a flight
 * statistics card and, for users without a profile, a login and register prompt.
 * SettingsTabFlightStatsContent receives one SettingsModel.Stats and one onAction callback and
 * passes both down to FlightStats, SettingsTabFlightStatsNoProfile and UserAvatar. Every tap is
 * turned into a SettingsTabAction value and handed to that same callback, so these functions only
 * render the model and report intent. The only values they remember are the ItemTint in
 * FlightStats and the image painter in UserAvatar. Two AppTooltip overlays, one on the header and
 * one on the card, report dismissal as SettingsTabAction.Dismiss.
 */
package ru.obletro.byair.features.settings_tab.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import ru.obletro.common_ui.ProfileTravelStatusBadge
import ru.obletro.common_ui.country_flag.CountryFlagListContent
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsProTag
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.components.button.primaryUiButtonColors
import ru.obletro.uikit.components.tooltip.AppTooltip
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.localColors as LocalColors
import ru.obletro.uikit.theme.impl.localDimens as LocalDimens
import ru.obletro.uikit.theme.impl.localShapes as LocalShapes
import ru.obletro.uikit.theme.impl.localTypography as LocalTypography
import unnamed.ItemTint
import unnamed.SettingsModel
import unnamed.SettingsModelStatsPreviewProvider
import unnamed.SettingsTabAction
import unnamed.applyContentPadding
import unnamed.cardBorderColor
import unnamed.clipRounded
import unnamed.headerBackgroundColor
import unnamed.headerBackgroundShape
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * The angle in degrees is converted to radians once at file level and used by the card's gradient.
 * Because it is over 90 degrees, its cosine is negative and its sine positive. The gradient's end
 * point therefore lies below and to the left of its top-left start. For a 300 by 200 card it ends
 * near (-143, 176).
 */
val angleRadians: Float = Math.toRadians(118.467).toFloat()

/**
 * Builds the statistics card in three rows. The top row shows flights, a duration and a
 * model-labelled count. The second row shows the countries count and flags. The bottom row holds a
 * details chip and a close button. A tap anywhere else on the card sends Open. The card's tooltip
 * is drawn over the bottom-end corner.
 */
@Composable
private fun FlightStats(
    stats: SettingsModel.Stats,
    onAction: (SettingsTabAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both theme values are read here, during composition, so the draw lambda below captures plain
    // values and does not read the theme itself.
    val contentColor = LocalColors.neutral.content
    val gradientColors = LocalColors.accent.gradient
    // Remembered so one ItemTint instance survives recompositions. The flights, Count-duration and
    // countries items share it. The Days item and the third item use tints taken from the model
    // instead.
    val itemTint = remember { ItemTint() }
    Box(
        modifier = modifier
            .clip(LocalShapes.card)
            .background(LocalColors.accent.background)
            .drawWithCache {
                // Diagonal gradient overlay tilted by angleRadians
                val gradient = Brush.linearGradient(
                    colors = listOf(gradientColors.copy(alpha = 0.2f), Color.Transparent),
                    start = Offset.Zero,
                    end = Offset(size.width * cos(angleRadians), size.height * sin(angleRadians))
                )
                // The cached brush is rebuilt only when the draw cache is invalidated, for example
                // when the card's size changes. Because clip and background come earlier in the
                // chain, the overlay is drawn over the accent background and cut to the card
                // shape. The border that follows is drawn on top of it.
                onDrawBehind {
                    drawRect(brush = gradient)
                }
            }
            .border(1.dp, cardBorderColor(), LocalShapes.card)
            .clickableWithRipple { onAction(SettingsTabAction.Open) }
            .applyContentPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // The quantity argument of pluralStringResource selects the plural form of the
                // caption. The same count is also passed as the displayed number.
                SettingsTabTopRowItemContent(
                    pluralStringResource(2131820564, stats.flightsCount).uppercase(),
                    stats.flightsCount,
                    itemTint,
                    Modifier.widthIn(min = 65.dp),
                    LocalTypography.headline.copy(fontWeight = FontWeight.Bold),
                    contentColor,
                    LocalTypography.caption.copy(fontWeight = FontWeight.Medium),
                    contentColor,
                )
                Spacer(modifier = Modifier.width(LocalDimens.contentPadding))
                // The duration comes in two shapes, each picking its own plural resource and item
                // composable.
                when (val currentDays = stats.days) {
                    is SettingsModel.Stats.Duration.Days -> SettingsTabTopRowItemDaysContent(
                        pluralStringResource(
                            2131820562,
                            ceil(currentDays.count).toInt()
                        ).uppercase(),
                        currentDays.count,
                        currentDays.tint,
                        Modifier,
                        LocalTypography.body.copy(fontWeight = FontWeight.Bold),
                        contentColor,
                        LocalTypography.caption.copy(fontWeight = FontWeight.Medium),
                        contentColor,
                    )

                    is SettingsModel.Stats.Duration.Count -> SettingsTabTopRowItemContent(
                        pluralStringResource(
                            2131820566,
                            currentDays.count
                        ).uppercase(),
                        currentDays.count,
                        itemTint,
                        Modifier,
                        LocalTypography.body.copy(fontWeight = FontWeight.Bold),
                        contentColor,
                        LocalTypography.caption.copy(fontWeight = FontWeight.Medium),
                        contentColor,
                    )
                }
                // This gap uses itemSpacing, while the gap after the flights item uses
                // contentPadding. The flights item therefore stands further apart from the other
                // two.
                Spacer(modifier = Modifier.width(LocalDimens.itemSpacing))
                SettingsTabTopRowItemContent(
                    stats.label.uppercase(),
                    stats.count,
                    stats.tint,
                    Modifier,
                    LocalTypography.body.copy(fontWeight = FontWeight.Bold),
                    contentColor,
                    LocalTypography.caption.copy(fontWeight = FontWeight.Medium),
                    contentColor,
                )
            }
            Spacer(modifier = Modifier.height(LocalDimens.contentPadding))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This item has the same 65 dp minimum width as the flights item above. When both
                // values fit in that width, the flags start at the same x as the duration item in
                // the row above.
                SettingsTabTopRowItemContent(
                    pluralStringResource(2131820560, stats.countriesCount).uppercase(),
                    stats.countriesCount,
                    itemTint,
                    Modifier.widthIn(min = 65.dp),
                    LocalTypography.body.copy(fontWeight = FontWeight.Bold),
                    contentColor,
                    LocalTypography.caption.copy(fontWeight = FontWeight.Medium),
                    contentColor,
                )
                Spacer(modifier = Modifier.width(LocalDimens.contentPadding))
                // The flags take all the width the count item and spacer leave.
                CountryFlagListContent(
                    list = stats.countries,
                    modifier = Modifier.weight(1f),
                    textColor = contentColor,
                )
            }
            Spacer(modifier = Modifier.height(LocalDimens.contentPadding))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(LocalDimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The chip takes whatever width the fixed 40 dp close button and the spacedBy gap
                // leave. Padding is applied after background and clickable, so the padded area is
                // both tinted and tappable.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clipRounded()
                        .background(LocalColors.neutral.overlay)
                        .clickableWithRipple { onAction(SettingsTabAction.Details) }
                        .padding(vertical = LocalDimens.chipPadding)
                        .padding(start = LocalDimens.contentPadding)
                        .padding(end = LocalDimens.chipPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(2131952119),
                        color = contentColor,
                        style = LocalTypography.label.copy(fontWeight = FontWeight.SemiBold)
                    )
                    // This weighted spacer pushes the arrow icon to the chip's end edge however
                    // long the label is.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(2131231538),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(contentColor)
                    )
                }
                // The close button has a fixed 40 dp square with a 24 dp icon centred inside it.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(40.dp)
                        .clipRounded()
                        .background(LocalColors.neutral.surface)
                        .clickableWithRipple {
                            // This button and the details chip each send their own action,
                            // separate from the card-wide Open.
                            onAction(SettingsTabAction.Close)
                        }
                ) {
                    Image(
                        painter = painterResource(2131231552),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(LocalColors.neutral.icon)
                    )
                }
            }
        }

        // Declared after the Column inside the Box, so it is drawn above the card content. It is
        // aligned to the bottom-end, lifted by tooltipPadding.
        AppTooltip(
            stats.statsTooltip,
            { onAction(SettingsTabAction.Dismiss) },
            Modifier.align(Alignment.BottomEnd).padding(
                bottom = LocalDimens.tooltipPadding
            )
        )
    }
}

/**
 * Public entry point for the header. A Box stacks the header column and the header tooltip. The
 * column holds the user row, the statistics card and, only for NoProfile users, the login prompt.
 */
@Composable
fun SettingsTabFlightStatsContent(
    stats: SettingsModel.Stats,
    onAction: (SettingsTabAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            val user = stats.user
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .headerBackgroundShape()
                    .background(headerBackgroundColor())
                    .applyContentPadding()
            ) {
                // The whole user row sends Open without a ripple. The avatar and the Pro tag
                // inside it attach their own click handlers.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoRipple { onAction(SettingsTabAction.Open) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UserAvatar(
                        user = user,
                        onAction = onAction,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The weight gives the name column all the space the avatar and Pro tag leave.
                    // A long name is cut to one line with an ellipsis instead of pushing the tag
                    // out.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = user.name,
                            color = primaryTextColor(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = LocalTypography.title
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        ProfileTravelStatusBadge(user.status)
                    }
                    // The tag is shown only for Pro users. It is aligned to the row's top, which
                    // overrides the row's centred alignment for this one child.
                    if (user.isPro) {
                        FlightDetailsProTag(
                            Modifier
                                .align(Alignment.Top)
                                .clickableNoRipple { onAction(SettingsTabAction.Pro) },
                            LocalShapes.tag
                        )
                    }
                }
                Spacer(modifier = Modifier.height(LocalDimens.sectionSpacing))
                // The statistics card ignores the system font scale
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        density = LocalDensity.current.density,
                        fontScale = 1f
                    )
                ) {
                    // The overridden density keeps the screen density, so dp sizes stay the same
                    // and only sp text stops scaling. Everything in FlightStats, including its
                    // tooltip, gets the unscaled text. The NoProfile block below sits outside this
                    // provider and follows the system font scale.
                    FlightStats(
                        stats = stats,
                        onAction = onAction,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // The type check smart-casts user, so the NoProfile-specific composable receives a
                // correctly typed value.
                if (user is SettingsModel.Stats.User.NoProfile) {
                    SettingsTabFlightStatsNoProfile(
                        user = user,
                        onAction = onAction,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            // Without alignment the tooltip sits at the Box's top-start. The status-bar inset plus
            // contentPadding keep it below the system bar. Being declared after the column, it
            // draws over the header.
            AppTooltip(
                stats.headerTooltip,
                { onAction(SettingsTabAction.Dismiss) },
                Modifier.statusBarsPadding().padding(
                    start = LocalDimens.contentPadding,
                    top = LocalDimens.contentPadding
                ),
            )
        }
    }
}

/**
 * Renders the full header inside AppTheme for stats supplied by SettingsModelStatsPreviewProvider.
 * The empty onAction means taps do nothing.
 */
@Composable
private fun SettingsTabFlightStatsContentPreview(
    @PreviewParameter(SettingsModelStatsPreviewProvider::class)
    stats: SettingsModel.Stats
) {
    AppTheme {
        SettingsTabFlightStatsContent(
            stats = stats,
            onAction = {}
        )
    }
}

/**
 * Shows a centred prompt, then a primary button labelled with user.action that sends Login, then
 * an underlined text link that sends Register.
 */
@Composable
private fun SettingsTabFlightStatsNoProfile(
    user: SettingsModel.Stats.User.NoProfile,
    onAction: (SettingsTabAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(LocalDimens.sectionSpacing))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(2131953340),
            color = secondaryTextColor(),
            textAlign = TextAlign.Center,
            style = LocalTypography.subtitle
        )
        Spacer(modifier = Modifier.height(LocalDimens.contentPadding))
        AppButtonMedium(
            text = user.action,
            onClick = {
                onAction(SettingsTabAction.Login)
            },
            theme = primaryAppButtonTheme(primaryUiButtonColors().copy()).copy()
        )
        Spacer(modifier = Modifier.height(LocalDimens.itemSpacing))
        // Clipping before clickable keeps the ripple inside the rounded shape. Padding added after
        // clickable widens the tappable area beyond the text itself.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clipRounded()
                .clickableWithRipple {
                    onAction(SettingsTabAction.Register)
                }
                .padding(
                    horizontal = LocalDimens.linkHorizontalPadding,
                    vertical = LocalDimens.linkVerticalPadding
                ),
            text = stringResource(2131952246),
            color = primaryTextColor(),
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline,
            style = LocalTypography.caption
        )
    }
}

/**
 * Loads user.avatarUrl with Coil into a 54 dp circle that sends Avatar on tap. The same drawable
 * is used as the placeholder while loading, the error image on failure and the fallback when the
 * URL is null. ContentScale.Crop is given to both the painter and the Image, so the loaded picture
 * fills the circle.
 */
@Composable
private fun UserAvatar(
    user: SettingsModel.Stats.User,
    onAction: (SettingsTabAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Image(
        modifier = modifier
            .size(54.dp)
            .clip(CircleShape)
            .clickableNoRipple { onAction(SettingsTabAction.Avatar) },
        painter = rememberAsyncImagePainter(
            model = user.avatarUrl,
            placeholder = painterResource(2131231999),
            error = painterResource(2131231999),
            fallback = painterResource(2131231999),
            contentScale = ContentScale.Crop,
        ),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
