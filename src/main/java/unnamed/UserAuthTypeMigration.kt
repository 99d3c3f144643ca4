/*
 * Room migration that rebuilds user_table with a new non-null authType column while keeping its
 * rows, then recreates flight_widget_info_table empty. User rows move by copy and swap: create
 * user_table_new, copy rows, drop the old table, rename the new one.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class UserAuthTypeMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    /**
     * startVersion and endVersion come from the caller, so this migration can be registered for
     * whichever version step needs it.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // USER TABLE
        database.execSQL(
            """
                CREATE TABLE user_table_new (
                    id TEXT PRIMARY KEY NOT NULL,
                    isSubscriber INTEGER NOT NULL,
                    name TEXT NOT NULL,
                    avatarUrl TEXT,
                    newsletterEmail TEXT,
                    authType TEXT NOT NULL DEFAULT ''
                )
            """.trimIndent()
        )

        // Every existing user gets an empty authType, matching the column default; naming the
        // columns keeps the copy independent of the old table's column order.
        database.execSQL("""
                INSERT INTO user_table_new (id, isSubscriber, name, avatarUrl, newsletterEmail, authType)
                SELECT id, isSubscriber, name, avatarUrl, newsletterEmail, ''
                FROM user_table
            """.trimIndent())

        // The drop must come before the rename, since the name user_table is still taken until the
        // old table is gone.
        database.execSQL("DROP TABLE user_table")
        database.execSQL("ALTER TABLE user_table_new RENAME TO user_table")

        // FLIGHT WIDGET INFO TABLE
        database.execSQL("DROP TABLE IF EXISTS flight_widget_info_table")
        // The widget table was dropped just before and is created without copying, so rows stored
        // in it before this migration are not kept.
        database.execSQL(
            """
                CREATE TABLE flight_widget_info_table (
                    id INTEGER PRIMARY KEY NOT NULL,
                    status TEXT NOT NULL,
                    flightIata TEXT NOT NULL,
                    date TEXT NOT NULL,
                    departureIata TEXT NOT NULL,
                    arrivalIata TEXT NOT NULL,
                    departureTime TEXT,
                    scheduledDepartureTime TEXT NOT NULL,
                    arrivalTime TEXT,
                    scheduledArrivalTime TEXT NOT NULL,
                    departureGate TEXT NOT NULL,
                    arrivalGate TEXT NOT NULL,
                    departureTerminal TEXT NOT NULL,
                    arrivalTerminal TEXT NOT NULL,
                    progress REAL NOT NULL,
                    airlineSquareImage TEXT,
                    baggage TEXT,
                    bookingCode TEXT,
                    seatNumber TEXT,
                    seatType TEXT,
                    seatClass TEXT,
                    departureCityName TEXT NOT NULL,
                    arrivalCityName TEXT NOT NULL,
                    airport TEXT,
                    flightStats TEXT,
                    codeshareId INTEGER NOT NULL,
                    divertedAirport TEXT
                )
            """.trimIndent()
        )
    }
}
