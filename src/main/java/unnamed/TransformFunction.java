/*
 * Maps one FlightsSearchState to the next, with kind choosing among three recipes that read a
 * route from source and the date from owner.selectedDate. Kind 0 builds a new DateRangeSearchType
 * state from a CityPairPayload without reading the input. Kind 1 copies the input with codes from
 * a CodeRoutePoint. Any other kind copies it with airport codes from an AirportRoutePoint and
 * DefaultHolder3.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class TransformFunction implements Function1 {
   public final ActionPayload source;
   public final FlightsSearchEffectHandler owner;
   public final int kind;

   public TransformFunction(ActionPayload source, FlightsSearchEffectHandler owner, int kind) {
      this.kind = kind;
      this.source = source;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            FlightsSearchState state = (FlightsSearchState)value;
            // Each branch casts source to the type it expects, throwing ClassCastException if kind
            // and payload do not match.
            CityPairPayload payload = (CityPairPayload)this.source;
            String origin = payload.origin;
            String destination = payload.destination;
            LocalDate date = this.owner.selectedDate;
            return new FlightsSearchState(DateRangeSearchType.INSTANCE, destination, origin, date, 770);
         }
         case 1: {
            FlightsSearchState state = (FlightsSearchState)value;
            RoutePoint point = ((RoutePointHolder)this.source).point;
            String origin = ((CodeRoutePoint)point).origin;
            String destination = ((CodeRoutePoint)point).destination;
            LocalDate date = this.owner.selectedDate;
            return FlightsSearchState.copy$default(state, DateRangeSearchType.INSTANCE, null, null, null, destination, origin, date, null, null, false, 14);
         }
         default: {
            FlightsSearchState state = (FlightsSearchState)value;
            LocalDate date = this.owner.selectedDate;
            RoutePoint point = ((RoutePointHolder)this.source).point;
            String departureCode = ((AirportRoutePoint)point).departure.code;
            String arrivalCode = ((AirportRoutePoint)point).arrival.code;
            return FlightsSearchState.copy$default(state, DefaultHolder3.INSTANCE, null, arrivalCode, departureCode, null, null, date, null, null, false, 50);
         }
      }
   }

   /**
    * Fixes kind at 2, which selects the default airport branch.
    */
   public TransformFunction(FlightsSearchEffectHandler owner, ActionPayload source) {
      this.kind = 2;
      this.owner = owner;
      this.source = source;
   }
}
