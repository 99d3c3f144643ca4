/*
 * Draws the empty state of the travel documents screen as one vertical column. All values shown
 * come from a TravelDocsViewState.Empty, and the composable keeps no state of its own. User
 * actions go back to the caller through onViewEvent as TravelDocsViewEvent values. The back icon
 * sends Back. The pro banner and the main button both send AddDocumentClick, and each click builds
 * a fresh event instance.
 */
package ru.obletro.byair.features.flight_details.sub_features.travel_docs.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.byair.core.ui.LottiePlaceholder
import ru.obletro.byair.core.ui.SupportedFormatsContent
import ru.obletro.uikit.components.banners.AppPrimaryInfoBanner
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AirportMapDivider
import unnamed.AirportTagPadding
import unnamed.AppBackgroundColor
import unnamed.DividerSpacer
import unnamed.DividerSpacer2
import unnamed.SecondaryTextColor
import unnamed.TravelDocsViewState
import unnamed.TravelDocsViewEvent

@Composable
fun TravelDocsEmptyContent(
    state: TravelDocsViewState.Empty,
    onViewEvent: (TravelDocsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the status and navigation bar paddings, so the color also
    // fills the area under the system bars while the content stays inset. The caller's modifier is
    // used on this outer column only.
    Column(
        modifier = modifier
            .background(AppBackgroundColor.color())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back icon is the only navigation action here, and it reports Back instead of
        // navigating itself.
        AppToolbar(
            state.toolbar,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onViewEvent(TravelDocsViewEvent.Back) },
                )
            },
        )
        // The block appears only when both proBanner and its state are non-null. Because
        // DividerSpacer sits inside the let, a missing banner also removes the gap above it.
        state.proBanner?.state?.let {
            DividerSpacer()
            AppProBanner(
                state = it,
                onClick = {
                    onViewEvent(TravelDocsViewEvent.AddDocumentClick())
                },
                modifier = Modifier
                    .padding(horizontal = LocalDimens.current.horizontalPadding)
                    .fillMaxWidth(),
            )
        }
        Spacer(
            modifier = Modifier.height(LocalDimens.current.largeSpacing),
        )
        // Align here only centers this item, since the column's default alignment is Start. The
        // animation is drawn at a fixed 100 dp square using a circle shape.
        LottiePlaceholder(
            modifier = Modifier
                .align(CenterHorizontally)
                .size(100.dp),
            rawRes = R.raw.travel_docs_placeholder,
            shape = CircleShape,
        )
        Spacer(
            modifier = Modifier.height(LocalDimens.current.largeSpacing),
        )
        // The text fills the padded width, so TextAlign.Center centers each line of a wrapped
        // tooltip.
        Text(
            modifier = Modifier
                .padding(horizontal = LocalDimens.current.horizontalPadding)
                .fillMaxWidth(),
            color = SecondaryTextColor.color(),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.travel_docs_tooltip),
            style = LocalTypography.current.body,
        )
        DividerSpacer2()
        SupportedFormatsContent(modifier = Modifier
            .align(CenterHorizontally))
        DividerSpacer()
        // The arguments go in as maxFileSize and then maxFiles, and this order must match the
        // placeholders in travel_docs_max_files_format. For example, a maxFileSize of 10 and a
        // maxFiles of 5 are passed as "10" and "5".
        Text(
            modifier = Modifier
                .padding(horizontal = LocalDimens.current.horizontalPadding)
                .align(CenterHorizontally),
            color = SecondaryTextColor.color(),
            text = stringResource(
                R.string.travel_docs_max_files_format,
                state.maxFileSize.toString(),
                state.maxFiles.toString()
            ),
            style = LocalTypography.current.caption,
        )
        AirportMapDivider()
        // The label and the enabled flag both come from state.action. The button sends the same
        // AddDocumentClick event as the pro banner.
        AppButtonMedium(
            text = state.action.text,
            onClick = {
                onViewEvent(TravelDocsViewEvent.AddDocumentClick())
            },
            modifier = Modifier
                .padding(horizontal = LocalDimens.current.horizontalPadding)
                .fillMaxWidth(),
            enabled = state.action.isEnabled,
        )
        // The click handler is empty, so tapping the info banner sends no event.
        AppPrimaryInfoBanner(
            banner = state.info,
            onClick = { },
            modifier = Modifier
                .padding(horizontal = AirportTagPadding(Modifier.weight(1f)))
                .fillMaxWidth(),
        )
        // The bottom gap reuses the horizontalPadding dimension, so the space below the banner
        // equals the side inset.
        Spacer(
            modifier = Modifier.height(LocalDimens.current.horizontalPadding),
        )
    }
}
