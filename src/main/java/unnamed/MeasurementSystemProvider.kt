/*
 * Reports the default locale's measurement system as a call result. On Android P and later it uses
 * ICU LocaleData; earlier versions use a country-code table. Errors become FailureOutcome.
 */
package unnamed

import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import java.util.Locale
import java.util.concurrent.CancellationException

class MeasurementSystemProvider(

) : Marker14<StatusType> {

    override fun loadMeasurementSystem(): CallResult<StatusType> {
        return try {
            val system = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LocaleData.getMeasurementSystem(ULocale.forLocale(Locale.getDefault())).toMeasurementSystem()
            } else {
                measurementSystemForLocale(Locale.getDefault())
            }
            SuccessOutcome(system)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureOutcome(e)
        }
    }

    companion object {
        @JvmStatic
        fun LocaleData.MeasurementSystem.toMeasurementSystem(): StatusType {
            return when (this) {
                // UK and any other ICU system map to metric; only US gives imperial.
                LocaleData.MeasurementSystem.SI -> StatusType.MetricUnits(0)
                LocaleData.MeasurementSystem.US -> StatusType.ImperialUnits(0)
                LocaleData.MeasurementSystem.UK -> StatusType.MetricUnits(0)
                else -> StatusType.MetricUnits(0)
            }
        }

        @JvmStatic
        fun measurementSystemForLocale(locale: Locale): StatusType {
            // The country codes us, lr and mm give imperial and every other code gives metric.
            // lowercase makes the match case-insensitive.
            return when (locale.country.lowercase()) {
                "us", "lr", "mm" -> StatusType.ImperialUnits(0)
                else -> StatusType.MetricUnits(0)
            }
        }
    }
}
