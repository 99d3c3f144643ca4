package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Отрисовка гистограмы
 *
 * @param thickness: значение толщины отображаемых на графике линий / прямоугольников
 * @param spacing: значение отступа между линиями / прямоугольниками
 * @param cornerRadius: значение радиуса закругления линии / прямоугольника
 * @param style: IDrawStyle
 */
data class BarProperties(
    val thickness: Dp = 15.dp,
    val spacing: Dp = 6.dp,
    val cornerRadius: CornerRadius = CornerRadii.Default,
    val style: IDrawStyle = DefaultDrawStyle
)
