/*
 * Maps each subtype of the closed FlightEvent hierarchy to flags, check-in rules and text labels,
 * and tests whether a time falls in a window that can run past midnight. Each mapper checks the
 * subtypes one by one and throws NoWhenBranchMatchedException for a subtype it does not list, so a
 * new FlightEvent subtype needs a branch in every mapper. Only CheckIn and Boarding carry skip
 * flags and a phase label, and Scheduled also carries rules.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlin.NoWhenBranchMatchedException;

public abstract class FlightStatusKt {
   /**
    * Reads canSkip from the only two subtypes that have it; the nine other listed subtypes all
    * give false.
    */
   public static final boolean isPriority(FlightEvent event) {
      boolean result;
      if (event instanceof FlightEvent.CheckIn) {
         result = ((FlightEvent.CheckIn)event).canSkip;
      } else if (event instanceof FlightEvent.Boarding) {
         result = ((FlightEvent.Boarding)event).canSkip;
      } else {
         // The chained conditional only asks whether the event is one of the nine remaining
         // subtypes; a null event fails every instanceof test and so also throws here.
         if (!(event instanceof FlightEvent.Scheduled ? true : (event instanceof FlightEvent.Departure ? true : (event instanceof FlightEvent.TakeOff ? true : (event instanceof FlightEvent.EnRoute ? true : (event instanceof FlightEvent.GateArrival ? true : (event instanceof FlightEvent.Landed ? true : (event instanceof FlightEvent.Unknown ? true : (event instanceof FlightEvent.Diverted ? true : event instanceof FlightEvent.Completed))))))))) {
            throw new NoWhenBranchMatchedException();
         }

         result = false;
      }

      return result;
   }

   /**
    * Same shape as isPriority but reads isSkipped instead of canSkip.
    */
   public static final boolean isOverridden(FlightEvent event) {
      boolean result;
      if (event instanceof FlightEvent.CheckIn) {
         result = ((FlightEvent.CheckIn)event).isSkipped;
      } else if (event instanceof FlightEvent.Boarding) {
         result = ((FlightEvent.Boarding)event).isSkipped;
      } else {
         if (!(event instanceof FlightEvent.Scheduled ? true : (event instanceof FlightEvent.Departure ? true : (event instanceof FlightEvent.TakeOff ? true : (event instanceof FlightEvent.EnRoute ? true : (event instanceof FlightEvent.GateArrival ? true : (event instanceof FlightEvent.Landed ? true : (event instanceof FlightEvent.Unknown ? true : (event instanceof FlightEvent.Diverted ? true : event instanceof FlightEvent.Completed))))))))) {
            throw new NoWhenBranchMatchedException();
         }

         result = false;
      }

      return result;
   }

   /**
    * Returns the rules of Boarding, CheckIn or Scheduled and null for the eight other subtypes, so
    * callers must handle a null result.
    */
   public static final FlightEvent.CheckInRules getLocation(FlightEvent event) {
      Object result;
      if (event instanceof FlightEvent.Boarding) {
         result = ((FlightEvent.Boarding)event).rules;
      } else if (event instanceof FlightEvent.CheckIn) {
         result = ((FlightEvent.CheckIn)event).rules;
      } else if (event instanceof FlightEvent.Scheduled) {
         result = ((FlightEvent.Scheduled)event).rules;
      } else if (event instanceof FlightEvent.Unknown) {
         result = null;
      } else if (event instanceof FlightEvent.Departure) {
         result = null;
      } else if (event instanceof FlightEvent.Completed) {
         result = null;
      } else if (event instanceof FlightEvent.Diverted) {
         result = null;
      } else if (event instanceof FlightEvent.Landed) {
         result = null;
      } else if (event instanceof FlightEvent.TakeOff) {
         result = null;
      } else if (event instanceof FlightEvent.GateArrival) {
         result = null;
      } else {
         if (!(event instanceof FlightEvent.EnRoute)) {
            throw new NoWhenBranchMatchedException();
         }

         result = null;
      }

      return (FlightEvent.CheckInRules)result;
   }

   /**
    * Gives a phase label only for CheckIn and Boarding; every other listed subtype yields null.
    */
   public static final String getPhaseLabel(FlightEvent event) {
      Object result;
      if (event instanceof FlightEvent.CheckIn) {
         result = "check-in";
      } else if (event instanceof FlightEvent.Boarding) {
         result = "boarding";
      } else {
         if (!(event instanceof FlightEvent.Scheduled ? true : (event instanceof FlightEvent.Departure ? true : (event instanceof FlightEvent.TakeOff ? true : (event instanceof FlightEvent.EnRoute ? true : (event instanceof FlightEvent.GateArrival ? true : (event instanceof FlightEvent.Landed ? true : (event instanceof FlightEvent.Unknown ? true : (event instanceof FlightEvent.Diverted ? true : event instanceof FlightEvent.Completed))))))))) {
            throw new NoWhenBranchMatchedException();
         }

         result = null;
      }

      return (String)result;
   }

   /**
    * Each of the eleven subtypes gets a fixed label, and Scheduled is checked last, so a subtype
    * outside the list reaches the throw.
    */
   public static final String getStatusLabel(FlightEvent event) {
      String result;
      if (event instanceof FlightEvent.Completed) {
         result = "unknown";
      } else if (event instanceof FlightEvent.Unknown) {
         result = "cancelled";
      } else if (event instanceof FlightEvent.Diverted) {
         result = "diverted";
      } else if (event instanceof FlightEvent.Landed) {
         result = "landed";
      } else if (event instanceof FlightEvent.TakeOff) {
         result = "takeoff";
      } else if (event instanceof FlightEvent.GateArrival) {
         result = "gate-arrival";
      } else if (event instanceof FlightEvent.EnRoute) {
         result = "en-route";
      } else if (event instanceof FlightEvent.Boarding) {
         result = "boarding";
      } else if (event instanceof FlightEvent.CheckIn) {
         result = "check-in";
      } else if (event instanceof FlightEvent.Departure) {
         result = "departure";
      } else {
         if (!(event instanceof FlightEvent.Scheduled)) {
            throw new NoWhenBranchMatchedException();
         }

         result = "scheduled";
      }

      return result;
   }

   /**
    * True when start <= time < end, or when nextDayStart <= time < start; lower bounds are
    * inclusive and upper bounds exclusive. With start 22:00, end 06:00 next day and nextDayStart
    * 00:00 the same day, 23:00 passes the first test, and 01:00 passes the second because it is at
    * or after 00:00 and before 22:00.
    */
   public static final boolean isWithinTimeRange(ZonedDateTime time, ZonedDateTime start, ZonedDateTime end, ZonedDateTime nextDayStart) {
      return (time.isAfter(start) || time.isEqual(start)) && time.isBefore(end) || (time.isAfter(nextDayStart) || time.isEqual(nextDayStart)) && time.isBefore(start);
   }
}
