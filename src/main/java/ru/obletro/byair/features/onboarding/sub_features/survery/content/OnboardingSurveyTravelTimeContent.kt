/*
 * Renders one onboarding survey step about travel time. It shows a centered title and subtitle, a
 * divider, one selectable card per option, an optional continue button and an optional skip link.
 * Every user input leaves through the single function callback as a SurveyAction. Neither
 * composable keeps selection state of its own, so each card's checked look comes entirely from the
 * state passed in, and the caller must rebuild that state after an OptionClicked for the selection
 * to change on screen.
 */
package ru.obletro.byair.features.onboarding.sub_features.survery.content

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.SurveyAction
import unnamed.VerticalSpacer
import unnamed.AppDividers
import unnamed.CounterMapSupplier
import unnamed.TextStyleHelper
import unnamed.HorizontalSpacer
import unnamed.UiHelpers
import unnamed.ThemeColorsHelper
import unnamed.ImportFromAppsSurvey
import unnamed.TextFieldColors2
import unnamed.TextColors2

/**
 * Draws one option card. A tap anywhere on the row, not only on the checkbox, reports
 * OptionClicked carrying the whole option.
 */
@Composable
private fun Item(
    item: ImportFromAppsSurvey.TravelTime.Option,
    function: (SurveyAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The title color fades between the two colors whenever item.checkbox.isChecked flips, instead
    // of switching at once.
    val checkboxColor by animateColorAsState(
        if (item.checkbox.isChecked) {
            localColors.text().selected()
        } else {
            CounterMapSupplier.colorFromTheme()
        }
    )
    // Modifier order matters here. The background comes before clickableWithRipple, so the ripple
    // draws over it. Both paddings come after the click handler, so the padded margin is part of
    // the tap target.
    Row(
        UiHelpers.cardStyle(modifier)
            .background(TextFieldColors2.backgroundColor())
            .clickableWithRipple {
                function(SurveyAction.OptionClicked(item))
            }
            .padding(vertical = localDimens.itemSpacing())
            .padding(horizontal = localDimens.itemPadding()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the text column all remaining width, which keeps the checkbox pinned to
        // the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                item.title.stringText(),
                color = checkboxColor,
                style = localTypography.body
            )
            Text(
                item.subtitle.stringText(),
                color = ThemeColorsHelper.getThemeColor(),
                style = localTypography.caption()
            )
        }
        // The checkbox's own callback does nothing. Checking happens only through the row click,
        // so the box just mirrors item.checkbox as supplied.
        AppCheckbox(item.checkbox, {
            // No-op
        })
    }
}

@Composable
fun OnboardingSurveyTravelTimeContent(
    state: ImportFromAppsSurvey.TravelTime,
    function: (SurveyAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = localDimens.screenPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            state.title.stringText(),
            color = TextColors2.titleColor(),
            autoSize = TextStyleHelper.autoSize(localTypography.headline(), null, 3),
            textAlign = TextAlign.Center,
            style = localTypography.headline()
        )
        VerticalSpacer()
        Text(
            state.subtitle.stringText(),
            color = ThemeColorsHelper.getThemeColor(),
            autoSize = TextStyleHelper.autoSize(localTypography.body, null, 3),
            textAlign = TextAlign.Center,
            style = localTypography.body
        )
        AppDividers()
        // Spacers go only between items: three items get two gaps, one item gets none, and an
        // empty list draws nothing.
        state.items.forEachIndexed { index, item ->
            Item(item, function, Modifier.fillMaxWidth())
            if (index != state.items.lastIndex) {
                Spacer(Modifier.height(localDimens.itemSpacing()))
            }
        }
        // A null button hides both the spacer and the button. ContinueClicked carries no payload,
        // so whoever handles it must read the selection from its own state.
        state.button?.let {
            HorizontalSpacer()
            AppButtonMedium(it, { function(SurveyAction.ContinueClicked) })
        }
        // The weighted spacer takes the leftover height, so the skip link sits at the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))
        if (state.isSkipVisible) {
            // Clipping before clickableWithRipple keeps the ripple inside the clickable shape. The
            // padding after it widens the tap area around the text.
            Text(
                stringResource(R.string.onboarding_apps_import_skip),
                modifier = Modifier
                    .clip(localShapes.clickableShape())
                    .clickableWithRipple {
                        function(SurveyAction.SkipClicked)
                    }
                    .padding(localDimens.textPadding()),
                color = ThemeColorsHelper.getThemeColor(),
                style = localTypography.action()
            )
            // This bottom gap is added only when the skip link is shown.
            Spacer(Modifier.height(localDimens.screenPadding()))
        }
    }
}
