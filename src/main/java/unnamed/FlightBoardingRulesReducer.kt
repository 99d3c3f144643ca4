package unnamed

import ru.obletro.domain.flights.AirlineTipInfo
import ru.obletro.domain.flights.OnFlightBaggageType

/**
 * The boarding rules screen's reducer: a picked section, baggage type or tip type is kept and the
 * list is rebuilt from the route's params (BoardingRulesMapper.buildItems); the first selections are
 * createState's. Back closes the screen; a price button opens the price of its allowance.
 */
internal class FlightBoardingRulesReducer(
    private val mapper: BoardingRulesMapper,
) : BaseReducer<FlightBoardingRulesViewState, FlightBoardingRulesViewEvent, Nothing, FlightBoardingRulesInputEvent>() {

    private var selectedFilter: RulesFilter = RulesFilter.Rules
    private var selectedBagType: OnFlightBaggageType =
        mapper.params.baggageAllowances.firstOrNull()?.baggageType ?: OnFlightBaggageType.CarryOn
    private var selectedTipType: AirlineTipInfo.Type? = mapper.params.tips.firstOrNull()?.tipType

    override fun reduce(
        sink: CommandSink<FlightBoardingRulesViewState, Nothing, FlightBoardingRulesInputEvent>,
        event: FlightBoardingRulesViewEvent,
    ) {
        when (event) {
            FlightBoardingRulesViewEvent.OnBackClick -> sink.sendEffects(FlightBoardingRulesInputEvent.CloseInputEvent())
            is FlightBoardingRulesViewEvent.OnFilterClick -> {
                selectedFilter = event.filter
                sink.state = mapper.buildItems(selectedFilter, selectedBagType, selectedTipType)
            }
            is FlightBoardingRulesViewEvent.OnBagTypeClick -> {
                selectedBagType = event.type
                sink.state = mapper.buildItems(selectedFilter, selectedBagType, selectedTipType)
            }
            is FlightBoardingRulesViewEvent.OnTipTypeClick -> {
                selectedTipType = event.type
                sink.state = mapper.buildItems(selectedFilter, selectedBagType, selectedTipType)
            }
            is FlightBoardingRulesViewEvent.OnBaggagePriceClick ->
                mapper.params.baggageAllowances.firstOrNull { it.id == event.baggageId }?.let {
                    sink.sendEffects(FlightBoardingRulesInputEvent.ShowBaggageInputEvent(it))
                }
        }
    }
}
