/*
 * Renders a screen that lists tip categories under a toolbar, with optional search and spacing
 * rows, and reports user actions upward. SelectTipCategoryContent holds no data of its own: it
 * reads the title and item list from the passed state and turns each item into one lazy-list row,
 * picking a category row, a fixed-height spacer or a search field by the item's subtype. Every
 * interaction goes out through the single onEvent callback as a CategoryEvent: back navigation, a
 * category tap, typing or clearing the search. The caller must pass new state back in for the
 * screen to change.
 */
package ru.obletro.byair.features.airport_tips.sub_features.category.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.preview.PreviewTheme
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.SelectTipCategoryState as CategoryContentState
import unnamed.SelectTipCategoryViewOutEvent as CategoryEvent
import unnamed.ContentSpacer
import unnamed.CornerShape
import unnamed.SelectTipItem
import unnamed.appBackgroundColor
import unnamed.iconTintColor
import unnamed.primaryTextColor
import unnamed.textFieldColor

@Composable
fun SelectTipCategoryContent(
    contentState: CategoryContentState,
    onEvent: (CategoryEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One remembered list state is handed to both the toolbar and the LazyColumn, so the toolbar
    // gets the list's scroll state, and the scroll position survives recomposition.
    val listState = rememberLazyListState()
    // Insets are applied on the outer column, so the toolbar and the list both sit clear of the
    // status bar, the navigation bar and the keyboard. The background is drawn before the padding,
    // so it also fills the inset areas.
    Column(
        modifier = modifier
            .background(appBackgroundColor())
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            contentState.title,
            listState,
            16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onEvent(CategoryEvent.OnBackClick) },
                    // drawable resource id of the back icon
                    icon = 2131231582,
                )
            }
        )
        // Inside the Column, fillMaxSize takes the height left under the toolbar. The horizontal
        // inset is content padding, not modifier padding, so rows are indented while the
        // scrollable area still spans the full width.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(horizontal = localDimens.horizontalPadding),
        ) {
            // Each item's position serves as its lazy key. Keys are therefore unique within one
            // list, but an item that moves to another position is treated as a different row.
            contentState.items.forEachIndexed { index, railRowModel ->
                when (railRowModel) {
                    is SelectTipItem.CategoryItem -> item(key = index) {
                        ItemCategory(
                            categoryItem = railRowModel,
                            onEvent = onEvent,
                            modifier = Modifier,
                        )
                    }

                    is SelectTipItem.SpacerItem -> item(key = index) { Spacer(Modifier.height(railRowModel.spaceDp.dp)) }

                    is SelectTipItem.SearchItem -> item(key = index) {
                        ItemSearch(
                            searchItem = railRowModel,
                            onEvent = onEvent,
                            modifier = Modifier,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ItemCategory(
    categoryItem: SelectTipItem.CategoryItem,
    onEvent: (CategoryEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Lets consecutive category rows form one grouped card. TOP rounds only the upper corners, MID
    // none, BOTTOM only the lower ones, and NONE all four. For example, rows marked TOP, MID,
    // BOTTOM render as one card with rounded ends. The radius reuses itemPadding.
    val shape: RoundedCornerShape = when (categoryItem.shape) {
        CornerShape.TOP -> RoundedCornerShape(
            topStart = localDimens.itemPadding,
            topEnd = localDimens.itemPadding
        )

        CornerShape.MID -> RoundedCornerShape(0.dp)
        CornerShape.BOTTOM -> RoundedCornerShape(
            bottomEnd = localDimens.itemPadding,
            bottomStart = localDimens.itemPadding,
        )

        CornerShape.NONE -> RoundedCornerShape(localDimens.itemPadding)
    }
    // Clip is applied before background and click handling, so both the fill and the ripple follow
    // the rounded shape. A row with isEnable false still shows the ripple; only the event is
    // withheld.
    Column(
        modifier = modifier
            .clip(shape)
            .background(textFieldColor())
            .clickableWithRipple(
                onClick = {
                    if (categoryItem.isEnable) {
                        // Emits the item's baseSelectItem rather than the row model itself.
                        onEvent(CategoryEvent.OnClickCategoryItem(item = categoryItem.baseSelectItem))
                    }
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = localDimens.itemPadding,
                    top = localDimens.itemPadding,
                    end = localDimens.itemPadding,
                    bottom = localDimens.itemPadding,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so only the title text beside it describes the
            // row.
            Image(
                painter = painterResource(id = categoryItem.iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(iconTintColor()),
            )
            ContentSpacer()
            Text(
                text = categoryItem.title.stringText(),
                color = primaryTextColor(),
                style = localTypography.body,
            )
        }
    }
}

@Composable
private fun ItemSearch(
    searchItem: SelectTipItem.SearchItem,
    onEvent: (CategoryEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The field is given searchItem.searchText from state. Edits and clears are only emitted as
    // events and nothing here stores them, so the caller's state must carry the new value.
    AppInput(
        state = searchItem.searchText,
        onTextChanged = { value -> onEvent(CategoryEvent.SearchTextChanged(text = value)) },
        onClearTextClicked = { onEvent(CategoryEvent.ClearSearch) },
        modifier = modifier,
    )
}

/**
 * Renders the screen with a default-constructed state and an event handler that drops every event.
 */
@Composable
private fun SelectTipCategoryContentPreview() {
    PreviewTheme {
        SelectTipCategoryContent(
            modifier = Modifier.fillMaxSize(),
            contentState = CategoryContentState(),
            onEvent = {},
        )
    }
}
