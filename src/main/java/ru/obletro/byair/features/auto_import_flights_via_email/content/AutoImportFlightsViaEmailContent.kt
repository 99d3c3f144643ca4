/*
 * Renders the auto-import-flights-via-email screen from a ContentState, and sends every user
 * action back to the caller as a ContentEvent through onEvent. The public entry point wraps the
 * screen in a themed Box with system-bar insets. On top of that it overlays a full-screen loader
 * whenever the state's progress is Loading. The private Content draws a toolbar, then picks a body
 * by the concrete state type: data, error or a centered loader. One LazyListState, created in
 * Content, is shared by the toolbar and the data body.
 */
package ru.obletro.byair.features.auto_import_flights_via_email.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.defaultAppLoaderTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.preview.PreviewTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.AppTheme
import unnamed.ContentEvent
import unnamed.ContentState
import unnamed.ContentStatePreviewParameterProvider
import unnamed.ProgressState

@Composable
fun AutoImportFlightsViaEmailContent(
    contentState: ContentState,
    onEvent: (ContentEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Status-bar and navigation-bar padding are applied once here, so both the body and the
    // overlaid loader stay inside the system bars.
    Box(
        modifier = modifier
            .background(AppTheme.backgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Content(
            modifier = Modifier.fillMaxSize(),
            contentState = contentState,
            onEvent = onEvent
        )

        // Box draws later children on top, so this loader covers the content while shown. Progress
        // is checked apart from the state's subtype, so the overlay can appear over the data,
        // error or loading body alike.
        if (contentState.progressState() is ProgressState.Loading) {
            AppFullScreenLoader()
        }
    }
}

@Composable
private fun Content(
    contentState: ContentState,
    onEvent: (ContentEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Held here rather than inside the data body so that the toolbar and the list read the same
    // scroll state, and it is remembered across recompositions.
    val lazyListState = rememberLazyListState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title comes from the state whatever its subtype. The 16.dp value is passed by
        // position, so it binds to AppToolbar's third parameter. The back icon reports
        // CloseAction.
        AppToolbar(
            title = contentState.title(),
            scrollableState = lazyListState,
            16.dp,
            backIcon = {
                DefaultAppToolbarBackIcon(onClick = { onEvent(ContentEvent.CloseAction) })
            }
        )
        // The branch is chosen by the state's runtime subtype; inside each branch contentState is
        // smart-cast, which is how the error branch reads contentState.error.
        when (contentState) {
            is ContentState.DataContentState -> {
                AutoImportFlightsViaEmailDataContent(
                    modifier = Modifier.fillMaxSize(),
                    contentState = contentState,
                    lazyListState = lazyListState,
                    onEvent = onEvent
                )
            }
            is ContentState.ErrorContentState -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The error's message action is forwarded as ErrorMessageAction. Horizontal
                    // padding is applied before fillMaxWidth, so the error view fills the width
                    // left after the side insets.
                    AppError(
                        model = contentState.error,
                        onErrorMessageAction = { onEvent(ContentEvent.ErrorMessageAction) },
                        modifier = Modifier
                            .padding(horizontal = localDimens.horizontalPadding)
                            .fillMaxWidth()
                    )
                }
            }
            is ContentState.LoadingContentState -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // This inline loader, tinted with the primary accent color, fills the body
                    // area only, while the toolbar stays visible above it.
                    AppLoader(
                        theme = defaultAppLoaderTheme(
                            localColors.accent.primary()
                        )
                    )
                }
            }
        }
    }
}

/**
 * Renders the full entry point once for each ContentState from the provider, with all events
 * discarded.
 */
@Preview
@Composable
private fun AutoImportFlightsViaEmailContentPreview(
    @PreviewParameter(ContentStatePreviewParameterProvider::class) contentState: ContentState
) {
    PreviewTheme {
        AutoImportFlightsViaEmailContent(
            contentState = contentState,
            onEvent = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
