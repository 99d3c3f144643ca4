/*
 * Sends the chosen measure unit and default currency code to the settings API and returns the
 * call's result, with no local settings update afterwards. The single MeasureUnit is passed
 * through two mappers, and only the one matching its subtype yields a string. So a request carries
 * a distance value or a temperature value, never both, and the other field is null.
 */
package ru.obletro.i_settings.use_case

import ru.obletro.domain.common.MeasureUnit
import ru.obletro.i_settings.api.SettingsApi
import ru.obletro.i_settings.api.request.UpdateUnitsRequest
import unnamed.UseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult

/**
 * UpdateUnitsUseCase — обновление единиц измерения.
 *
 * @param requestResultHandler handler the request helpers are delegated to.
 * @param api settings API endpoint.
 */
class UpdateUnitsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: SettingsApi
) : UseCase<UpdateUnitsUseCase.Params, RequestResult<Unit>>(),
    RequestResultHandler by requestResultHandler {

    /**
     * units has no default, so callers must pass it, even as null; a null unit leaves both
     * distance and temperature null.
     */
    class Params(
        val units: MeasureUnit?,
        val currencyCode: String? = null
    )

    override suspend operator fun invoke(
        input: Params
    ): RequestResult<Unit> {
        return call {
            api.updateUnits(
                UpdateUnitsRequest(
                    distance = input.units?.toDistanceValue(),
                    temperature = input.units?.toTemperatureValue(),
                    defaultCurrencyCode = input.currencyCode
                )
            )
        }
    }

    /**
     * Returns typeString only for a DistanceUnit; any other subtype, including TemperatureUnit,
     * gives null.
     */
    private fun MeasureUnit.toDistanceValue(): String? {
        return when (val unit = this) {
            is MeasureUnit.DistanceUnit -> unit.typeString
            else -> null
        }
    }

    private fun MeasureUnit.toTemperatureValue(): String? {
        return when (val unit = this) {
            is MeasureUnit.TemperatureUnit -> unit.typeString
            else -> null
        }
    }
}
