/*
 * Runs one of two trip queries on a SQLite connection and maps each row into a UserTripsDto. Mode
 * 0 looks up a single trip by id and returns it, or null when no row matches. Any other mode
 * returns a list, possibly empty, of trips typed Active whose flights text contains a base entry
 * with the given id. Both paths look up column positions by name before reading, convert the date
 * column with ComposeEmptyKey.parseDate, and close the statement whether the read succeeds or
 * throws.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TripQueryFunction implements Function1 {
    
    /**
     * 0 selects the lookup by id; any other value selects the list of matching active trips.
     */
    public final int mode;
    /**
     * Bound as the trip id in mode 0 and as the flight base id in the other mode.
     */
    public final long userId;
    public final TripsRepository database;

    public TripQueryFunction(long userId, TripsRepository database, int mode) {
        this.mode = mode;
        this.userId = userId;
        this.database = database;
    }

    @Override
    public final Object invoke(Object obj) {
        TripsRepository repository = database;
        long id = userId;
        
        switch (mode) {
            case 0:
                // The argument must be a SQLiteConnection, or the cast throws ClassCastException.
                SQLiteConnection connection = (SQLiteConnection) obj;
                String sql = "SELECT * FROM user_trips_table WHERE id = ?";
                
                SQLiteStatement stmt = connection.prepare(sql);
                try {
                    // Parameter positions start at 1.
                    stmt.bindLong(1, id);
                    // Every column position is resolved once before stepping, and a missing column
                    // name throws here before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "durationMinutes");
                    int distanceValIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distanceValue");
                    int distanceTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distanceType");
                    int purposeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "purpose");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "status");
                    int notifLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationLevel");
                    int sourcesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sources");
                    int flightsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flights");
                    int connectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "connections");
                    int ownershipIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ownership");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                    
                    UserTripsDto entity = null;
                    // Only the first row is read; later rows, if any, are ignored.
                    if (stmt.step()) {
                        long tripId = stmt.getLong(idIndex);
                        String dateStr = stmt.getText(dateIndex);
                        ComposeEmptyKey converter = repository.lock;
                        // The date column is stored as text and parsed into a LocalDate for each
                        // row.
                        LocalDate parsedDate = ComposeEmptyKey.parseDate(dateStr);
                        
                        String tripName = stmt.getText(nameIndex);
                        long duration = stmt.getLong(durationIndex);
                        long distance = stmt.getLong(distanceValIndex);
                        String distType = stmt.getText(distanceTypeIndex);
                        String purp = stmt.getText(purposeIndex);
                        String stat = stmt.getText(statusIndex);
                        
                        // notificationLevel is the only column checked for SQL NULL; the others
                        // are read as given.
                        String notifLevel = stmt.isNull(notifLevelIndex) ? null : stmt.getText(notifLevelIndex);
                        String srcs = stmt.getText(sourcesIndex);
                        String flghts = stmt.getText(flightsIndex);
                        String conns = stmt.getText(connectionsIndex);
                        String ownr = stmt.getText(ownershipIndex);
                        String tripType = stmt.getText(typeIndex);
                        
                        // The distance is narrowed to int, so 2147483648 wraps to -2147483648.
                        entity = new UserTripsDto(tripId, parsedDate, tripName, duration, (int) distance, distType, purp, stat,
                                notifLevel, srcs, flghts, conns, ownr, tripType);
                    }
                    // Null when no row matched the id.
                    return entity;
                } finally {
                    // Runs on every path, including a failed column lookup or parse.
                    stmt.close();
                }

            default:
                connection = (SQLiteConnection) obj;
                // The pattern is built in SQL from the bound id: id 42 gives %{"base":{"id":42,% .
                // The comma after the id keeps 42 from matching 421. It only matches text with no
                // spaces around the colons.
                sql = "\n        SELECT * FROM user_trips_table\n        WHERE type = ?\n        AND flights LIKE '%{\"base\":{\"id\":' || ? || ',%'\n        ";
                
                stmt = connection.prepare(sql);
                try {
                    // The type filter is always the literal Active, bound as parameter 1.
                    stmt.bindText(1, "Active");
                    // SQLite turns the integer into text when it is joined with ||, so 42 becomes
                    // "42" in the pattern.
                    stmt.bindLong(2, id);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "durationMinutes");
                    int distanceValIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distanceValue");
                    int distanceTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distanceType");
                    int purposeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "purpose");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "status");
                    int notifLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notificationLevel");
                    int sourcesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sources");
                    int flightsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flights");
                    int connectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "connections");
                    int ownershipIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ownership");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                    
                    ArrayList<UserTripsDto> list = new ArrayList<>();
                    // Every matching row is read; with no matches the result is an empty list, not
                    // null.
                    while (stmt.step()) {
                        long tripId = stmt.getLong(idIndex);
                        String dateStr = stmt.getText(dateIndex);
                        ComposeEmptyKey converter = repository.lock;
                        LocalDate parsedDate = ComposeEmptyKey.parseDate(dateStr);
                        
                        String tripName = stmt.getText(nameIndex);
                        long duration = stmt.getLong(durationIndex);
                        long distance = stmt.getLong(distanceValIndex);
                        String distType = stmt.getText(distanceTypeIndex);
                        String purp = stmt.getText(purposeIndex);
                        String stat = stmt.getText(statusIndex);
                        
                        String notifLevel = stmt.isNull(notifLevelIndex) ? null : stmt.getText(notifLevelIndex);
                        String srcs = stmt.getText(sourcesIndex);
                        String flghts = stmt.getText(flightsIndex);
                        String conns = stmt.getText(connectionsIndex);
                        String ownr = stmt.getText(ownershipIndex);
                        String tripType = stmt.getText(typeIndex);
                        
                        // Built in the same column order as the single-row path, with the same int
                        // narrowing of distance.
                        UserTripsDto dto = new UserTripsDto(tripId, parsedDate, tripName, duration, (int) distance, distType, purp, stat,
                                notifLevel, srcs, flghts, conns, ownr, tripType);
                        list.add(dto);
                    }
                    return list;
                } finally {
                    // Closes the statement even if a row fails to map.
                    stmt.close();
                }
        }
    }
}
