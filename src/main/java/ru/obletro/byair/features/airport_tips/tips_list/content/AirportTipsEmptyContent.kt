/*
 * Renders the airport tips screen for the empty state: a toolbar, the filter controls, a looping
 * placeholder animation, a fixed description and a button to add a tip. Each user action becomes
 * an AirportTipsViewEvent passed to the one onViewEvent callback. That callback also goes down to
 * AirportTipsFilterContent, so the caller handles every event of this screen in one place. The
 * toolbar title and button text come from the state, while the description is a fixed string
 * resource.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norraren.android.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonSmall
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.TipsViewState as AirportTipsState
import unnamed.AirportTipsViewEvent
import unnamed.DividerSpacer2
import unnamed.appBackgroundColor
import unnamed.iconTintColor
import unnamed.textColor
import unnamed.toolbarIcon

@Composable
fun AirportTipsEmptyContent(
    state: AirportTipsState.Empty,
    onViewEvent: (AirportTipsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before statusBarsPadding, so the app colour also fills the area
    // behind the status bar while the content itself starts below it.
    Column(
        modifier = modifier
            .background(color = appBackgroundColor())
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each click lambda is wrapped in remember keyed on onViewEvent, so the same lambda
        // instance is reused across recompositions until the callback itself changes, instead of a
        // fresh one being handed to the child every time.
        AppToolbar(
            state.title,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onViewEvent) {
                        {
                            onViewEvent(
                                AirportTipsViewEvent.OnToolbarBackClick,
                            )
                        }
                    },
                    icon = R.drawable.symb_close_circle,
                )
            },
            actions = {
                Image(
                    modifier = Modifier
                        .rotate(45f)
                        .clip(CircleShape)
                        .clickableWithRipple(
                            onClick = remember(onViewEvent) {
                                {
                                    // Sent by the action icon, which uses the same drawable as the
                                    // back icon but rotated by 45 degrees. Because clip comes
                                    // before clickableWithRipple, its ripple is cut to a circle.
                                    onViewEvent(
                                        AirportTipsViewEvent.OnToolbarIconClick,
                                    )
                                }
                            },
                        )
                        .toolbarIcon(),
                    painter = painterResource(id = R.drawable.symb_close_circle),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = iconTintColor()),
                )
            },
        )
        DividerSpacer2()
        // The filter gets the same callback, so its events leave through onViewEvent alongside the
        // toolbar and button events. Only the filter gets the horizontal screen padding here.
        AirportTipsFilterContent(
            state = state.filter,
            onViewEvent = onViewEvent,
            modifier = Modifier.padding(horizontal = localDimens.horizontalPadding),
        )
        Spacer(modifier = Modifier.height(localDimens.filterSpacing))

        // rememberLottieComposition loads the raw resource asynchronously, and its value stays
        // null until parsing finishes. Until then LottieAnimation draws nothing, but the fixed 100
        // dp size keeps the layout from shifting when the animation appears.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                R.raw.user_tips_empty_placeholder,
            ),
        )
        // CenterHorizontally on this and the following items overrides the Column's Start
        // alignment, which still applies to the toolbar and the filter. IterateForever loops the
        // placeholder as long as it stays on screen.
        LottieAnimation(
            modifier = Modifier
                .size(100.dp)
                .align(Alignment.CenterHorizontally)
                .clip(localShapes.imageShape),
            composition = composition,
            iterations = LottieConstants.IterateForever,
        )
        Spacer(modifier = Modifier.height(localDimens.placeholderSpacing))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.airport_tips_empty_description_iata),
            color = textColor(),
            textAlign = TextAlign.Center,
            style = localTypography.body,
        )
        DividerSpacer2()
        AppButtonSmall(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = state.button,
            theme = secondaryAppButtonTheme(),
            onClick = remember(onViewEvent) {
                {
                    // The only event this screen adds beyond the toolbar and filter events.
                    onViewEvent(
                        AirportTipsViewEvent.OnAddTipClick,
                    )
                }
            },
        )
    }
}
