package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * The stored user trips (user_trips_table): what the unfollow of a flight and the logout remove.
 */
@Dao
abstract class FlightDao {

    @Query("DELETE FROM user_trips_table WHERE id = :id")
    abstract suspend fun deleteFlight(id: Long)

    @Query("DELETE FROM user_trips_table")
    abstract suspend fun clearAll()
}
