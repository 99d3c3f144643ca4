package ru.obletro.database.tables.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

import ru.obletro.database.tables.db.tables.user.UserDao
import ru.obletro.database.tables.db.tables.user.UserDao_Impl
import unnamed.FlightDao
import unnamed.FlightDao_Impl

// What Room's generator makes for AppDatabase: the user_table schema that UserDTO gives, and the
// user_trips_table schema that UserTripsDto gives (its rows are what FlightDao removes).
@Suppress("UNCHECKED_CAST")
class AppDatabase_Impl : AppDatabase() {

  private val _userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }

  private val _flightDao: Lazy<FlightDao> = lazy { FlightDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(22, IDENTITY_HASH, IDENTITY_HASH) {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` TEXT NOT NULL, `isSubscriber` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatarUrl` TEXT, `newsletterEmail` TEXT, `homeAirport` TEXT, `authType` TEXT NOT NULL, `travelStatus` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_trips_table` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `name` TEXT NOT NULL, `durationMinutes` INTEGER NOT NULL, `distanceValue` INTEGER NOT NULL, `distanceType` TEXT NOT NULL, `purpose` TEXT NOT NULL, `status` TEXT NOT NULL, `notificationLevel` TEXT, `sources` TEXT NOT NULL, `flights` TEXT NOT NULL, `connections` TEXT NOT NULL, `ownership` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user_table`")
        connection.execSQL("DROP TABLE IF EXISTS `user_trips_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
        RoomOpenDelegate.ValidationResult(true, null)
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table", "user_trips_table")
  }

  public override fun clearAllTables() {
    super.performClear(false, "user_table", "user_trips_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserDao::class, emptyList())
    _typeConvertersMap.put(FlightDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun dao(): UserDao = _userDao.value

  public override fun flightDao(): FlightDao = _flightDao.value

  private companion object {
    const val IDENTITY_HASH: String = "5f1d3c9b2e7a40d8a6c1e9b3f2d7a8c4"
  }
}
