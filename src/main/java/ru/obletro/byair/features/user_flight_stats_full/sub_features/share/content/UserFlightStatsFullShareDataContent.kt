/*
 * Renders the share screen for full flight statistics. A scrollable column holds the toolbar,
 * period filters, flippable period cards, a flip hint and the bottom buttons, all drawn over a
 * hidden export card that produces the share image. Taps become
 * UserFlightStatsFullShareViewOutEvent values sent to onEvent, while onShare and
 * onIsFlippedChanged go straight to the caller. A ShareFlowEvent.Share on eventsFlow sets local
 * export state; the export card then hands back an image, the state is cleared, and a ShareImage
 * event carries that image with the current dark mode, flip side and map style.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.UserFlightStatsFullShareCardExportContent
import ru.obletro.common_map.map.LocalAppShareMapStyleManager
import ru.obletro.domain.user.AppShareMapStyle
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonCustom
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.primaryAppFiltersListTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.components.toolbar.ghostAppToolbarColors
import ru.obletro.uikit.components.toolbar.ghostAppToolbarTheme
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.ShareFlowEvent
import unnamed.SheetColors
import unnamed.UserFlightStatsFullShareState
import unnamed.UserFlightStatsFullShareViewOutEvent

/**
 * Only isExportFlipped is owned here; isFlipped is read as a parameter, and flip changes leave
 * only through onIsFlippedChanged.
 */
@Composable
fun UserFlightStatsFullShareDataContent(
    content: UserFlightStatsFullShareState.FlightStatsPeriodContent,
    isDark: Boolean,
    isFlipped: Boolean,
    eventsFlow: Flow<ShareFlowEvent>,
    onEvent: (UserFlightStatsFullShareViewOutEvent) -> Unit,
    onShare: () -> Unit,
    onIsFlippedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // In dark mode the background is SheetColors.dark with SheetColors.light content; in light
    // mode it is SheetColors.light with SheetColors.darkContent, each animating when isDark
    // changes.
    val backgroundColor by animateColorAsState(
        targetValue = if (isDark) SheetColors.dark else SheetColors.light
    )
    val contentColor by animateColorAsState(
        targetValue = if (isDark) SheetColors.light else SheetColors.darkContent
    )
    // accentColor has the same targets as backgroundColor, so selected filters and share-button
    // text are painted in the sheet's own background color against contentColor fills.
    val accentColor by animateColorAsState(
        targetValue = if (isDark) SheetColors.dark else SheetColors.light
    )

    // Set by the share event; the export card then renders the share image
    var isExportFlipped by remember { mutableStateOf(false) }
    // Read at this composition; the value captured here is the map style attached to the
    // ShareImage event, even if the toolbar toggle changes it later.
    val appMapStyle = LocalAppShareMapStyleManager.current.rememberStyle()

    // Only ShareFlowEvent.Share is acted on and any other event is ignored; a second Share before
    // the image returns leaves the flag already true and causes no new state change.
    eventsFlow.subscribeToEventsFixed { event ->
        if (event is ShareFlowEvent.Share) {
            isExportFlipped = true
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // exportCard is a separate model from periodCards, so the shared image is built from it
        // rather than from whichever period card is on screen.
        val exportPeriodCard = content.exportCard
        // Export content, drawn under the scrollable content and used for generating the share image
        UserFlightStatsFullShareCardExportContent(
            exportPeriodCard,
            isDark,
            isFlipped,
            isExportFlipped,
            { image ->
                isExportFlipped = false
                // The flag is cleared before the event is sent, so the period cards leave their
                // export state and a later Share event can set it true again to start a new
                // export.
                onEvent(
                    UserFlightStatsFullShareViewOutEvent.ShareImage(
                        image,
                        isDark,
                        isFlipped,
                        appMapStyle
                    )
                )
            },
        )

        // statusBarsPadding comes before background, so the status bar strip stays unpainted and
        // shows what lies behind the Column; verticalScroll comes last, so the whole stack scrolls
        // as one.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .background(backgroundColor)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            // Toolbar and Filters
            ShareToolbarAndFilters(
                content = content,
                onEvent = onEvent,
                isDark = isDark,
                onShare = onShare,
                contentColor = contentColor,
                accentColor = accentColor,
            )

            Spacer(modifier = Modifier.height(localDimens.spacingLarge))

            // Period taps are reported as PeriodSelected with the value the card list returns,
            // while the selected index itself is taken from content.
            UserFlightStatsFullSharePeriodCardContent(
                content.periodCards,
                content.selectedPeriodIndex,
                isFlipped,
                // The cards don't flip while the share image is taken.
                isExportFlipped,
                onIsFlippedChanged,
                { onEvent(UserFlightStatsFullShareViewOutEvent.PeriodSelected(it)) },
                Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(localDimens.spacingMedium))

            // Centered on its own, while the rest of the Column aligns to the start.
            CardFlipHint(
                contentColor,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(localDimens.spacingLarge))

            // Colors are swapped for this row: contentColor is passed as the share button's fill
            // and accentColor as its text.
            ShareBottomButtons(
                content = content,
                onBackClick = { onEvent(UserFlightStatsFullShareViewOutEvent.Back) },
                onShareClick = { onEvent(UserFlightStatsFullShareViewOutEvent.Share) },
                backgroundColor = contentColor,
                contentColor = accentColor,
            )
        }
    }
}

/**
 * Three-stop gradient with the default start and end, so it runs from the top-left to the
 * bottom-right of the button; it fills the back button, not the share button.
 */
