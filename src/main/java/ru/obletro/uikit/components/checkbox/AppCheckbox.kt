package ru.obletro.uikit.components.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.CheckboxState

/** How a checkbox looks: its shape, its fill when ticked, its border when not, and its tick. */
@Immutable
data class AppCheckboxTheme(
    val shape: Shape,
    val checkedColor: Color,
    val uncheckedBorderColor: Color,
    val checkColor: Color,
)

/** A round checkbox in the theme's accent. */
@Composable
fun roundAppCheckboxTheme() = AppCheckboxTheme(
    shape = CircleShape,
    checkedColor = localColors.accent.primary,
    uncheckedBorderColor = localColors.divider.primary,
    checkColor = localColors.text.onAccent,
)

/** A square checkbox in the theme's accent. */
@Composable
fun squareAppCheckboxTheme() = roundAppCheckboxTheme().copy(shape = RoundedCornerShape(4.dp))

/**
 * A 20 dp checkbox that shows [state] and reports clicks; the caller changes the state. A state with
 * a word draws it as a row: the word, then the box, the whole row taking the tap.
 */
@Composable
fun AppCheckbox(
    state: CheckboxState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: AppCheckboxTheme = roundAppCheckboxTheme(),
) {
    val text = state.text
    if (text != null) {
        Row(
            modifier
                .clickableWithRipple(onClick = onClick)
                .padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text.stringText(), Modifier.weight(1f), color = localColors.text.primary, style = localTypography.body)
            AppCheckbox(state.copy(text = null), onClick, Modifier, theme)
        }
        return
    }
    val checked = state.isChecked
    Box(
        modifier = modifier
            .size(20.dp)
            .clip(theme.shape)
            .background(if (checked) theme.checkedColor else Color.Transparent)
            .border(1.5.dp, if (checked) theme.checkedColor else theme.uncheckedBorderColor, theme.shape)
            .clickableWithRipple(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (checked) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = theme.checkColor, modifier = Modifier.size(14.dp))
        }
    }
}
