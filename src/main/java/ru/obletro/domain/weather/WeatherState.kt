/*
 * Maps string weather type codes to a fixed set of enum constants, each carrying a type string
 * identical to its own constant name. Parsing goes through fromType in the companion, which falls
 * back to Clear rather than failing when a string has no match.
 */
package ru.obletro.domain.weather

enum class WeatherState(
    val type: String,
) {
    Clear(
        type = "Clear",
    ),
    Cloudy(
        type = "Cloudy",
    ),
    Dust(
        type = "Dust",
    ),
    Fog(
        type = "Fog",
    ),
    Haze(
        type = "Haze",
    ),
    MostlyClear(
        type = "MostlyClear",
    ),
    MostlyCloudy(
        type = "MostlyCloudy",
    ),
    PartlyCloudy(
        type = "PartlyCloudy",
    ),
    ScatteredThunderstorms(
        type = "ScatteredThunderstorms",
    ),
    Smoke(
        type = "Smoke",
    ),
    Breezy(
        type = "Breezy",
    ),
    Windy(
        type = "Windy",
    ),
    Drizzle(
        type = "Drizzle",
    ),
    HeavyRain(
        type = "HeavyRain",
    ),
    Rain(
        type = "Rain",
    ),
    Showers(
        type = "Showers",
    ),
    Flurries(
        type = "Flurries",
    ),
    HeavySnow(
        type = "HeavySnow",
    ),
    MixedRainAndSleet(
        type = "MixedRainAndSleet",
    ),
    MixedRainAndSnow(
        type = "MixedRainAndSnow",
    ),
    MixedRainfall(
        type = "MixedRainfall",
    ),
    MixedSnowAndSleet(
        type = "MixedSnowAndSleet",
    ),
    ScatteredShowers(
        type = "ScatteredShowers",
    ),
    ScatteredSnowShowers(
        type = "ScatteredSnowShowers",
    ),
    Sleet(
        type = "Sleet",
    ),
    Snow(
        type = "Snow",
    ),
    SnowShowers(
        type = "SnowShowers",
    ),
    Blizzard(
        type = "Blizzard",
    ),
    BlowingSnow(
        type = "BlowingSnow",
    ),
    FreezingDrizzle(
        type = "FreezingDrizzle",
    ),
    FreezingRain(
        type = "FreezingRain",
    ),
    Frigid(
        type = "Frigid",
    ),
    Hail(
        type = "Hail",
    ),
    Hot(
        type = "Hot",
    ),
    Hurricane(
        type = "Hurricane",
    ),
    IsolatedThunderstorms(
        type = "IsolatedThunderstorms",
    ),
    SevereThunderstorm(
        type = "SevereThunderstorm",
    ),
    Thunderstorm(
        type = "Thunderstorm",
    ),
    Tornado(
        type = "Tornado",
    ),
    TropicalStorm(
        type = "TropicalStorm",
    ),
    /**
     * The semicolon closes the entry list; Kotlin requires it because the companion object follows
     * the entries.
     */
    ;

    companion object {
        /**
         * Scans entries in declaration order and returns the one whose type equals the argument
         * exactly and case-sensitively; because all type strings are distinct, at most one can
         * match. Any other input, including an empty string, yields Clear, so "Rain" gives Rain
         * while "rain" gives Clear.
         */
        fun fromType(type: String): WeatherState {
            return entries.firstOrNull { it.type == type } ?: Clear
        }
    }
}
