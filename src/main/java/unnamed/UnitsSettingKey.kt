package unnamed

/**
 * Key of a units setting, from its callers (MeasureUnitMapper, ChangeUnitsMainVm, the units screen's store).
 */
sealed interface UnitsSettingKey {

    sealed interface Distance : UnitsSettingKey {
        data object Km : Distance
        data object Miles : Distance

        companion object {
            // MeasureUnit.DistanceUnit.fromValue falls back to miles too.
            val Initial: Distance = Miles
        }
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
