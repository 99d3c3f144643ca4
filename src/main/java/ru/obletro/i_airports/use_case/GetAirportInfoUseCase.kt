package ru.obletro.i_airports.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.i_airports.repository.info.AirportInfoRepository
import unnamed.RequestResult
import unnamed.UseCase

/**
 * The full info of the airport with the given id, as the repository gives it (again after each
 * refresh while it is collected).
 */
class GetAirportInfoUseCase(
    private val repository: AirportInfoRepository
) : UseCase<Long, Flow<RequestResult<AirportFullInfo>>>() {

    override suspend operator fun invoke(input: Long): Flow<RequestResult<AirportFullInfo>> {
        return repository.getAirportInfo(input)
    }
}
