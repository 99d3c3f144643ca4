/*
 * Renders a one-row filter field whose look and behavior depend on the SelectorKind held in state:
 * Default, Selected or Disabled. Each kind picks target colors for the background, border, text
 * and icons, and these colors animate whenever the kind changes. Only Selected calls the caller's
 * image and text slots and shows a clear icon wired to onClear. The other kinds show a plus icon,
 * the placeholder text and a chevron turned 90 degrees. Disabled also drops the row's click
 * handler and sets alpha to 0.3 on its colors.
 */
package ru.obletro.uikit.components.filter_selector

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppColors
import unnamed.AppSpacer
import unnamed.AppFilterSelectorState
import unnamed.SelectorKind

/**
 * Универсальный (не вертикальный) селектор фильтра.
 * @param state Состояние селектора, которое значит будет отображаться и какой текст/изображение будет в содержимом
 * @param onClick Действие при нажатии на поле
 * @param onClear Действие при нажатии на крестик очистки в выбранном состоянии
 * @param selectedTextBuilder разметка для текста
 * @param selectedImageBuilder Иконка, которая будет выведена (стилизацию изображения выполнять элементам переданным в виде слота)
 */
@Composable
fun AppFilterSelector(
    state: AppFilterSelectorState,
    onClick: () -> Unit,
    onClear: () -> Unit,
    selectedTextBuilder: @Composable () -> AnnotatedString,
    selectedImageBuilder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The kind is read once, so every when below branches on the same value. These when
    // expressions have no else branch, so a new kind has to be handled in each of them.
    val kind = state.type
    // On recomposition, animateColorAsState moves from the old target to the new one, so a change
    // of kind fades the fill instead of jumping. For Disabled, copy sets alpha to exactly 0.3
    // whatever the source alpha was.
    val backgroundColor by animateColorAsState(
        targetValue = when (kind) {
            is SelectorKind.Default -> localColors.chips.normal
            is SelectorKind.Selected -> localColors.chips.selected
            is SelectorKind.Disabled -> localColors.chips.selected.copy(alpha = 0.3f)
        },
        label = "",
    )
    // Only the Selected border comes from AppColors rather than from localColors.
    val borderColor by animateColorAsState(
        targetValue = when (kind) {
            is SelectorKind.Default -> localColors.border.main
            is SelectorKind.Selected -> AppColors.selectedBorder
            is SelectorKind.Disabled -> localColors.border.main.copy(alpha = 0.3f)
        },
        label = "",
    )
    // Selected uses onAccent for both text and icons. The other kinds use primary for text and
    // secondary for icons.
    val textColor by animateColorAsState(
        when (kind) {
            is SelectorKind.Default -> localColors.text.primary
            is SelectorKind.Selected -> localColors.text.onAccent
            is SelectorKind.Disabled -> localColors.text.primary.copy(alpha = 0.3f)
        },
        label = "",
    )
    // This color tints the plus, clear and chevron icons. The Selected slot image is not tinted
    // here, so its styling is left to the slot.
    val iconColor by animateColorAsState(
        when (kind) {
            is SelectorKind.Default -> localColors.text.secondary
            is SelectorKind.Selected -> localColors.text.onAccent
            is SelectorKind.Disabled -> localColors.text.secondary.copy(alpha = 0.3f)
        },
        label = "",
    )
    // Disabled gets a plain Modifier, so a tap on the row never calls onClick.
    val interactionModifier = when (kind) {
        is SelectorKind.Disabled -> Modifier
        else -> Modifier.clickableWithRipple { onClick() }
    }
    // Clipping comes before background and border, so both follow the localShapes.field outline. The
    // padding comes after the click modifier, so the ripple and touch area cover the full row,
    // padding included.
    Row(
        modifier = modifier
            .clip(localShapes.field)
            .fillMaxWidth()
            .height(34.dp)
            .background(color = backgroundColor)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = localShapes.field
            )
            .then(interactionModifier)
            .padding(horizontal = localDimens.spacingMedium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading slot is called only when Selected; in every other state a plus icon tinted
        // with iconColor is drawn.
        when (kind is SelectorKind.Selected) {
            true -> selectedImageBuilder()
            false -> Image(
                painter = painterResource(R.drawable.ic_plus),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = iconColor)
            )
        }
        AppSpacer(Modifier)
        Text(
            text = when (kind is SelectorKind.Selected) {
                true -> selectedTextBuilder()
                // Placeholder text is wrapped as an AnnotatedString with no spans, while
                // selectedTextBuilder may return styled text.
                false -> buildAnnotatedString {
                    append(state.placeholderText.stringText())
                }
            },
            color = textColor,
            style = localTypography.body,
        )
        // A weight of 1 takes up all the width left over, which pushes the trailing icon to the
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))
        when (kind is SelectorKind.Selected) {
            // The clear icon has its own 20dp circular clickable. Because it sits inside the row's
            // clickable, a tap on it calls onClear instead of onClick.
            true -> Image(
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(20.dp)
                    .clickableWithRipple { onClear() },
                colorFilter = ColorFilter.tint(color = iconColor)
            )
            // The chevron has no click handler of its own, so a tap on it falls through to the
            // row's click. rotate(90f) turns it 90 degrees clockwise.
            false -> Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(20.dp)
                    .rotate(90f),
                colorFilter = ColorFilter.tint(color = iconColor)
            )
        }
    }
}
