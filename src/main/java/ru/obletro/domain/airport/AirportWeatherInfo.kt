/*
 * Immutable airport weather snapshot holding a weather state, a text description, a temperature as
 * MeasureUnit.TemperatureUnit and a night flag, both kotlinx-serializable and Android-parcelable.
 */
package ru.obletro.domain.airport

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.weather.WeatherState

@Serializable
@Parcelize
data class AirportWeatherInfo(
    val state: WeatherState,
    val description: String,
    val temperature: MeasureUnit.TemperatureUnit,
    val isNight: Boolean,
) : Parcelable
