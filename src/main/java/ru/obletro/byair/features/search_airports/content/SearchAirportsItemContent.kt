/*
 * Acts as the per-index item lambda of a lazy list and picks the row UI from the SearchListItem
 * subtype stored at that index. Click callbacks are small handler objects that read intentHandler
 * and keyboardController from State only when clicked. Because of that, instances kept by remember
 * still reach the latest handler and controller. The Search row is the exception: it gets the
 * plain onIntent function instead. Most text rows share the horizontal padding from LocalDimens
 * and the typography from LocalTypography, and differ mainly in colour and alignment.
 */
package ru.obletro.byair.features.search_airports.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import ru.obletro.common_ui.airport.AirportSearchListItem
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.mediumAppLoaderTheme
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.HintTextColor
import unnamed.PaywallSpacer
import unnamed.SearchIntent
import unnamed.SearchListItem
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider

// Renders a single row of the airport search list depending on its item type.
internal class SearchAirportsItemContent(
    private val items: List<SearchListItem>,
    private val onIntent: (SearchIntent) -> Unit,
    private val keyboardController: State<SoftwareKeyboardController?>,
    private val intentHandler: State<(SearchIntent) -> Unit>
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * The lazy list calls this once per index. items[index] throws if the index is outside items,
     * so the list count it is given must match this list.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        when (val item = items[index]) {
            is SearchListItem.Title -> {
                // Section title row, drawn in the secondary text colour with the title typography.
                Text(
                    modifier = Modifier.padding(horizontal = LocalDimens.current.horizontalPadding),
                    text = item.text.stringText(),
                    color = SecondaryTextColor(),
                    style = LocalTypography.current.title
                )
            }
            is SearchListItem.Loading -> {
                // The Box fills the width but wraps its height. The loader's own align(Center)
                // overrides the Box's TopStart alignment, so the loader is centred horizontally in
                // the row.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    AppLoader(
                        Modifier.align(Alignment.Center),
                        mediumAppLoaderTheme(LocalColors.current.loader.primary)
                    )
                }
            }
            is SearchListItem.Search -> {
                SearchAirportsDataItemSearchDefault(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.horizontalPadding)
                        .fillMaxWidth(),
                    item = item,
                    onIntent = onIntent
                )
            }
            is SearchListItem.ErrorItem -> {
                // The scope is needed for fillParentMaxHeight and fillParentMaxWidth. These size
                // the error to the whole list viewport instead of to the row's content.
                Box(
                    modifier = with(scope) {
                        Modifier
                            .padding(horizontal = LocalDimens.current.horizontalPadding)
                            .fillParentMaxHeight()
                            .fillParentMaxWidth()
                    },
                    contentAlignment = Alignment.Center
                ) {
                    AppError(
                        state = item.state,
                        onClick = remember {
                            ClearQueryHandler(
                                intentHandler = intentHandler
                            )
                        }
                    )
                }
            }
            is SearchListItem.AirportItem -> {
                AirportSearchListItem(
                    item = item.item,
                    onItemClick = remember(item) {
                        AirportSelectHandler(
                            item = item,
                            keyboardController = keyboardController,
                            intentHandler = intentHandler
                        )
                    },
                    onBookmarkChangedClick = remember(item) {
                        // The bookmark callback sends only the airport's info id, not the whole
                        // item.
                        AirportIdSelectHandler(
                            item = item,
                            intentHandler = intentHandler
                        )
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            is SearchListItem.InitialHint -> {
                // Two lines: hintText1 takes the Text's body style and HintTextColor, then after a
                // newline hintText2 gets a bold span.
                val text = buildAnnotatedString {
                    append(item.hintText1.stringText())
                    append("\n")
                    // The span is the body typography with its weight set to Bold. toSpanStyle
                    // keeps only the character-level attributes for this span.
                    withStyle(LocalTypography.current.body.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                        append(item.hintText2.stringText())
                    }
                }
                // Centred hint text in the hint colour.
                Text(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.horizontalPadding)
                        .fillMaxWidth(),
                    text = text,
                    color = HintTextColor(),
                    style = LocalTypography.current.body,
                    textAlign = TextAlign.Center
                )
            }
            is SearchListItem.ShortRequestHint -> {
                // The colour comes straight from LocalColors text.hint rather than from a colour
                // helper.
                Text(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.horizontalPadding)
                        .fillMaxWidth(),
                    text = item.text.stringText(),
                    color = LocalColors.current.text.hint,
                    style = LocalTypography.current.body,
                    textAlign = TextAlign.Center
                )
            }
            is SearchListItem.EmptyResultHint -> {
                // Shown when the search returns nothing, centred, in the TextColorProvider colour.
                Text(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.horizontalPadding)
                        .fillMaxWidth(),
                    text = item.text.stringText(),
                    color = TextColorProvider(),
                    style = LocalTypography.current.body,
                    textAlign = TextAlign.Center
                )
            }
            is SearchListItem.Spacer -> {
                // Blank spacer row sized by item.spaceDp, with no extra modifier.
                PaywallSpacer(item.spaceDp, Modifier)
            }
        }
    }
}
