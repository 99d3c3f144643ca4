/*
 * Shows the airport description in a bottom sheet: a toolbar with a back icon, then a scrollable
 * column with an optional text and an optional image, both read from the state. The public
 * composable wraps the private one in AppBottomSheet and turns the sheet's close event into
 * AboutAirportViewEvent.OnHideRequest. The toolbar's back icon instead calls the hideRequest
 * lambda that the sheet passes to its content. The sheet container, the outer column and the
 * toolbar background all use the same BackgroundColorProvider color, so they look like one
 * surface.
 */
package ru.obletro.byair.features.airport_info.sub_features.about_airport.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import kotlin.Unit

import ru.obletro.byair.core.ui.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.components.toolbar.primaryAppToolbarColors
import ru.obletro.uikit.components.toolbar.primaryAppToolbarTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.ToolbarColors as AppToolbarColors
import unnamed.AboutAirportState
import unnamed.AboutAirportViewEvent
import unnamed.AppBackgroundColor as BackgroundColorProvider
import unnamed.clipToLocalShape as imageClip

/**
 * The caller owns the state and handles every view event; the only state kept here is the scroll
 * position.
 */
@Composable
fun AboutAirportContent(
    state: AboutAirportState,
    onViewEvent: (viewEvent: AboutAirportViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppBottomSheet(
        onCloseEvent = { onViewEvent(AboutAirportViewEvent.OnHideRequest) },
        containerColor = BackgroundColorProvider.color(),
        modifier = modifier,
        content = { hideRequest ->
            DialogContent(state = state, hideRequest = hideRequest, modifier = modifier)
        },
    )
}

@Composable
private fun DialogContent(
    state: AboutAirportState,
    hideRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The navigation bar and keyboard insets keep the content above the system bars, and the
    // background is repeated so the column matches the sheet container.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
            .background(BackgroundColorProvider.color()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Primary toolbar colors with the background swapped for the sheet's one
        val toolbarColors = primaryAppToolbarColors()
        // Only the background of the primary toolbar colors is replaced, and the text color is
        // kept. The back icon calls the sheet's hideRequest rather than onViewEvent directly.
        AppToolbar(
            state.toolbarTitle,
            null,
            0.dp,
            theme = primaryAppToolbarTheme(
                AppToolbarColors(toolbarColors.textColor, BackgroundColorProvider.color()),
            ),
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { hideRequest() },
                    icon = 2131231593,
                )
            },
        )

        // Only this inner column scrolls, so the toolbar stays in place while a long text or the
        // image moves beneath it.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // A null title skips both the text and its spacer, so no empty gap is left at the top.
            if (state.title != null) {
                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(horizontal = localDimens.horizontalPadding)
                        .fillMaxWidth(),
                    color = localColors.textColors.primary,
                    style = localTypography.bodyText,
                )

                Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
            }

            if (state.imageUrl != null) {
                // Coil loads the image from the URL asynchronously. A null URL drops the image and
                // its spacer. A fixed 132dp height with Crop fills the full width and trims
                // whatever overflows, whatever the image's aspect ratio, and the null content
                // description makes accessibility services skip it.
                Image(
                    painter = rememberAsyncImagePainter(state.imageUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = localDimens.horizontalPadding)
                        .fillMaxWidth()
                        .height(132.dp)
                        .imageClip(),
                    contentScale = ContentScale.Crop,
                )

                // This spacer stays even after the last item, so the scroll content ends with one
                // section spacing of bottom margin.
                Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
            }
        }
    }
}
