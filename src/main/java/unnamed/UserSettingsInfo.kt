/*
 * Holds a user's settings as one immutable value.
 */
package unnamed

data class UserSettingsInfo(
    val temperatureUnit: TileCoords,
    val distanceUnit: DistanceUnit,
    val appIconAlias: String,
    val notifications: FlightInfo,
    val currency: CurrencyPair,
    val travelPreferences: FlightFlags
) {
    /**
     * Builds the default settings from fixed values, with both travel preference flags false.
     */
    constructor() : this(
        TileCoords.ImperialUnits(0),
        DistanceUnit.Default(0),
        "",
        FlightInfo(0),
        CurrencyPair.defaultCurrency(),
        FlightFlags(false, false)
    )
}
