/*
 * Marks an on-flight baggage type as a boarding rule item.
 */
package unnamed

import ru.obletro.domain.flights.OnFlightBaggageType

class BaggageTypeItem(val baggageType: OnFlightBaggageType) : BoardingRuleItem
