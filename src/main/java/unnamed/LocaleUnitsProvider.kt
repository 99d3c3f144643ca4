/*
 * Finds the unit system for the device's default locale and wraps it in an AttachResult. On API 28
 * and above it asks ICU LocaleData for the locale's measurement system. Below that it decides from
 * the country code alone. Any failure becomes AttachFailure, except cancellation, which is
 * rethrown.
 */
package unnamed

import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import java.util.Locale
import java.util.concurrent.CancellationException

class LocaleUnitsProvider : UserSession {
    override fun currentUnits(): AttachResult<FlightSerialMeta.UnitSystem> {
        return try {
            val system = if (Build.VERSION.SDK_INT >= 28) {
                val measurement = LocaleData.getMeasurementSystem(ULocale.forLocale(Locale.getDefault()))
                unitSystemForMeasurement(measurement)
            } else {
                unitSystemForCountry(Locale.getDefault())
            }
            AttachSuccess(system)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AttachFailure(e)
        }
    }

    companion object {
        @JvmStatic
        fun unitSystemForCountry(locale: Locale): FlightSerialMeta.UnitSystem {
            // Only the US, Liberia and Myanmar country codes map to Imperial, and an empty or
            // unknown country falls back to Metric.
            return when (locale.country.lowercase(Locale.ROOT)) {
                "us", "lr", "mm" -> FlightSerialMeta.UnitSystem.Imperial(0)
                else -> FlightSerialMeta.UnitSystem.Metric(0)
            }
        }

        @JvmStatic
        fun unitSystemForMeasurement(system: LocaleData.MeasurementSystem): FlightSerialMeta.UnitSystem {
            return when {
                system == LocaleData.MeasurementSystem.SI -> FlightSerialMeta.UnitSystem.Metric(0)
                system == LocaleData.MeasurementSystem.US -> FlightSerialMeta.UnitSystem.Imperial(0)
                // UK is treated as Metric, the same as SI, so only US yields Imperial.
                system == LocaleData.MeasurementSystem.UK -> FlightSerialMeta.UnitSystem.Metric(0)
                else -> FlightSerialMeta.UnitSystem.Metric(0)
            }
        }
    }
}
