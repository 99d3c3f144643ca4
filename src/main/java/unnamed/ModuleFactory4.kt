package unnamed

import org.koin.core.definition.Definition
import ru.obletro.i_airports.repository.info.AirportInfoRepository
import ru.obletro.i_airports.use_case.GetAirportInfoUseCase
import ru.obletro.i_deeplinks.impl.factories.AbstractDeeplinkFactory
import ru.obletro.i_deeplinks.impl.parser.SimpleDeeplinkParser
import ru.obletro.i_flights.repository.details.FlightDetailsRepository
import ru.obletro.i_flights.use_case.UpdateFlightDetailsCacheUseCase

// Factory definition for GetAirportInfoUseCase
val getAirportInfoUseCaseDefinition: Definition<GetAirportInfoUseCase> = {
    val repo: AirportInfoRepository = get()
    repo.let(::GetAirportInfoUseCase)
}

// Factory definition for SimpleDeeplinkParser
val simpleDeeplinkParserDefinition: Definition<SimpleDeeplinkParser> = {
    val factory: AbstractDeeplinkFactory = get()
    factory.run(::SimpleDeeplinkParser)
}

// Factory definition for UpdateFlightDetailsCacheUseCase
val updateFlightDetailsCacheUseCaseDefinition: Definition<UpdateFlightDetailsCacheUseCase> = {
    val repo: FlightDetailsRepository = get()
    repo.let(::UpdateFlightDetailsCacheUseCase)
}
