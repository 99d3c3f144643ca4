/*
 * Draws a 48 dp tall clickable row that centers a tinted question icon and the report-issue label,
 * clipped to the theme's button shape.
 */
package ru.obletro.byair.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AppSpacer
import unnamed.SecondaryTextColor

/**
 * Report issue button composable.
 */
@Composable
public fun ReportIssueButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the click modifier so the ripple stays within the button shape.
    Row(
        modifier = modifier
            .height(48.dp)
            .clip(getLocalShapes().button)
            .clickableWithRipple(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The icon is decorative, so it has no content description; the text that follows names
        // the action.
        Image(
            painter = painterResource(id = R.drawable.ic_svg_question_outline),
            contentDescription = null,
            colorFilter = ColorFilter.tint(getLocalColors().icon.main),
        )

        // Placed between the icon and the label.
        AppSpacer(Modifier)

        // The label uses the secondary text color and the theme's button typography.
        Text(
            text = stringResource(id = R.string.settings_report_issue_title),
            color = SecondaryTextColor(),
            style = getLocalTypography().button,
        )
    }
}
