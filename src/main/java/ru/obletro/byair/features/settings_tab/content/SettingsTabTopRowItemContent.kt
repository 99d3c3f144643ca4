package ru.obletro.byair.features.settings_tab.content

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import unnamed.ItemTint

/** A stats card number over its label; the number takes the tint's colour where it has one. */
@Composable
internal fun SettingsTabTopRowItemContent(
    label: String,
    count: Int,
    tint: ItemTint,
    modifier: Modifier,
    valueStyle: TextStyle,
    valueColor: Color,
    labelStyle: TextStyle,
    labelColor: Color,
) {
    TopRowItem(count.toString(), label, tint, modifier, valueStyle, valueColor, labelStyle, labelColor)
}

/** The days item: a whole number of days as it is, a part of a day to one decimal. */
@Composable
internal fun SettingsTabTopRowItemDaysContent(
    label: String,
    count: Float,
    tint: ItemTint,
    modifier: Modifier,
    valueStyle: TextStyle,
    valueColor: Color,
    labelStyle: TextStyle,
    labelColor: Color,
) {
    val value = if (count % 1f == 0f) count.toInt().toString() else "%.1f".format(count)
    TopRowItem(value, label, tint, modifier, valueStyle, valueColor, labelStyle, labelColor)
}

@Composable
private fun TopRowItem(
    value: String,
    label: String,
    tint: ItemTint,
    modifier: Modifier,
    valueStyle: TextStyle,
    valueColor: Color,
    labelStyle: TextStyle,
    labelColor: Color,
) {
    Column(modifier = modifier) {
        Text(text = value, style = valueStyle, color = tint.color.takeOrElse { valueColor })
        Text(text = label, style = labelStyle, color = labelColor)
    }
}
