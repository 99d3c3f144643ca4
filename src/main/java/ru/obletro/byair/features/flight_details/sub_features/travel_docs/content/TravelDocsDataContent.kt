package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.AppBackgroundColor
import unnamed.SelectionToolbarState
import unnamed.TravelDocsViewEvent

/**
 * The travel documents list (TravelDocsContent's Data branch), a stand-in: the toolbar with its
 * back button. The rows' renderer (TravelDocsDataContent...InlinedItemsDefaultClosure20x13x12x4)
 * draws a document with TravelDocsDocumentContent, which no file of this version holds (the other
 * version's takes TravelDocsItem.Document): replace this when the rows build.
 */
@Composable
internal fun TravelDocsDataContent(
    selectionToolbarState: SelectionToolbarState.Data,
    onViewEvent: (TravelDocsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(AppBackgroundColor.color())
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        AppToolbar(
            selectionToolbarState.toolbar,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(onClick = { onViewEvent(TravelDocsViewEvent.Back) })
            },
        )
    }
}