private val shareButtonGradient = Brush.linearGradient(
    0f to Color(4285726948),
    0.479f to Color(4293066916),
    1f to Color(4294948707)
)

/**
 * Shows the flip hint caption next to a small arrow icon, both tinted with the given color.
 */
@Composable
private fun CardFlipHint(color: Color, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(localDimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // A scaleX of -1 mirrors the back arrow horizontally so it points the other way without a
        // separate drawable.
        Image(
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .graphicsLayer(
                    scaleX = -1f,
                    scaleY = 1f,
                ),
            colorFilter = ColorFilter.tint(color)
        )
        Text(
            text = stringResource(R.string.share_tap_hint),
            color = color,
            style = localTypography.caption
        )
    }
}

/**
 * Two buttons of equal weight whose labels come from content; each click fires a long-press haptic
 * before its callback.
 */
@Composable
private fun ShareBottomButtons(
    content: UserFlightStatsFullShareState.FlightStatsPeriodContent,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier
) {
    val haptic = LocalHapticFeedback.current

    Row(
        modifier = modifier
            .navigationBarsPadding()
            .padding(horizontal = localDimens.screenPadding)
            .padding(bottom = localDimens.bottomPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(localDimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back button keeps light text on the fixed gradient whatever isDark is.
        AppButtonCustom(
            content.backButton,
            {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onBackClick()
            },
            Modifier.weight(1f),
            ghostAppButtonTheme(
                ghostUiButtonColors().copy(
                    enabledBgColor = shareButtonGradient,
                    enabledTextColor = SolidColor(SheetColors.light),
                    rippleColor = SheetColors.light,
                )
            ),
        )
        // The share button takes the colors passed in, so it follows the animated palette.
        AppButtonCustom(
            content.shareButton,
            {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onShareClick()
            },
            Modifier.weight(1f),
            ghostAppButtonTheme(
                ghostUiButtonColors().copy(
                    enabledBgColor = SolidColor(backgroundColor),
                    enabledTextColor = SolidColor(contentColor),
                    rippleColor = contentColor,
                )
            ),
        )
    }
}

/**
 * Builds the toolbar with back navigation, a map-style toggle and an export icon, followed by the
 * filter chips, reading map-style state from the same LocalAppShareMapStyleManager as the parent.
 */
@Composable
private fun ShareToolbarAndFilters(
    content: UserFlightStatsFullShareState.FlightStatsPeriodContent,
    onEvent: (UserFlightStatsFullShareViewOutEvent) -> Unit,
    isDark: Boolean,
    onShare: () -> Unit,
    contentColor: Color,
    accentColor: Color,
) {
    val haptic = LocalHapticFeedback.current
    val styleManager = LocalAppShareMapStyleManager.current
    val scope = rememberCoroutineScope()
    val style = styleManager.rememberStyle()
    // isDefault picks the icon, showing the standard drawable when the default style is selected
    // and the satellite one otherwise; it is read separately from style, which drives the toggle.
    val isDefault = styleManager.rememberIsDefaultSelected()

    AppToolbar(
        content.toolbar,
        null,
        0.dp,
        theme = ghostAppToolbarTheme(
            ghostAppToolbarColors().copy(textColor = contentColor)
        ),
        navigationIcon = {
            DefaultAppToolbarBackIcon(
                onClick = { onEvent(UserFlightStatsFullShareViewOutEvent.Back) },
                tint = contentColor,
            )
        },
        actions = {
            Image(
                painter = painterResource(
                    if (isDefault) R.drawable.ic_share_map_style_standard
                    else R.drawable.ic_share_map_style_satellite
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithRipple {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        scope.launch {
                            // Anything other than the default toggles back to the default. The decision
                            // uses the style read at the last composition, not the value at click
                            // time.
                            val newStyle =
                                if (style == AppShareMapStyle.default) AppShareMapStyle.D2
                                else AppShareMapStyle.default
                            // Runs in the composition's coroutine scope, so StyleChanged is sent
                            // only after setStyle returns, and the work can be cut off if this
                            // composable leaves composition first.
                            styleManager.setStyle(newStyle)
                            onEvent(
                                UserFlightStatsFullShareViewOutEvent.StyleChanged(
                                    newStyle
                                )
                            )
                        }
                    }
                    .padding(localDimens.spacingSmall)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(contentColor)
            )
            Spacer(modifier = Modifier.width(localDimens.spacingMedium))
            Image(
                painter = painterResource(id = if (isDark) R.drawable.ic_export_dark else R.drawable.ic_export),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithRipple {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        // The export icon calls onShare directly, while the bottom share button
                        // sends Share through onEvent; neither calls the export card, which starts
                        // only from eventsFlow.
                        onShare()
                    }
                    .padding(localDimens.spacingSmall)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(contentColor)
            )
        },
    )

    Spacer(modifier = Modifier.height(localDimens.spacingSmall))

    // The selected chip fills with contentColor and writes in accentColor, and unselected chips
    // get a contentColor border; each pick is reported as FilterSelected.
    AppFiltersList(
        items = content.filters,
        onSelect = { onEvent(UserFlightStatsFullShareViewOutEvent.FilterSelected(it)) },
        theme = primaryAppFiltersListTheme().copy(
            selectedBackgroundColor = contentColor,
            selectedTextColor = accentColor,
            unselectedBorderColor = contentColor,
        ),
        modifier = Modifier.fillMaxWidth()
    )
}
