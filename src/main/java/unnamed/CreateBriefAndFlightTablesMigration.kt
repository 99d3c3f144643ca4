/*
 * Room migration that creates two tables, airport_brief_table and user_flights_table, when the
 * database moves between the versions given to the constructor. Both statements use CREATE TABLE
 * IF NOT EXISTS, so a table that already exists is left unchanged rather than causing an error.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateBriefAndFlightTablesMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // The composite key (id, type) lets one id appear once for each type value. cityName is
        // the only nullable column; every other column gets its default when an insert omits it.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS 'airport_brief_table' " +
                    "(id INTEGER NOT NULL DEFAULT 0, " +
                    "name TEXT NOT NULL DEFAULT '', " +
                    "countryName TEXT NOT NULL DEFAULT '', " +
                    "cityName TEXT NULL, " +
                    "iataCode TEXT NOT NULL DEFAULT '', " +
                    "isFavorite INTEGER NOT NULL DEFAULT 0, " +
                    "countryFlag TEXT NOT NULL DEFAULT '', " +
                    "distance TEXT NOT NULL DEFAULT '', " +
                    "type TEXT NOT NULL DEFAULT '', " +
                    "PRIMARY KEY(id, type))"
        )

        // The key is id alone, so inserting a second row with an existing id breaks the primary
        // key constraint. airplane is the only column that may hold NULL.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS 'user_flights_table' " +
                    "(id INTEGER NOT NULL DEFAULT 0, " +
                    "airlineName TEXT NOT NULL DEFAULT '', " +
                    "arrivalInfo TEXT NOT NULL DEFAULT '', " +
                    "departureInfo TEXT NOT NULL DEFAULT '', " +
                    "status TEXT NOT NULL DEFAULT '', " +
                    "flightIata TEXT NOT NULL DEFAULT '', " +
                    "durationMinutes INTEGER NOT NULL DEFAULT 0, " +
                    "date TEXT NOT NULL DEFAULT '', " +
                    "type TEXT NOT NULL DEFAULT '', " +
                    "airplane TEXT NULL, " +
                    "PRIMARY KEY(id))"
        )
    }
}
