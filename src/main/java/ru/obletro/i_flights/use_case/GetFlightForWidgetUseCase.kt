/*
 * Loads the trip shown in the widget. invoke passes only the request type from Params to
 * WidgetFlightRepository and returns the repository's flow of results unchanged.
 */
package ru.obletro.i_flights.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.WidgetTripInfo
import ru.obletro.i_flights.repository.widget.WidgetFlightRepository
import unnamed.RequestType
import unnamed.Resource
import unnamed.RequestResult
import unnamed.UseCase

class GetFlightForWidgetUseCase(
    private val repository: WidgetFlightRepository
) : UseCase<GetFlightForWidgetUseCase.Params, Flow<RequestResult<Resource<WidgetTripInfo>>>>() {

    class Params(
        val requestType: RequestType = RequestType.Default
    )

    override suspend operator fun invoke(input: Params): Flow<RequestResult<Resource<WidgetTripInfo>>> {
        return repository.getFlightForWidget(input.requestType)
    }
}
