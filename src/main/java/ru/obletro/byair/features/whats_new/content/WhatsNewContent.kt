/*
 * Shows a bottom sheet announcing a new feature, with a centred headline, an illustration, the
 * state's description and footer text, and one action button. The composable keeps no state of its
 * own: it reads WhatsNewState and reports user actions only through onViewEvent. Closing the sheet
 * sends AcceptClick and tapping the button sends ButtonClick, so the caller can tell the two
 * actions apart.
 */
package ru.obletro.byair.features.whats_new.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.norraren.android.R

import ru.obletro.byair.core.ui.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.BottomSheetDrag
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AirportTagPadding
import unnamed.DividerSpacer
import unnamed.FooterSpacer
import unnamed.WhatsNewState
import unnamed.WhatsNewViewOutEvent
import unnamed.backgroundColor
import unnamed.secondaryTextColor
import unnamed.textColor

/**
 * The caller's modifier is applied to the sheet, with status bar padding added so the sheet's
 * content stays below the status bar.
 */
@Composable
internal fun WhatsNewContent(
    state: WhatsNewState,
    onViewEvent: (WhatsNewViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dismissing the sheet is reported as AcceptClick, so the caller handles closing the sheet the
    // same way as accepting.
    AppBottomSheet(
        onCloseEvent = { onViewEvent(WhatsNewViewOutEvent.AcceptClick) },
        containerColor = backgroundColor(),
        modifier = modifier.statusBarsPadding(),
    ) {
        // Children start left-aligned by default, so each element that should be centred sets
        // align(CenterHorizontally) itself.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DividerSpacer()
            BottomSheetDrag(modifier = Modifier.align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(localDimens.sheetSpacing))
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.new_feature),
                style = localTypography.headline,
                color = textColor(),
            )
            DividerSpacer()
            // A null contentDescription lets accessibility services skip the illustration as
            // decorative.
            Image(
                painter = painterResource(R.drawable.img_flight_compensation),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            DividerSpacer()
            // The description goes through stringText(), while the button text below is used as
            // given.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = state.description.stringText(),
                color = textColor(),
                style = localTypography.subtitle,
            )
            FooterSpacer()
            // The footer uses secondary text colour and centred text, with horizontal padding so
            // that wrapped lines stay inside the margins. The body style's line height is replaced
            // by 24.sp.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = localDimens.contentPadding),
                text = state.footer.stringText(),
                color = secondaryTextColor(),
                textAlign = TextAlign.Center,
                style = localTypography.body.copy(lineHeight = 24.sp),
            )

            // The button has no align call, so it keeps the column's start alignment.
            AppButtonMedium(
                modifier = Modifier
                    // Takes the weighted modifier and yields the button's horizontal padding
                    .padding(horizontal = AirportTagPadding(Modifier.weight(1f))),
                text = state.button.text,
                onClick = {
                    onViewEvent(WhatsNewViewOutEvent.ButtonClick)
                },
            )
            // The bottom spacer keeps the button one content padding away from the sheet's lower
            // edge.
            Spacer(modifier = Modifier.height(localDimens.contentPadding))
        }
    }
}
