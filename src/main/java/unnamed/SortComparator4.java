/*
 * Comparator with three strategies chosen by mode. Modes 0 and 1 first ask the delegate Sorter and
 * only break ties. Mode 0 breaks ties by the scheduled departure instant of each trip's first
 * segment item, and mode 1 by longitude normalized into [-180, 180]. Any other mode reads a
 * ZonedDateTime from each candidate through the delegate getter and compares the instants.
 */
package unnamed;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Comparator;

import kotlin.collections.CollectionsKt;

public final class SortComparator4 implements Comparator {
   public final int mode;
   public final Object delegate;

   public SortComparator4(Object delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (mode) {
         case 0:
            {
               // A nonzero delegate result is returned as is; the departure tie-break runs only
               // when the delegate reports equal.
               int compare = ((Sorter) this.delegate).compare(first, second);
               if (compare == 0) {
                  SortItem firstItem = (SortItem) CollectionsKt.firstOrNull(((TripPurposeType) first).segments.items());
                  Instant secondInstant = null;
                  FlightPartInfo firstPart;
                  ChronoZonedDateTime firstTime;
                  Instant firstInstant;
                  // Any missing link (no items, no departure or no scheduled time) leaves the
                  // instant null, and compareNullable decides how a null orders against a value.
                  if (firstItem != null && (firstPart = firstItem.details.departure) != null && (firstTime = firstPart.scheduledTime) != null) {
                     firstInstant = firstTime.toInstant();
                  } else {
                     firstInstant = null;
                  }
                  SortItem secondItem = (SortItem) CollectionsKt.firstOrNull(((TripPurposeType) second).segments.items());
                  if (secondItem != null) {
                     FlightPartInfo secondPart = secondItem.details.departure;
                     if (secondPart != null) {
                        ChronoZonedDateTime secondTime = secondPart.scheduledTime;
                        if (secondTime != null) {
                           secondInstant = secondTime.toInstant();
                        }
                     }
                  }
                  compare = InstantComparisons.compareNullable(firstInstant, secondInstant);
               }
               return compare;
            }
         case 1:
            {
               int compare = ((Sorter) this.delegate).compare(first, second);
               if (compare == 0) {
                  // normalize both longitudes into [-180, 180] before comparing
                  double firstLongitude = ((FlightOverviewCoordinate) first).longitude % 360.0;
                  // Java's % keeps the sign of the dividend, so the remainder lies in (-360, 360)
                  // and needs shifting on either side: 190 becomes -170, -190 becomes 170 and 370
                  // becomes 10.
                  if (firstLongitude > 180.0) {
                     firstLongitude -= 360.0;
                  }
                  Double normalized = firstLongitude < -180.0 ? firstLongitude + 360.0 : firstLongitude;
                  double secondLongitude = ((FlightOverviewCoordinate) second).longitude % 360.0;
                  if (secondLongitude > 180.0) {
                     secondLongitude -= 360.0;
                  }
                  // Both 180 and -180 pass through normalization unchanged, so they still compare
                  // as different values.
                  compare = ((Comparable) normalized).compareTo((Object) Double.valueOf(secondLongitude < -180.0 ? secondLongitude + 360.0 : secondLongitude));
               }
               return compare;
            }
         default:
            {
               Candidate2 candidate = (Candidate2) first;
               PropertyGetter getter = (PropertyRefAdapter) this.delegate;
               // Comparing instants rather than zoned values means two times in different zones
               // that name the same moment compare as equal.
               return InstantComparisons.compareNullable(((ZonedDateTime) getter.get(candidate)).toInstant(),
                     ((ZonedDateTime) getter.get((Candidate2) second)).toInstant());
            }
      }
   }
}
