/*
 * Renders a swipeable viewer for a list of photos and PDFs, either full screen or inside a bottom
 * sheet. MediaViewerContent picks the container, and Content builds the toolbar, pager, optional
 * page indicator and a full-screen loader from the view state. Each pager page chooses a photo or
 * PDF renderer by item type, and each renderer keeps its own loading flag. User actions leave only
 * as ViewerEvent values passed to onEvent.
 */
package ru.obletro.byair.features.media_viewer.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.VerticalPDFReader
import com.rizzi.bouquet.VerticalPdfReaderState
import com.smarttoolfactory.image.zoom.rememberZoomState
import com.smarttoolfactory.image.zoom.zoom
import kotlinx.coroutines.flow.Flow
import ru.obletro.byair.core.ui.LightStatusBarIconsEffect
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.components.toolbar.toolbarHeight as ToolbarHeight
import ru.obletro.uikit.components.toolbar.ghostAppToolbarTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.IndicatorColor
import unnamed.ScreenLoadingState as LoadingState
import unnamed.MediaViewerItem
import unnamed.MediaViewerViewState
import unnamed.UiStateUpdate
import unnamed.ViewerEvent
import unnamed.clipImage
import unnamed.toolbarIconColor

@Composable
internal fun MediaViewerContent(
    state: MediaViewerViewState,
    onEvent: (ViewerEvent) -> Unit,
    uiStateUpdate: Flow<UiStateUpdate>,
    modifier: Modifier = Modifier,
) {
    LightStatusBarIconsEffect(uiStateUpdate)
    // In dialog mode the sheet is padded below the status bar and the inner content above the
    // navigation bar, and dismissing the sheet sends the same Close event as the back icon;
    // otherwise the content fills the screen.
    if (state.asDialog) {
        AppBottomSheet(
            onDismiss = { onEvent(ViewerEvent.Close) },
            color = localColors.app.background,
            modifier = modifier.statusBarsPadding(),
        ) {
            Content(
                state,
                onEvent,
                modifier
                    .background(localColors.app.background)
                    .navigationBarsPadding(),
            )
        }
    } else {
        Content(
            state,
            onEvent,
            modifier
                .fillMaxSize()
                .background(localColors.app.background),
        )
    }
}

@Composable
private fun Content(
    state: MediaViewerViewState,
    onEvent: (ViewerEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The page count is read through a lambda from state.items.size, so the pager follows the
        // current list, and initialPage picks the first page shown; for example, 3 items with
        // initialPage 1 opens on the second item.
        val pagerState =
            rememberPagerState(
                initialPage = state.initialPage,
                pageCount = { state.items.size },
            )
        AppToolbar(
            state.toolbarState,
            null,
            0.dp,
            Modifier.statusBarsPadding(),
            ghostAppToolbarTheme(),
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onEvent(ViewerEvent.Close) },
                    icon = 2131231582,
                    tint = toolbarIconColor(),
                )
            },
            actions = {
                Image(
                    painter = painterResource(2131231956),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickableWithRipple {
                            // currentPage is read when the icon is tapped, not when it is
                            // composed, so after swiping to the third page this sends Share(2).
                            onEvent(ViewerEvent.Share(pagerState.currentPage))
                        }.clipImage(),
                    colorFilter = ColorFilter.tint(toolbarIconColor()),
                )
            },
        )
        // Each page looks up state.items[page] by index and shows a zoomable photo or a PDF
        // reader, both filling the page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            when (val item = state.items[page]) {
                is MediaViewerItem.PhotoItem -> {
                    MediaViewerPhoto(
                        item,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                is MediaViewerItem.PdfItem -> {
                    MediaViewerPdf(
                        item,
                        Modifier.fillMaxSize(),
                    )
                }
            }
        }

        if (state.showPagerIndicator) {
            // Unlike the pager, the indicator takes its count from state.pagesCount rather than
            // from items.size.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = state.pagesCount,
                modifier =
                    Modifier
                        .navigationBarsPadding()
                        .padding(bottom = localDimens.bottomPadding)
                        .align(Alignment.BottomCenter),
                activeColor = IndicatorColor,
                inactiveColor = IndicatorColor.copy(alpha = 0.3f),
                indicatorWidth = 8.dp,
            )
        }

        // Declared last in the Box, so while the state is Loading the loader draws above the
        // toolbar, the pager and the indicator.
        if (state.loadingState is LoadingState.Loading) {
            AppFullScreenLoader()
        }
    }
}

@Composable
private fun MediaViewerPhoto(
    item: MediaViewerItem.PhotoItem,
    modifier: Modifier = Modifier,
) {
    // Starts as true so the spinner shows before Coil reports anything; the flag lives in this
    // page's composition, so each page tracks its own image.
    val isLoading = remember { mutableStateOf(true) }
    Box(
        modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Created per page, so zoom and pan on one photo do not carry over to another page.
        val state = rememberZoomState(limitPan = true)

        // Success and error both clear the flag, so the spinner stops whether or not the image
        // arrives.
        AsyncImage(
            modifier =
                Modifier
                    .fillMaxSize()
                    .zoom(zoomState = state),
            model = item.source,
            contentDescription = null,
            onLoading = { isLoading.value = true },
            onSuccess = { isLoading.value = false },
            onError = { isLoading.value = false },
        )

        // Centered over the image area while the request is still in progress.
        if (isLoading.value) {
            AppLoader(
                Modifier.align(Alignment.Center),
            )
        }
    }
}

@Composable
private fun MediaViewerPdf(
    item: MediaViewerItem.PdfItem,
    modifier: Modifier = Modifier,
) {
    // Recreated whenever the url changes
    val bouquetState =
        rememberSaveable(
            item.source,
            saver = VerticalPdfReaderState.Saver,
            key = item.source,
        ) {
            // The reader loads the document from item.source as a remote resource; the Saver lets
            // this state be restored after the composable is recreated.
            VerticalPdfReaderState(resource = ResourceType.Remote(item.source))
        }
    // The flag is keyed on bouquetState.a() and starts true only when that value is null; it is
    // rebuilt only when that value changes, since nothing here writes it.
    val isLoading = remember(bouquetState.a()) { mutableStateOf(bouquetState.a() == null) }
    Box(
        modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The reader gets the caller's modifier plus system bar padding and a top padding equal to
        // the toolbar height, so the first page starts below the toolbar area.
        VerticalPDFReader(
            state = bouquetState,
            modifier =
                modifier
                    .systemBarsPadding()
                    .padding(top = ToolbarHeight),
        )
        if (isLoading.value) {
            // Uses the same caller modifier as the Box, so the loader covers the area the page was
            // given.
            AppFullScreenLoader(
                modifier,
            )
        }
    }
}
