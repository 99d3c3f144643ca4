/*
 * Renders a horizontal bar of four tinted icon buttons followed by a text button pushed to the far
 * end, and reports every tap as a MyFlightsIntent through the onViewEvent callback. The composable
 * holds no state of its own. Each icon's flag in MultiselectSummary decides both its animated tint
 * and whether it accepts clicks, so an icon that looks inactive also ignores taps.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norraren.android.R

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.CalendarButtonClick
import unnamed.CloseButtonClick
import unnamed.CombineButtonClick
import unnamed.MultiselectSummary
import unnamed.MyFlightsIntent
import unnamed.ThirdIconClick
import unnamed.TrashButtonClick
import unnamed.AppTextColor
import unnamed.textButtonModifier

/**
 * The caller owns the state and handles every intent. The only input the bar reads beyond the four
 * flags is the third icon's drawable and the text label.
 */
@Composable
fun MyFlightsTabMultiselectBarContent(
    state: MultiselectSummary,
    onViewEvent: (MyFlightsIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // animateColorAsState fades from the current tint to the new target when the flag flips,
    // instead of jumping straight to it.
    val combineTint by animateColorAsState(
        targetValue = if (state.isCombineSelected) getLocalColors().iconColors.active
        else getLocalColors().iconColors.inactive
    )

    val thirdTint by animateColorAsState(
        targetValue = if (state.isThirdSelected) getLocalColors().iconColors.active
        else getLocalColors().iconColors.inactive
    )

    val secondTint by animateColorAsState(
        targetValue = if (state.isSecondSelected) getLocalColors().iconColors.active
        else getLocalColors().iconColors.inactive
    )

    // When selected, the trash icon takes its colour from trashColors rather than iconColors. When
    // unselected, it shares the same inactive colour as the other icons.
    val trashTint by animateColorAsState(
        targetValue = if (state.isTrashSelected) getLocalColors().trashColors.active
        else getLocalColors().iconColors.inactive
    )

    // contentPadding is applied again inside each icon, so it pads both the row's edges and each
    // icon's glyph.
    Row(
        modifier = modifier
            .padding(horizontal = getLocalDimens().contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before clickableWithRipple so the ripple stays inside the circle. size(48.dp)
        // is the whole touch target, and the inner padding shrinks the drawn glyph. For example,
        // with a contentPadding of 12.dp the glyph would be 24.dp.
        Image(
            modifier = Modifier
                .clip(CircleShape)
                .size(48.dp)
                .clickableWithRipple(
                    enabled = state.isCombineSelected,
                    onClick = { onViewEvent(CombineButtonClick) }
                )
                .padding(getLocalDimens().contentPadding),
            painter = painterResource(id = R.drawable.ic_svg_combine),
            contentDescription = null,
            colorFilter = ColorFilter.tint(combineTint)
        )
        Spacer(modifier = Modifier.width(getLocalDimens().itemSpacing))
        // This button sends CalendarButtonClick, but it is gated and tinted by isSecondSelected.
        Image(
            modifier = Modifier
                .clip(CircleShape)
                .size(48.dp)
                .clickableWithRipple(
                    enabled = state.isSecondSelected,
                    onClick = { onViewEvent(CalendarButtonClick) }
                )
                .padding(getLocalDimens().contentPadding),
            painter = painterResource(id = R.drawable.ic_calendar_empty),
            contentDescription = null,
            colorFilter = ColorFilter.tint(secondTint)
        )
        Spacer(modifier = Modifier.width(getLocalDimens().itemSpacing))
        // Unlike the other icons, this drawable comes from state.iconRes, so the caller chooses
        // what it shows.
        Image(
            modifier = Modifier
                .clip(CircleShape)
                .size(48.dp)
                .clickableWithRipple(
                    enabled = state.isThirdSelected,
                    onClick = { onViewEvent(ThirdIconClick) }
                )
                .padding(getLocalDimens().contentPadding),
            painter = painterResource(id = state.iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(thirdTint)
        )
        Spacer(modifier = Modifier.width(getLocalDimens().itemSpacing))
        Image(
            modifier = Modifier
                .clip(CircleShape)
                .size(48.dp)
                .clickableWithRipple(
                    enabled = state.isTrashSelected,
                    onClick = { onViewEvent(TrashButtonClick) }
                )
                .padding(getLocalDimens().contentPadding),
            painter = painterResource(id = R.drawable.ic_svg_trash),
            contentDescription = null,
            colorFilter = ColorFilter.tint(trashTint)
        )

        // The weighted spacer takes up all the leftover width, which pins the text to the row's
        // end edge.
        Spacer(modifier = Modifier.weight(1f))

        // This text button has no enabled flag, so it responds to taps whatever the selection
        // flags are. Clipping to the theme's corner shape before the click modifier bounds its
        // ripple.
        Text(
            style = getLocalTypography().bodyMedium,
            color = AppTextColor.appTextColor(),
            modifier = Modifier
                .clip(getLocalShapes().corners)
                .clickableWithRipple {
                    onViewEvent(CloseButtonClick)
                }
                .textButtonModifier(),
            text = state.text.stringText()
        )
    }
}
