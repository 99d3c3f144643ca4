package unnamed

import androidx.sqlite.execSQL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads and writes the rows of `user_table`.
 */
class UserTableSync(
    private val database: ScopeProvider,
) {
    private val insertAdapter = UserInsertAdapter(this, 3)

    /**
     * Deletes every row of user_table.
     */
    suspend fun collectUntilDone() {
        DatabaseCalls.performSuspending(database, false, true) { connection ->
            connection.execSQL("DELETE FROM user_table")
        }
    }

    fun observeUserTable(): Flow<UserDto?> {
        // Maps only the first row, or null when the table is empty. The flow is keyed to
        // user_table.
        return FlowQueries.createFlow(database, false, arrayOf("user_table")) { connection ->
            connection.prepare("SELECT * FROM user_table").use { statement ->
                if (statement.step()) UserDto.fromStatement(statement) else null
            }
        }
    }

    companion object {
        /**
         * Replaces the stored user with [user], carrying over the subscriber flag of the
         * previously stored user (false when there was none).
         */
        @JvmStatic
        suspend fun UserTableSync.publishRefresh(
            user: UserDto,
        ) {
            // The old row is read before the delete so its subscriber flag can be carried over.
            // firstOrNull stops collecting after the first value.
            val previousUser = observeUserTable().firstOrNull()
            collectUntilDone()
            val merged = user.withSubscriber(previousUser?.isSubscriber ?: false)
            DatabaseCalls.performSuspending(database, false, true) { connection ->
                insertAdapter.insert(connection, merged)
            }
        }

        /**
         * Stores the current user again with the subscriber flag set to [value];
         * does nothing when no user is stored.
         */
        @JvmStatic
        suspend fun UserTableSync.publishFlag(
            value: Boolean,
        ) {
            // When no user is stored, this returns before anything is deleted.
            val current = observeUserTable().firstOrNull() ?: return
            collectUntilDone()
            val merged = current.withSubscriber(value)
            DatabaseCalls.performSuspending(database, false, true) { connection ->
                insertAdapter.insert(connection, merged)
            }
        }
    }
}
