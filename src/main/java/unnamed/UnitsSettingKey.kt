package unnamed

/**
 * Key of a units setting, from its callers (MeasureUnitMapper, ChangeUnitsMainVm).
 */
sealed interface UnitsSettingKey {

    sealed interface Distance : UnitsSettingKey {
        data object Km : Distance
        data object Miles : Distance
    }

    sealed interface Temperature : UnitsSettingKey {
        data object Fahrenheit : Temperature
        data object Celsius : Temperature

        companion object {
            // MeasureUnit.TemperatureUnit.fromValue falls back to Fahrenheit too.
            val Initial: Temperature = Fahrenheit
        }
    }
}
