/*
 * Keeps the user record in user_table: the insert, the observing query and the clear-all are plain
 * SQL operations. The two transactional methods combine them by reading the current row once,
 * clearing the table and inserting an adjusted copy.
 */
package ru.obletro.database.tables.db.tables.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

@Dao
abstract class UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUser(item: UserDTO)

    @Query("SELECT * FROM user_table")
    abstract fun observeUser(): Flow<UserDTO?>

    @Query("DELETE FROM user_table")
    abstract suspend fun deleteAll()

    // Replaces the stored user but keeps the subscription flag of the previous one
    @Transaction
    open suspend fun replaceUser(item: UserDTO) {
        // firstOrNull reads one emission and stops, so the flow is queried once rather than
        // observed; with no stored user the flag falls back to false.
        val existing = observeUser().firstOrNull()
        // Clearing the whole table before inserting leaves only the new row, even when its id
        // differs from the old one.
        deleteAll()
        insertUser(item.copy(isSubscriber = existing?.isSubscriber ?: false))
    }

    // Does nothing when no user is stored
    @Transaction
    open suspend fun setSubscriber(value: Boolean) {
        val existing = observeUser().firstOrNull() ?: return
        deleteAll()
        insertUser(existing.copy(isSubscriber = value))
    }
}
