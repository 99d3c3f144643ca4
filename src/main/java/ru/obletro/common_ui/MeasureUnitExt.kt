/*
 * Formats a measure unit's value as display text: a plus for non-negative values, the value, a
 * degree sign and a unit label. The label's string resource is picked per subtype by the three
 * mappers below, and getValueWithSymbol is composable, so it must be called during composition.
 */
package ru.obletro.common_ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.uikit.TextSource

@Composable
internal fun MeasureUnit.getValueWithSymbol(): TextSource {
    // Each subtype exposes its own value, so adding a MeasureUnit subtype needs a branch here and
    // in the label selection below.
    val value = when (this) {
        is MeasureUnit.DistanceUnit -> value
        is MeasureUnit.LengthUnit -> value
        is MeasureUnit.TemperatureUnit -> value
    }
    val stringBuilder = StringBuilder()
    // Zero counts as non-negative, so 0 shows as "+0"; negative values get no extra sign because
    // their own minus is appended with the value.
    if (value >= 0) {
        stringBuilder.append("+")
    }
    // For example, value 5 on a TemperatureUnit gives "+5°" followed by the resolved temperature
    // label.
    stringBuilder.append(value)
        .append("°").append(
            when (this) {
                is MeasureUnit.DistanceUnit -> TextSource.Resource(distanceUnitStringRes())
                is MeasureUnit.LengthUnit -> TextSource.Resource(lengthUnitStringRes())
                is MeasureUnit.TemperatureUnit -> TextSource.Resource(temperatureUnitStringRes())
            }.stringText()
        )
    // The label is already turned into a string by stringText, so the result is plain Text rather
    // than a Resource.
    return TextSource.Text(stringBuilder.toString())
}

@StringRes
internal fun MeasureUnit.DistanceUnit.distanceUnitStringRes() = when (this) {
    is MeasureUnit.DistanceUnit.Km -> R.string.measure_unit_distance_km_badge_value
    is MeasureUnit.DistanceUnit.Miles -> R.string.measure_unit_distance_mi_badge_value
}

@StringRes
internal fun MeasureUnit.LengthUnit.lengthUnitStringRes() = when (this) {
    is MeasureUnit.LengthUnit.Cm -> R.string.measure_unit_length_cm_badge_value
    is MeasureUnit.LengthUnit.In -> R.string.measure_unit_length_in_badge_value
}

@StringRes
internal fun MeasureUnit.TemperatureUnit.temperatureUnitStringRes() = when (this) {
    is MeasureUnit.TemperatureUnit.Celsius -> R.string.measure_unit_temperature_c_badge_value
    is MeasureUnit.TemperatureUnit.Fahrenheit -> R.string.measure_unit_temperature_f_badge_value
}
