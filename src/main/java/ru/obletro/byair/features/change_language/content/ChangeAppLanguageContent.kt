/*
 * Renders a language-picker screen with Jetpack Compose: a toolbar with a back icon above a
 * scrolling list of language rows, each with a tick icon. The screen holds no selection state of
 * its own. It draws whatever the passed state describes and reports taps through onEvent as Close
 * or ItemSelected events, so the caller must supply new state for anything to change. One
 * LazyListState is handed to both the toolbar and the list. Each row's corner shape depends on its
 * position in the group.
 */
package ru.obletro.byair.features.change_language.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.preview.PreviewTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AppTheme
import unnamed.ChangeAppLanguageViewOutEvent as LanguageEvent
import unnamed.LanguageListItem
import unnamed.ChangeAppLanguageState as LanguageScreenState
import unnamed.TextColors2
import unnamed.textFieldColor
import unnamed.wrapModifier as itemInnerPadding

/**
 * Stateless entry point for the screen. The modifier applies only to the outer column, which takes
 * the theme background and is inset from the status and navigation bars.
 */
@Composable
internal fun ChangeAppLanguageContent(
    screenState: LanguageScreenState,
    onEvent: (LanguageEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions so the scroll position survives redraws. It is the same
    // object passed to AppToolbar and to the LazyColumn below.
    val lazyListState = rememberLazyListState()

    Column(
        modifier = modifier
            .background(color = AppTheme.background())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back icon emits a new Close event on every tap. The caller decides what closing
        // means.
        AppToolbar(
            screenState.toolbarState,
            lazyListState,
            16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = {
                        onEvent(LanguageEvent.Close())
                    }
                )
            }
        )
        LazyColumn(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxSize(),
            state = lazyListState
        ) {
            // Items are matched by type. Language items become full-width rows inset by the
            // theme's horizontal padding.
            items(screenState.items) { item ->
                when (item) {
                    is LanguageListItem.Language -> LanguageContent(
                        item = item,
                        onEvent = onEvent,
                        modifier = Modifier
                            .padding(horizontal = localDimens.horizontalPadding)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Draws one language row. Tapping anywhere in the clipped box sends ItemSelected carrying the
 * whole item. The tick reflects item.isSelected as given, not the tap itself.
 */
@Composable
private fun LanguageContent(
    item: LanguageListItem.Language,
    onEvent: (LanguageEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val isSelected = item.isSelected

    // Only the outer corners of the list group stay rounded
    val shape = when (item.style) {
        LanguageListItem.Language.Style.FIRST -> localShapes.medium
            .copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
        LanguageListItem.Language.Style.LAST -> localShapes.medium
            .copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))
        LanguageListItem.Language.Style.MIDDLE -> localShapes.medium.copy(CornerSize(0.dp))
    }

    // clip comes before background and clickableWithRipple so that both the fill and the ripple
    // follow the rounded shape. Reordering them would draw square edges.
    Box(
        modifier = modifier
            .clip(shape)
            .background(color = textFieldColor())
            .clickableWithRipple {
                onEvent(LanguageEvent.ItemSelected(item))
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .itemInnerPadding(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.language.stringText(),
                color = TextColors2.color(),
                style = localTypography.body
            )

            // The weighted spacer takes all the leftover width, which pushes the tick icon to the
            // row's end.
            Spacer(Modifier.weight(1f))

            // The icon image and its tint both switch on isSelected. A selected row shows the
            // filled tick in the accent colour, and an unselected row shows the outline in the
            // inactive icon colour.
            Image(
                painter = painterResource(id = if (isSelected) R.drawable.ic_tick_square_fill else R.drawable.ic_tick_square),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = if (isSelected) localColors.accent.primary else localColors.icon.inactive
                )
            )
        }
    }
}

/**
 * Previews the screen with fixed test state and a no-op handler, so taps in the preview change
 * nothing.
 */
@Composable
@Preview
private fun ChangeAppLanguageContentPreview() {
    PreviewTheme {
        ChangeAppLanguageContent(
            screenState = ChangeLanguageTestData.screenState,
            onEvent = {},
        )
    }
}
