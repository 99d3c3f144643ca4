/*
 * Declares a suspending call yielding a distance unit wrapped in RequestResult.
 */
package ru.obletro.i_auth.feature_request

import ru.obletro.domain.common.MeasureUnit
import unnamed.RequestResult

interface ProvideSystemDistanceUnitsRequest {
    suspend operator fun invoke(): RequestResult<MeasureUnit.DistanceUnit>
}
