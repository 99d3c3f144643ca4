/*
 * Shows a web page under a toolbar with a back button, the page host and a load spinner. A
 * remembered loading flag is written by PageStateWebViewClient and read by the toolbar. A
 * remembered callback holder is filled by FileChooserChromeClient when the page asks for files. It
 * is answered when chooserEvents emits FilesPicked, and answered with null by
 * ClearChooserCallbackEffect when the content leaves composition.
 */
package ru.obletro.byair.features.flight_compensations.content

import android.net.Uri
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import kotlinx.coroutines.flow.Flow
import ru.obletro.byair.R
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.toolbar.toolbarHeight as ToolbarHeight
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.BackgroundColors
import unnamed.ChooserCallbackHolder
import unnamed.ChooserEvent
import unnamed.FlightCompensationsState as CompensationScreenState
import unnamed.IconColors
import unnamed.ScreenAction
import unnamed.TextColors
import unnamed.ToolbarBackClick
import unnamed.ToolbarColors
import unnamed.HorizontalSpacer

@Composable
internal fun FlightCompensationsWebViewContent(
    state: CompensationScreenState.WebView,
    chooserEvents: Flow<ChooserEvent>,
    onEvent: (ScreenAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts true because the WebView begins loading as soon as it is created;
    // PageStateWebViewClient flips it on page start and finish.
    val isLoading = remember { mutableStateOf(true) }
    val host = remember(state.url) { Uri.parse(state.url).host ?: state.url }
    // Lives as long as this composition, so the chrome client, the event handler and the dispose
    // effect all see the same pending callback.
    val chooserHolder = remember { ChooserCallbackHolder() }
    chooserEvents.subscribeToEventsFixed { event ->
        when (event) {
            is ChooserEvent.FilesPicked -> {
                val callback = chooserHolder.callback
                // The field is cleared before answering, so a repeated event or the later dispose
                // cannot deliver to the same callback twice; null uris reach the page as a
                // cancelled pick.
                chooserHolder.callback = null
                callback?.onReceiveValue(event.uris?.toTypedArray())
            }
        }
    }
    // Keyed on Unit, so it is set up once on entry and its dispose runs only when the content
    // leaves composition.
    DisposableEffect(Unit) {
        ClearChooserCallbackEffect(chooserHolder)
    }
    Column(
        modifier = modifier
            .background(BackgroundColors.backgroundColor)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        FlightCompensationsWebViewToolbar(
            host = host,
            isLoading = isLoading.value,
            onEvent = onEvent,
        )
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                WebView(it).apply {
                    settings.apply {
                        // JavaScript is needed by the page and by the History API patch that
                        // PageStateWebViewClient injects after each load.
                        javaScriptEnabled = true
                        domStorageEnabled = true
                    }
                    // Shares the isLoading state, so page events drive the toolbar spinner.
                    webViewClient = PageStateWebViewClient(isLoading)
                    webChromeClient = FileChooserChromeClient(chooserHolder, onEvent)
                    loadUrl(state.url)
                }
            },
        )
    }
}

@Composable
private fun FlightCompensationsWebViewToolbar(
    host: String,
    isLoading: Boolean,
    onEvent: (ScreenAction) -> Unit,
) {
    // The zIndex makes it draw above its sibling web view.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(ToolbarHeight)
            .background(ToolbarColors.backgroundColor)
            .padding(horizontal = LocalDimens.current.horizontalPadding)
            .zIndex(10f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back handler is remembered per onEvent, so the click lambda stays the same object
        // across recompositions.
        Image(
            painter = painterResource(R.drawable.ic_toolbar_back),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickableWithRipple(
                    onClick = remember(onEvent) { ToolbarBackClick(onEvent) },
                )
                .padding(LocalDimens.current.startPadding)
                .size(24.dp),
            colorFilter = ColorFilter.tint(IconColors.tintColor),
        )
        HorizontalSpacer()
        Image(
            painter = painterResource(R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(IconColors.tintColor),
        )
        HorizontalSpacer()
        // Weight 1 gives the host the leftover width, so a long host is ellipsised on one line and
        // the spinner stays at the end.
        Text(
            modifier = Modifier.weight(1f),
            text = host,
            color = TextColors.primaryColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalTypography.current.toolbarTitle,
        )
        AnimatedVisibility(visible = isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.padding(horizontal = LocalDimens.current.halfStartPadding),
                strokeWidth = 2.dp,
            )
        }
    }
}
