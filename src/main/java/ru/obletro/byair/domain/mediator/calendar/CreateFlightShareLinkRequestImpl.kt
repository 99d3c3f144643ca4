/*
 * Builds a flight share link by asking the deeplink use case for a Flight deeplink made from the
 * flight id and codeshare id.
 */
package ru.obletro.byair.domain.mediator.calendar

import ru.obletro.i_calendars.feature_request.CreateFlightShareLinkRequest
import ru.obletro.i_deeplinks.data.CreateDeeplinkType
import ru.obletro.i_deeplinks.use_case.CreateDeeplinkUseCase
import unnamed.RequestResult

class CreateFlightShareLinkRequestImpl(
	private val createDeeplinkUseCase: CreateDeeplinkUseCase,
) : CreateFlightShareLinkRequest {

	override suspend operator fun invoke(
		params: CreateFlightShareLinkRequest.Params,
	): RequestResult<String> {
		// The use case's RequestResult, error included, is returned unchanged. Nothing is caught
		// here.
		return createDeeplinkUseCase(
			CreateDeeplinkUseCase.Params(
				type = CreateDeeplinkType.Flight(params.flightId, params.codeshareId)
			)
		)
	}
}
