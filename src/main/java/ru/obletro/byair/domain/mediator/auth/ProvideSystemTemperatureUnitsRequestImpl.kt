/*
 * Picks Celsius or Fahrenheit from the device's default locale and wraps the result in a
 * RequestResult, following the distance-unit request step by step. On API 28 and later, ICU
 * supplies the locale's measurement system. Older devices compare the lowercased country code with
 * three entries. Errors other than cancellation become RequestResult.Error.
 */
package ru.obletro.byair.domain.mediator.auth

import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale
import java.util.concurrent.CancellationException
import ru.obletro.domain.common.MeasureUnit.TemperatureUnit
import ru.obletro.i_auth.feature_request.ProvideSystemTemperatureUnitsRequest
import unnamed.RequestResult

class ProvideSystemTemperatureUnitsRequestImpl : ProvideSystemTemperatureUnitsRequest {
    override suspend fun invoke(): RequestResult<TemperatureUnit> {
        return try {
            val distanceUnit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // If ICU returns a null measurement system, the !! fails and the caller gets an
                // Error result instead of a default unit.
                val measurementSystem = LocaleData.getMeasurementSystem(ULocale.forLocale(Locale.getDefault()))!!
                getDistanceUnitsFromMeasurementSystem(measurementSystem)
            } else {
                getDistanceUnitsFromLocale(Locale.getDefault())
            }
            RequestResult.Success(distanceUnit)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, because the Throwable catch below
            // would otherwise turn it into an Error.
            throw e
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    private fun getDistanceUnitsFromLocale(locale: Locale): TemperatureUnit {
        // For example, country "LR" becomes "lr" and returns Fahrenheit(0), and any country
        // outside the three codes returns Celsius(0).
        val systemCid = locale.country.lowercase()
        return when (systemCid) {
            CID_LIBERIA,
            CID_MYANMAR,
            CID_USA
                -> TemperatureUnit.Fahrenheit(0)

            else -> TemperatureUnit.Celsius(0)
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun getDistanceUnitsFromMeasurementSystem(system: LocaleData.MeasurementSystem): TemperatureUnit {
        return when (system) {
            LocaleData.MeasurementSystem.SI -> TemperatureUnit.Celsius(0)
            LocaleData.MeasurementSystem.US -> TemperatureUnit.Fahrenheit(0)
            // Only the US system yields Fahrenheit, while UK and any other system give Celsius.
            LocaleData.MeasurementSystem.UK -> TemperatureUnit.Celsius(0)
            else -> TemperatureUnit.Celsius(0)
        }
    }

    private companion object {
        const val CID_LIBERIA = "lr"
        const val CID_MYANMAR = "mm"
        const val CID_USA = "us"
    }
}
