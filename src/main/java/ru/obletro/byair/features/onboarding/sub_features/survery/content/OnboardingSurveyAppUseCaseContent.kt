/*
 * Draws a survey screen: a centered title and subtitle, a scrollable list of option rows, an
 * optional main button and an optional skip link, and sends every tap through one onAction
 * callback. The private Item draws each option row and sends ItemClick with that row's own option.
 * Nothing here holds selection state, so a row looks checked or enabled only when the caller
 * passes a new survey. The button sends ButtonClick and the skip link sends TextClick with the
 * BTN_SKIP key.
 */
package ru.obletro.byair.features.onboarding.sub_features.survery.content

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.checkbox.squareAppCheckboxTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.ImportFromAppsSurvey
import unnamed.SurveyAction
import unnamed.asAutoSize
import unnamed.clipToLocalShape

/**
 * Draws one option as a tappable row whose label color and opacity animate from the option's
 * state; when option.enabled is false the ripple click does nothing.
 */
@Composable
private fun Item(
    option: ImportFromAppsSurvey.Survey.Option,
    onAction: (SurveyAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val typography = localTypography
    val dimens = localDimens
    // Checked options get the accent color and unchecked ones the card background color, and
    // animateColorAsState fades between the two instead of jumping.
    val checkboxColor = if (option.checkbox.checked) {
        localColors.palette().accent()
    } else {
        localColors.palette().cardBackground()
    }
    val animatedColor by animateColorAsState(checkboxColor)
    // Disabled rows fade to 0.3 opacity; alpha comes last in the chain, so it dims the label and
    // checkbox but not the background or ripple drawn by earlier modifiers.
    val animatedAlpha by animateFloatAsState(if (option.enabled) 1f else 0.3f)
    Row(
        modifier = modifier
            .clipToLocalShape()
            .background(localColors.background())
            .clickableWithRipple(
                enabled = option.enabled,
                onClick = {
                    onAction(
                        ImportFromAppsSurvey.Action.ItemClick(option = option)
                    )
                }
            )
            .padding(horizontal = 0.dp, vertical = dimens.spacingMedium())
            .padding(horizontal = dimens.itemPadding(), vertical = 0.dp)
            .alpha(animatedAlpha),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width left after the spacer and checkbox, so a long
        // label wraps instead of pushing the checkbox out of the row.
        Text(
            text = option.label.stringText(),
            color = animatedColor,
            style = typography.body,
            modifier = Modifier.weight(1f),
        )

        Spacer(modifier = Modifier.width(dimens.spacingNormal()))

        // The checkbox only mirrors the state; taps are handled by the whole row
        AppCheckbox(
            state = option.checkbox,
            onAction = {},
            modifier = Modifier.padding(horizontal = 0.dp, vertical = dimens.checkboxPadding()),
            theme = squareAppCheckboxTheme(),
        )
    }
}

/**
 * Stateless screen body; the caller owns the survey and must send back an updated one after
 * handling each action.
 */
@Composable
fun OnboardingSurveyAppUseCaseContent(
    survey: ImportFromAppsSurvey.Survey,
    onAction: (SurveyAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = localDimens
    val typography = localTypography
    Column(
        modifier = modifier.padding(horizontal = dimens.contentPaddingHorizontal(), vertical = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = survey.title.stringText(),
            color = localColors.secondaryText(),
            style = typography.title(),
            textAlign = TextAlign.Center,
            autoSize = typography.title().asAutoSize(),
        )

        Spacer(modifier = Modifier.height(dimens.spacingNormal()))

        Text(
            text = survey.subtitle.stringText(),
            color = localColors.text(),
            style = typography.body,
            textAlign = TextAlign.Center,
            autoSize = typography.body.asAutoSize(),
        )

        Spacer(modifier = Modifier.height(dimens.spacingSmall()))

        // weight(1f) gives the option list only the height left after the texts, button and skip
        // link, so only the list scrolls while the controls below it stay in view; this assumes
        // the parent gives the column a bounded height.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(dimens.spacingSmall()))

            // Every option, including the last, is followed by an itemSpacing gap, which also
            // separates the list from the button; with no options the list shows only its leading
            // spacer.
            survey.options.forEach { option ->
                Item(
                    option = option,
                    onAction = onAction,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(dimens.itemSpacing()))
            }
        }

        // The button and the spacer below it appear only when survey.button is non-null.
        survey.button?.let { button ->
            AppButtonMedium(
                state = button,
                onAction = {
                    onAction(ImportFromAppsSurvey.Action.ButtonClick)
                }
            )

            Spacer(modifier = Modifier.height(dimens.spacingMedium()))
        }

        if (survey.showSkip) {
            // The rounded clip before clickable keeps the ripple inside the rounded corners, and
            // the padding after clickable makes the tap area larger than the text; the action
            // builds its own Text with the BTN_SKIP key.
            Text(
                text = stringResource(id = R.string.onboarding_surveys_skip),
                modifier = Modifier
                    .clip(RoundedCornerShape(dimens.cornerRadiusNormal()))
                    .clickableWithRipple(
                        onClick = {
                            onAction(
                                ImportFromAppsSurvey.Action.TextClick(
                                    text = ImportFromAppsSurvey.Text(
                                        key = ImportFromAppsSurvey.Text.Key.BTN_SKIP
                                    )
                                )
                            )
                        }
                    )
                    .padding(dimens.spacingSmall()),
                color = localColors.text(),
                style = typography.caption(),
            )

            Spacer(modifier = Modifier.height(dimens.spacingMedium()))
        }
    }
}
