package ru.obletro.byair.features.flights_tab.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import ru.obletro.byair.R
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.SearchScreenItem as FlightsSearchItem
import unnamed.FlightsTabEvent
import unnamed.SpacerW
import unnamed.clipToLocalShape
import unnamed.decorated
import unnamed.highlightColor
import unnamed.iconTintColor
import unnamed.themeColor

@Composable
private fun FlightsSuggestionHeader(
    header: FlightsSearchItem.SuggestionHeader,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = localDimens.horizontalPadding),
        contentAlignment = Alignment.CenterStart
    ) {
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
private fun FlightsWarningView(
    warning: FlightsSearchItem.WarningView,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before clip and background, so the shaped background is inset from the
    // horizontal edges. Clipping comes before the background so the fill follows the shape.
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
        Image(
            painter = painterResource(id = R.drawable.ic_info),
            modifier = Modifier.align(Alignment.Top),
            contentDescription = null,
            colorFilter = ColorFilter.tint(localColors.content.secondary),
        )
        SpacerW()
        // The weight gives the text all width beside the icon, so long warnings wrap instead of
        // overflowing.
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
private fun PlaceholderItemSearchByFlightCode(
    placeholder: FlightsSearchItem.PlaceholderItemSearchByFlightCode,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 0.12 / 0.76 / 0.12 weights sum to 1, so the tappable row is centered at 76% of the
        // width. On a 400dp row that is 48dp on each side and 304dp in the middle.
        Spacer(Modifier.weight(0.12f))
        Row(
            modifier = Modifier
                .weight(0.76f)
                .clickableNoRipple {
                    onEvent.invoke(FlightsTabEvent.Noop)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_plus),
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(iconTintColor),
                contentDescription = null,
            )
            SpacerW()
            Text(
                modifier = Modifier.padding(end = localDimens.horizontalPadding),
                text = buildAnnotatedString {
                    val text1 = placeholder.text1.stringText().toString()
                    withStyle(
                        style = localTypography.body.toSpanStyle().copy(color = themeColor)
                    ) {
                        append(text1)
                    }

                    // Highlights the first occurrence of the lower-cased second text inside the first one
                    val padding = placeholder.text2.stringText().toString().lowercase()
                    // The search is case-sensitive, so only text in the first string that already
                    // matches the lower-cased second text is found. An empty second text matches
                    // at index 0 and gives a zero-length range.
                    val startIndex = text1.indexOf(padding)
                    // A negative index means no match, and the text keeps only the theme color.
                    if (startIndex >= 0) {
                        // This span is added after the whole-text span, so over this range its
                        // highlight color overrides the theme color.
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
            // The weighted spacer takes the leftover width and pushes the arrow to the right edge
            // of the inner row.
            Spacer(Modifier.weight(1f))
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.ic_arrow_right_16),
                contentDescription = null
            )
        }
        Spacer(Modifier.weight(0.12f))
    }

}
