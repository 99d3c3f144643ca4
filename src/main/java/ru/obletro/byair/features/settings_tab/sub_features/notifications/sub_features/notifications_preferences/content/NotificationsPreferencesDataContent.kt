/*
 * Renders the notification preferences screen from a Data state: a toolbar above a vertically
 * scrolling column that draws one entry per element of content.items, picking a layout by the
 * element's PreferencesItem subtype. Taps change no local state; each one is sent as a
 * ViewOutEvent through onEvent, so the caller owns every update and must supply a new state before
 * any change shows. Preference rows and the live-updates row follow the same rule: only
 * State.Enabled accepts row clicks and draws at full opacity, and State.Loading puts a small
 * loader in place of the trailing control.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.content

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norraren.android.R
import ru.obletro.common_ui.banner.AppProBanner
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.app_switch.AppSwitch
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.smallAppLoaderTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.accentColor
import unnamed.backgroundColor
import unnamed.clipToLocalShape
import unnamed.ListHeaderText
import unnamed.PreferencesItem
import unnamed.PreferencesItem.State
import unnamed.TextColors
import unnamed.ThemeColorsHelper
import unnamed.NotificationsPreferencesEvent as ViewOutEvent
import unnamed.NotificationsPreferencesState as ViewState
import unnamed.textFieldColor

@Composable
fun NotificationsPreferencesDataContent(
    content: ViewState.Data,
    onEvent: (ViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same scroll state goes to the toolbar and to the inner column's verticalScroll, so the
    // toolbar receives the scroll position the list actually uses; separate states would break
    // that link.
    val lazyListState = rememberScrollState()

    Column(
        modifier = modifier
            .background(backgroundColor())
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back icon only emits ViewOutEvent.Back, leaving navigation to whoever receives the
        // event.
        AppToolbar(
            state = content.title,
            scrollableState = lazyListState,
            16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon({ onEvent(ViewOutEvent.Back) })
            }
        )

        // Only this inner column scrolls, so the toolbar stays at the top. navigationBarsPadding
        // keeps the last entry clear of the system navigation bar, and the outer column's
        // statusBarsPadding handles the top edge.
        Column(
            modifier = Modifier
                .verticalScroll(lazyListState)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Entries are drawn in list order inside a plain scrolling column, so every entry is
            // composed at once rather than lazily.
            content.items.forEach { item ->
                when (item) {
                    is PreferencesItem.Header -> {
                        // Headers get a bare Modifier, so they take no horizontal padding here,
                        // unlike the other entry kinds.
                        ListHeaderText(
                            text = item.text,
                            modifier = Modifier
                        )
                    }
                    is PreferencesItem.LiveUpdates -> ItemLiveUpdatesContent(
                        item = item,
                        onEvent = onEvent,
                        modifier = Modifier
                            .padding(horizontal = getLocalDimens().horizontalPadding)
                            .fillMaxWidth()
                    )
                    is PreferencesItem.Preference -> ItemPreferenceContent(
                        item = item,
                        onEvent = onEvent,
                        modifier = Modifier
                            .padding(horizontal = getLocalDimens().horizontalPadding)
                            .fillMaxWidth()
                    )
                    is PreferencesItem.ProBanner -> {
                        // A banner tap is reported as ProBannerClick, which carries no item data.
                        AppProBanner(
                            state = item.state,
                            onClick = { onEvent(ViewOutEvent.ProBannerClick) },
                            modifier = Modifier
                                .padding(horizontal = getLocalDimens().horizontalPadding)
                                .fillMaxWidth()
                        )
                    }
                    is PreferencesItem.Unknown -> {
                        Modifier.padding(start = getLocalDimens().horizontalPadding)
                        throw NullPointerException()
                    }
                }
            }
        }
    }
}

/**
 * Draws one preference as a card. A checked row is raised by a 4 dp shadow and outlined by a 1 dp
 * accent border, while an unchecked row sits flat at 0 dp with no border.
 */
