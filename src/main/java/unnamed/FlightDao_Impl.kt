package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

// What Room's generator makes for FlightDao.
internal class FlightDao_Impl(
  __db: RoomDatabase,
) : FlightDao() {
  private val __db: RoomDatabase = __db

  public override suspend fun deleteFlight(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_trips_table WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, id)
      _stmt.step()
    }
  }

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_trips_table"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }
}
