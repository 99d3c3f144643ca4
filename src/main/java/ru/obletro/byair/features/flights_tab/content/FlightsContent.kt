/*
 * Renders the flights tab. FlightsContent hosts a LazyColumn and hands the item emission to
 * flightsContentLazyList, passing the screen state together with a callback that keeps the same
 * identity across recompositions. The other composables each draw one kind of search item:
 * empty-result texts, a hint animation, a manual-flight button, an email auto-scan upsell, a
 * suggestion header, a warning and a flight-code search placeholder. None of them keeps its own
 * state. Interactive items only report taps by calling onEvent with a FlightsTabEvent, leaving
 * every decision to the owner of that callback.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.LottiePlaceholder
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.FlightsContentState
import unnamed.SearchScreenItem as FlightsSearchItem
import unnamed.FlightsTabEvent
import unnamed.HorizontalSpacer
import unnamed.textColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonCustom
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import ru.obletro.uikit.components.divider.AppDivider
import unnamed.AppDividerThemeHelper
import unnamed.SpacerMedium
import unnamed.SpacerSmallestMedium
import unnamed.TextColors
import unnamed.ThemeColors
import unnamed.ThemeColorsHelper
import unnamed.toolbarIcon as iconButtonStyle
import androidx.compose.foundation.background
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import ru.obletro.uikit.clickableNoRipple
import unnamed.SpacerW
import unnamed.clipToLocalShape
import unnamed.decorated
import unnamed.highlightColor
import unnamed.iconTintColor
import unnamed.themeColor

@Composable
fun FlightsContent(
    state: FlightsContentState,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberUpdatedState rewrites this State with the newest onEvent on every recomposition.
    // That lets the lambda below be created only once and still never call a stale callback.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // Stable callback that always forwards to the latest onEvent
    val onItemEvent: (FlightsTabEvent) -> Unit = remember {
        { event -> currentOnEvent(event) }
    }
    // onItemEvent keeps one identity for the lifetime of this composable, so items that take it
    // can skip recomposition when their other inputs are unchanged. currentOnEvent passes the
    // value read during this composition.
    LazyColumn(modifier = modifier) {
        flightsContentLazyList(
            state = state,
            onItemEvent = onItemEvent,
            onEvent = currentOnEvent,
        )
    }
}

@Composable
internal fun EmptyFlightResultsTitle(
    uiItem: FlightsSearchItem.EmptyFlightResultsTitle,
    modifier: Modifier = Modifier,
) {
    // Uses the same centred, horizontally padded box as FlightsEmptyResults. Only the typography
    // differs: title here, body there.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = localDimens.horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = uiItem.text.stringText(),
            color = textColor(),
            style = localTypography.title,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
internal fun FlightsEmptyResults(
    uiItem: FlightsSearchItem.EmptyResults,
    modifier: Modifier = Modifier,
) {
    // Full-width box with the text centred both by the box alignment and by TextAlign.Center, so
    // wrapped lines stay centred too.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = localDimens.horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = uiItem.text.stringText(),
            color = textColor(),
            style = localTypography.body,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
internal fun FlightsHintPlaceholder(
    uiItem: FlightsSearchItem.HintPlaceholder,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = localDimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The raw animation resource is drawn above the hint text, with HorizontalSpacer
        // separating the two vertically in this top-arranged column.
        LottiePlaceholder(
            rawRes = R.raw.flight_hint_animation,
        )

        HorizontalSpacer(Modifier)

        // Takes the hint colour from localColors instead of the textColor() used by the
        // empty-result items.
        Text(
            text = uiItem.text.stringText(),
            color = localColors.textColors.hint,
            style = localTypography.body,
            textAlign = TextAlign.Center
        )
    }
}
@Composable
internal fun FlightsItemAddManualFlightButton(
    state: FlightsSearchItem.AddManualFlightButton,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The weights 0.12 + 0.76 + 0.12 sum to 1, so the button area gets 76% of the row width
        // with equal side margins. For example, a 360dp row gives 43.2dp margins and 273.6dp for
        // the button.
        Spacer(modifier = Modifier.weight(0.12f))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.weight(0.76f)
        ) {
            // The label comes from the nested state.state.text. A tap always sends
            // OnAddManualFlightClicked.
            AppButtonMedium(
                text = state.state.text,
                onClick = { onEvent.invoke(FlightsTabEvent.OnAddManualFlightClicked) },
                theme = primaryAppButtonTheme()
            )
        }
        Spacer(modifier = Modifier.weight(0.12f))
    }
}

@Composable
internal fun FlightsItemAutoScanEmailUpsell(
    state: FlightsSearchItem.AutoScanEmailUpsell,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Tapping anywhere on the item sends OnAutoScanEmailTitleClicked. The close icon and the
    // connect button handle their own taps, so touches on them send their own events instead.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple {
                onEvent.invoke(FlightsTabEvent.OnAutoScanEmailTitleClicked)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = localDimens.spacingMedium,
                    top = localDimens.spacingMedium,
                    end = localDimens.spacingMedium,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Fixed 24dp star icon tinted with the primary theme colour. The connect button's
            // start inset below counts on this width.
            Image(
                painter = painterResource(id = R.drawable.ic_stars),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                colorFilter = ColorFilter.tint(color = ThemeColors.primary)
            )
            SpacerMedium()
            // weight(1f) gives the title and description whatever width remains between the star
            // and the close icon. Long text then wraps instead of pushing the close icon out of
            // the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1.0f)
            ) {
                Text(
                    text = state.title.stringText(),
                    color = TextColors.primary(),
                    style = localTypography.bodyMedium,
                    textAlign = TextAlign.Start
                )
                SpacerSmallestMedium()
                // The title uses TextColors.primary(), while the description takes
                // ThemeColorsHelper.getThemeColor() in a smaller style.
                Text(
                    text = state.description.stringText(),
                    color = ThemeColorsHelper.getThemeColor(),
                    style = localTypography.bodySmall,
                    textAlign = TextAlign.Start
                )
            }
            Spacer(modifier = Modifier.width(localDimens.spacingSmall))
            // Modifiers apply in order. clip(CircleShape) precedes clickableWithRipple, so the tap
            // feedback is confined to a circle around the 24dp icon. align(Alignment.Top) pins the
            // icon to the top when the text column grows taller.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Top)
                    .clip(CircleShape)
                    .clickableWithRipple {
                        onEvent.invoke(FlightsTabEvent.OnCloseAutoScanEmailClicked)
                    }
                    .iconButtonStyle()
                    .size(24.dp),
                colorFilter = ColorFilter.tint(color = ThemeColors.primary)
            )
        }
        // The start inset adds the row's start padding, the 24dp star width and one spacingMedium.
        // This lines the button up under the title text when SpacerMedium is spacingMedium wide.
        // With spacingMedium = 16dp the inset is 56dp.
        AppButtonCustom(
            text = state.connectButton.text,
            modifier = Modifier.padding(
                start = localDimens.spacingMedium + 24.dp + localDimens.spacingMedium,
                top = localDimens.spacingLarge,
                bottom = localDimens.spacingMedium,
            ),
            theme = secondaryAppButtonTheme(style = localTypography.labelMedium),
            height = localDimens.buttonHeight,
            onClick = {
                onEvent.invoke(FlightsTabEvent.OnAutoScanEmailConnectClicked)
            }
        )
        // A 0.5dp divider, inset by spacingMedium on both sides, closes the upsell item.
        AppDivider(
            modifier = Modifier
                .padding(horizontal = localDimens.spacingMedium)
                .fillMaxWidth(),
            color = AppDividerThemeHelper.dividerColor(),
            thickness = 0.5.dp
        )
    }
}
@Composable
internal fun FlightsSuggestionHeader(
    header: FlightsSearchItem.SuggestionHeader,
    modifier: Modifier = Modifier
) {
    // The header text sits at the vertical centre and horizontal start of a full-width padded box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = localDimens.horizontalPadding),
        contentAlignment = Alignment.CenterStart
    ) {
        // Colour comes from themeColor and the style is subtitle, which sets headers apart from
        // the body-styled items.
        Text(
            modifier = Modifier,
            text = header.text.stringText(),
            color = themeColor,
            textAlign = TextAlign.Start,
            style = localTypography.subtitle
        )
    }
}

@Composable
internal fun FlightsWarningView(
    warning: FlightsSearchItem.WarningView,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Because padding comes first in the chain, the clip, secondary-surface background and
    // decoration are drawn inside the horizontal padding, and the padded strip stays uncoloured.
    Row(
        modifier = modifier
            .padding(horizontal = localDimens.horizontalPadding)
            .clipToLocalShape()
            .background(localColors.surface.secondary)
            .fillMaxWidth()
            .then(Modifier)
            .decorated(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The info icon and the text share content.secondary, so the icon tint matches the
        // message.
        Image(
            painter = painterResource(id = R.drawable.ic_info),
            modifier = Modifier.align(Alignment.Top),
            contentDescription = null,
            colorFilter = ColorFilter.tint(localColors.content.secondary),
        )
        SpacerW()
        // weight(1f) lets the warning text take all width left after the icon and spacer, so long
        // messages wrap inside the card.
        Text(
            modifier = Modifier
                .align(Alignment.Top)
                .weight(1f),
            text = warning.text.stringText(),
            color = localColors.content.secondary,
            textAlign = TextAlign.Start,
            style = localTypography.body,
        )
    }
}

@Composable
internal fun PlaceholderItemSearchByFlightCode(
    placeholder: FlightsSearchItem.PlaceholderItemSearchByFlightCode,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same 12/76/12 width split as the manual-flight button, so both items share the
        // same horizontal bounds.
        Spacer(Modifier.weight(0.12f))
        Row(
            modifier = Modifier
                .weight(0.76f)
                .clickableNoRipple {
                    // A tap gives no ripple feedback and sends FlightsTabEvent.Noop.
                    onEvent.invoke(FlightsTabEvent.Noop)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_plus),
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(iconTintColor()),
                contentDescription = null,
            )
            SpacerW()
            Text(
                modifier = Modifier.padding(end = localDimens.horizontalPadding),
                text = buildAnnotatedString {
                    // The first part is turned into a plain String so that indexOf can search it,
                    // and it is appended with the body style in themeColor.
                    val text1 = placeholder.textPart1.stringText().toString()
                    withStyle(
                        style = localTypography.body.toSpanStyle().copy(color = themeColor)
                    ) {
                        append(text1)
                    }

                    // Highlights the first occurrence of the lower-cased second text inside the first one
                    val padding = placeholder.textPart2.stringText().toString().lowercase()
                    // The search is case-sensitive and only the second part is lower-cased. For
                    // example, text1 "Search by flight code" and textPart2 "Flight Code" give
                    // padding "flight code", startIndex 10 and a highlighted range of 10 to 21. If
                    // text1 read "Flight Code", nothing would match.
                    val startIndex = text1.indexOf(padding)
                    // A negative index means no match. The text then stays entirely in themeColor
                    // and no extra span is added.
                    if (startIndex >= 0) {
                        addStyle(
                            style = localTypography.body.toSpanStyle()
                                .copy(color = highlightColor),
                            start = startIndex,
                            end = startIndex + padding.length
                        )
                    }
                },
                textAlign = TextAlign.Start,

                )
            // The weighted spacer takes the leftover width inside the 76% area, pushing the arrow
            // to its end edge.
            Spacer(Modifier.weight(1f))
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.ic_arrow_right_16),
                contentDescription = null
            )
        }
        // Right-hand 12% margin, mirroring the left spacer so the tappable area stays centred.
        Spacer(Modifier.weight(0.12f))
    }

}
