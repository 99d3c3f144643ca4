package ru.obletro.common_map.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localColors

/**
 * The round button that switches the map between its default and its satellite look; [isChecked]
 * shows which is on, and the caller switches on [onClick].
 */
@Composable
fun AppMapViewSwitch(
    isChecked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(localColors.surface.primary)
            .clickableWithRipple(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(visible = isChecked, enter = fadeIn(), exit = fadeOut()) {
            AppMapSingletons.backgroundLambda(this)
        }
        AppMapSingletons.iconLambda(isChecked)
    }
}
