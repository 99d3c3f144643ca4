/*
 * Maps each units setting key to its matching measure unit, each created with 0.
 */
package unnamed

import ru.obletro.domain.common.MeasureUnit

fun UnitsSettingKey.toMeasureUnit(): MeasureUnit {
    // This when has no else branch, so a new key breaks compilation here.
    return when (this) {
        is UnitsSettingKey.Distance.Km -> MeasureUnit.DistanceUnit.Km(0)
        is UnitsSettingKey.Distance.Miles -> MeasureUnit.DistanceUnit.Miles(0)
        is UnitsSettingKey.Temperature.Fahrenheit -> MeasureUnit.TemperatureUnit.Fahrenheit(0)
        is UnitsSettingKey.Temperature.Celsius -> MeasureUnit.TemperatureUnit.Celsius(0)
    }
}
