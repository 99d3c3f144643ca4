/*
 * Runs one statement against user_trips_table for a given ownership and trip type. The
 * two-argument constructor sets mode 0, which deletes every matching row. The three-argument
 * constructor sets mode 1, which reads every matching row into a list of UserTripsDto. Both paths
 * close the statement in a finally block, and any exception, checked or not, is rethrown
 * unwrapped.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserTripsQuery implements Function1 {
   // 0 deletes the matching trips, any other value selects them
   public final int mode;
   public final String ownership;
   public final String tripType;

   public UserTripsQuery(String ownership, String tripType) {
      mode = 0;
      this.ownership = ownership;
      this.tripType = tripType;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         switch (mode) {
            case 0:
               {
                  String ownership = this.ownership;
                  String tripType = this.tripType;
                  SqlStatement statement = ((SqlConnection) connection).prepare("DELETE FROM user_trips_table WHERE ownership = ? AND type = ?");
                  try {
                     // Parameters are bound by 1-based position: ownership goes to the first
                     // placeholder and type to the second.
                     statement.bindText(1, ownership);
                     statement.bindText(2, tripType);
                     // A single step executes the delete.
                     statement.step();
                  } finally {
                     // Closing in finally releases the statement even when binding or execution
                     // throws.
                     statement.close();
                  }
                  return Unit.INSTANCE;
               }
            default:
               {
                  String ownership = this.ownership;
                  String tripType = this.tripType;
                  SqlStatement statement = ((SqlConnection) connection).prepare("SELECT * FROM user_trips_table WHERE ownership = ? AND type = ?");
                  ArrayList list;
                  try {
                     statement.bindText(1, ownership);
                     statement.bindText(2, tripType);
                     // Column positions are looked up once, before any row is read; a missing
                     // column throws at this point.
                     int idIndex = CameraState2.columnIndexOrThrow(statement, "id");
                     int dateIndex = CameraState2.columnIndexOrThrow(statement, "date");
                     int nameIndex = CameraState2.columnIndexOrThrow(statement, "name");
                     int durationIndex = CameraState2.columnIndexOrThrow(statement, "durationMinutes");
                     int distanceValueIndex = CameraState2.columnIndexOrThrow(statement, "distanceValue");
                     int distanceTypeIndex = CameraState2.columnIndexOrThrow(statement, "distanceType");
                     int purposeIndex = CameraState2.columnIndexOrThrow(statement, "purpose");
                     int statusIndex = CameraState2.columnIndexOrThrow(statement, "status");
                     int notificationLevelIndex = CameraState2.columnIndexOrThrow(statement, "notificationLevel");
                     int sourcesIndex = CameraState2.columnIndexOrThrow(statement, "sources");
                     int flightsIndex = CameraState2.columnIndexOrThrow(statement, "flights");
                     int connectionsIndex = CameraState2.columnIndexOrThrow(statement, "connections");
                     int ownershipIndex = CameraState2.columnIndexOrThrow(statement, "ownership");
                     int typeIndex = CameraState2.columnIndexOrThrow(statement, "type");
                     // With no matching rows the loop never runs and an empty list is returned.
                     list = new ArrayList<>();
                     while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        // Dates are stored as text and parsed into a LocalDate for each row.
                        LocalDate date = ComposeEmptyKey.parseDate(statement.getText(dateIndex));
                        String name = statement.getText(nameIndex);
                        long durationMinutes = statement.getLong(durationIndex);
                        // distanceValue is read as a long and narrowed to int.
                        int distanceValue = (int) statement.getLong(distanceValueIndex);
                        String distanceType = statement.getText(distanceTypeIndex);
                        String purpose = statement.getText(purposeIndex);
                        String status = statement.getText(statusIndex);
                        // notificationLevel is the only column checked for SQL NULL, which becomes
                        // a null field.
                        String notificationLevel = statement.isNull(notificationLevelIndex) ? null : statement.getText(notificationLevelIndex);
                        String sources = statement.getText(sourcesIndex);
                        String flights = statement.getText(flightsIndex);
                        String connections = statement.getText(connectionsIndex);
                        String rowOwnership = statement.getText(ownershipIndex);
                        String rowType = statement.getText(typeIndex);
                        // Each row becomes one UserTripsDto, with the fields in the order the
                        // columns were looked up.
                        list.add(new UserTripsDto(id, date, name, durationMinutes, distanceValue, distanceType, purpose, status, notificationLevel, sources, flights, connections, rowOwnership, rowType));
                     }
                  } finally {
                     statement.close();
                  }
                  return list;
               }
         }
      } catch (Throwable thrown) {
         // The caught throwable is rethrown as it is; sneakyThrow always throws, so the outer
         // throw is never reached.
         throw sneakyThrow(thrown);
      }
   }

   public UserTripsQuery(String ownership, String tripType, UserTripsDao dao) {
      mode = 1;
      this.ownership = ownership;
      this.tripType = tripType;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked exception leave a method that declares none.
      throw (T) thrown;
   }
}
