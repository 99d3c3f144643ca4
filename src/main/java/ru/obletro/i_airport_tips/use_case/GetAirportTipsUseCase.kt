/*
 * Passes an airport id and an optional category straight to AirportTipsRepository.getAirportTips
 * and returns its flow of results as is, with no API call or mapping of its own.
 */
package ru.obletro.i_airport_tips.use_case

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.i_airport_tips.repository.airports.AirportTipsRepository

import unnamed.UseCase
import unnamed.RequestResult
import unnamed.Wrapper

class GetAirportTipsUseCase(
    private val repository: AirportTipsRepository
) : UseCase<GetAirportTipsUseCase.Params, Flow<RequestResult<Wrapper<List<AirportTipInfo>>>>>() {

    override suspend operator fun invoke(input: Params): Flow<RequestResult<Wrapper<List<AirportTipInfo>>>> {
        return repository.getAirportTips(input.airportId, input.category)
    }

    /**
     * category is nullable and forwarded as given, so a null reaches the repository unchanged.
     */
    class Params(
        val airportId: Long,
        val category: AirportTipCategory?
    )

}
