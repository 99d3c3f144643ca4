/*
 * Draws a floating action button that takes its container color from the given FabTheme, which
 * defaults to primaryFabTheme, and shows a fixed checkmark icon turned 45 degrees; the click goes
 * straight to onClick.
 */
package ru.obletro.uikit.components.fab

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import ru.obletro.uikit.R
import unnamed.CheckmarkColors
import unnamed.FabTheme

@Composable
fun AppFabWithIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: FabTheme = primaryFabTheme(),
) {
    // The shape is the small theme shape with every corner set to CornerSize(30), an Int that
    // Compose reads as a percentage of the button's shorter side. The icon has no content
    // description and takes its tint from CheckmarkColors, not from the theme.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.small.copy(CornerSize(30)),
        containerColor = theme.containerColor,
        content = {
            Icon(
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = null,
                modifier = Modifier.rotate(45f),
                tint = CheckmarkColors.color(),
            )
        },
    )
}