@Composable
private fun ItemPreferenceContent(
    item: PreferencesItem.Preference,
    onEvent: (ViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // animateDpAsState eases the elevation between 0 dp and 4 dp when isChecked flips, so the
    // change does not jump.
    val shadowElevation: Dp by animateDpAsState(
        targetValue = if (item.checkbox.isChecked) 4.dp else 0.dp
    )
    val enabled = item.state == State.Enabled
    // Any state other than Enabled, including Loading, gives alpha 0.5 and turns off the row's
    // click handling.
    val alpha by animateFloatAsState(targetValue = if (enabled) 1f else 0.5f)
    // Modifier order matters here. The shadow comes before the clip so the clip does not cut it
    // off, the background follows the clip so it takes the card shape, and the padding comes last
    // so the background and ripple also cover the padded area.
    Row(
        modifier = modifier
            .shadow(elevation = shadowElevation, shape = getLocalShapes().card)
            .clipToLocalShape()
            .background(textFieldColor())
            .let { if (item.checkbox.isChecked) it.border(1.dp, accentColor(), shape = getLocalShapes().card) else it }
            .graphicsLayer { this.alpha = alpha }
            .clickableWithRipple(enabled = enabled) { onEvent(ViewOutEvent.PreferenceClick(item)) }
            .padding(getLocalDimens().horizontalPadding)
        ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is decorative, and a null contentDescription makes accessibility services skip
        // it.
        Image(
            painter = painterResource(id = item.iconRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(getLocalDimens().itemSpacing))
        // weight(1f) lets the text column fill the space between the icon and the trailing
        // control, which pushes the checkbox or loader to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.title.stringText(),
                color = TextColors.primary(),
                style = getLocalTypography().body,
            )
            Text(
                text = item.subtitle.stringText(),
                color = ThemeColorsHelper.getThemeColor(),
                style = getLocalTypography().caption,
            )
        }
        Spacer(modifier = Modifier.width(getLocalDimens().itemSpacing))
        // While the item is loading, the loader takes the checkbox's place, so the checked mark
        // stays hidden until a state other than Loading arrives.
        if (item.state == State.Loading) {
            AppLoader(theme = smallAppLoaderTheme(getLocalColors().loader.tint))
        } else {
            // The whole row handles clicks, the checkbox only shows the state
            AppCheckbox(
                state = item.checkbox,
                onClick = {}
            )
        }
    }
}

/**
 * Draws the live-updates block: a tappable row with a label and a switch, followed by a hint
 * caption. The caption sits outside the row, so it keeps full opacity and does not respond to
 * taps.
 */
@Composable
private fun ItemLiveUpdatesContent(
    item: PreferencesItem.LiveUpdates,
    onEvent: (ViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val enabled = item.state == State.Enabled
    val alpha by animateFloatAsState(targetValue = if (enabled) 1f else 0.5f)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike preference rows, this row has no shadow or border. A tap on the row sends
        // LiveUpdatesClick, which carries no item.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clipToLocalShape()
                .background(textFieldColor())
                .graphicsLayer { this.alpha = alpha }
                .clickableWithRipple(enabled = enabled) { onEvent(ViewOutEvent.LiveUpdatesClick) }
                .padding(horizontal = getLocalDimens().horizontalPadding, vertical = getLocalDimens().verticalPadding)
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.schedule),
                modifier = Modifier.weight(1f),
                color = TextColors.primary(),
                style = getLocalTypography().body,
            )

            if (item.state == State.Loading) {
                // The vertical loaderPadding is applied only to the loader, to set the row's
                // height while it replaces the switch.
                AppLoader(
                    modifier = Modifier.padding(vertical = getLocalDimens().loaderPadding),
                    theme = smallAppLoaderTheme(getLocalColors().loader.tint)
                )
            } else {
                // The switch sends LiveUpdatesToggle with the value it passes to onClick. This is
                // a separate event from the row's LiveUpdatesClick, so the receiver has to handle
                // both.
                AppSwitch(
                    state = item.switch,
                    onClick = { onEvent(ViewOutEvent.LiveUpdatesToggle(it)) }
                )
            }
        }

        // hintSpacing separates the row from the hint caption beneath it.
        Spacer(modifier = Modifier.height(getLocalDimens().hintSpacing))
        Text(
            text = stringResource(id = R.string.notification_hint),
            color = ThemeColorsHelper.getThemeColor(),
            style = getLocalTypography().caption,
        )
    }
}
