/*
 * Renders the travel documents screen from a TravelDocsScreenState and reports user gestures
 * upward as TravelDocsAction values through onEvent, keeping no screen state of its own beyond the
 * list scroll position. TravelDocsDataContent stacks a toolbar, a scrolling list and an animated
 * bottom bar in one column. The same LazyListState is passed to both AppToolbar and the list, so
 * they see one scroll position. List entries of type AddFileContentState are drawn by the private
 * AddFileContent card, while the bottom bar's visibility and its icon's tint and clickability
 * follow state.bottomBar.
 */
package ru.obletro.byair.features.travel_docs.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AppTheme
import unnamed.ContentSpacer
import unnamed.IconColorProvider
import unnamed.SecondaryTextColorHelper
import unnamed.TextColors
import unnamed.TextFieldColors
import unnamed.ThemeColorsHelper
import unnamed.TravelDocsAction
import unnamed.TravelDocsListItem.AddFileContentState
import unnamed.TravelDocsUiState.TravelDocsScreenState
import unnamed.VerticalSpacer
import unnamed.addFileCard
import unnamed.cardBackground
import unnamed.clipImage

@Composable
fun TravelDocsDataContent(
    state: TravelDocsScreenState,
    onEvent: (TravelDocsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll position survives recompositions caused by new screen states; it is
    // shared with AppToolbar below.
    val listState = rememberLazyListState()

    Column(
        modifier = modifier
            .background(AppTheme.backgroundColor)
            .statusBarsPadding()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The back control sends BackClick, and the plus icon in countContent is shown only while
        // state.isPlusVisible is true, animating in and out when that flag changes.
        AppToolbar(
            toolbar = state.toolbar,
            listState = listState,
            cardHeight = 16.dp,
            expandedContent = {
                DefaultAppToolbarBackIcon(
                    onClick = { onEvent(TravelDocsAction.BackClick) },
                    text = state.backText,
                )
            },
            countContent = {
                AnimatedVisibility(visible = state.isPlusVisible) {
                    // clip comes before clickableWithRipple so the ripple and touch feedback are
                    // bounded to the circle rather than the image's square bounds.
                    Image(
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickableWithRipple { onEvent(TravelDocsAction.PlusClick) },
                        painter = painterResource(R.drawable.ic_plus),
                        colorFilter = ColorFilter.tint(IconColorProvider.iconColor),
                        contentDescription = null,
                    )
                }
            }
        )

        val visibleKeys = remember(state.items) {
            listState.layoutInfo.visibleItemsInfo.map { item -> item.key }.toSet()
        }

        // weight(1f) gives the list all height left between the toolbar and the bottom bar, which
        // keeps the bar pinned at the bottom. Items whose type is not AddFileContentState emit
        // nothing here.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = listState,
            content = {
                items(state.items) { item ->
                    if (item is AddFileContentState) {
                        // animateItem lets a card animate its placement when entries are inserted,
                        // removed or moved in state.items.
                        AddFileContent(item, onEvent, Modifier.animateItem())
                    }
                }
            }
        )

        AnimatedVisibility(
            visible = state.bottomBar.isVisible
        ) {
            // When bottomBar.isEnabled flips, the tint animates between the primary and secondary
            // colors instead of jumping.
            val color by animateColorAsState(
                if (state.bottomBar.isEnabled) {
                    LocalColors.primary().color
                } else {
                    LocalColors.secondary().primary
                }
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(AppTheme.backgroundColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.travel_docs_short),
                    style = LocalTypography.caption,
                    color = SecondaryTextColorHelper.color,
                    modifier = Modifier
                        .padding(
                            start = LocalDimens.contentPadding(),
                        )
                        .cardBackground()
                        .clickableWithRipple { onEvent(TravelDocsAction.BackClick) }
                        .clipImage()
                )

                Spacer(Modifier.weight(1f))
                // Clickability uses the same isEnabled flag as the tint, so the icon reacts to
                // taps only when it is drawn in the enabled color. Padding is applied after the
                // clickable, so the whole 48dp circle is the touch target while the icon itself is
                // inset by contentPadding.
                Image(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(48.dp)
                        .clickableWithRipple(
                            isClickable = state.bottomBar.isEnabled
                        ) { onEvent(TravelDocsAction.AvatarClick) }
                        .padding(LocalDimens.contentPadding()),
                    painter = painterResource(R.drawable.ic_gem_pro),
                    colorFilter = ColorFilter.tint(color),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Draws one tappable card with a document image beside a title and subtitle taken from the item
 * state, and sends AddFileClick on any tap.
 */
@Composable
private fun AddFileContent(
    state: AddFileContentState,
    onEvent: (TravelDocsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: clickableWithRipple sits after the card shape and background but
    // before the horizontal padding, so the full card area, padding included, responds to taps.
    Row(
        modifier = modifier
            .height(AddFileHeight)
            .addFileCard()
            .background(TextFieldColors.background)
            .clickableWithRipple { onEvent(TravelDocsAction.AddFileClick) }
            .padding(
                horizontal = LocalDimens.horizontalPadding()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.empty_doc),
            contentDescription = null
        )
        ContentSpacer()
        // weight(1f) gives the text column all width left after the image and spacer, so long
        // titles wrap inside the card instead of pushing it wider.
        Column(
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = state.title.stringText(),
                style = LocalTypography.title,
                color = TextColors.primaryColor
            )

            VerticalSpacer.Spacer()

            Text(
                text = state.subtitle.stringText(),
                style = LocalTypography.body,
                color = ThemeColorsHelper.color
            )
        }
    }
}

/**
 * Fixed height shared by every add-file card, applied before the card shape so each card has the
 * same height whatever its text length.
 */
private val AddFileHeight = 140.dp
