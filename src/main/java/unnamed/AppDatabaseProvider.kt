package unnamed

import ru.obletro.database.tables.db.AppDatabase_Impl

// Creates the DAO implementation for the database on first use.
class AppDatabaseProvider(
    private val db: AppDatabase_Impl
) : () -> AppDaoImpl {

    /**
     * Each call builds a new DAO and runs Setup, so callers get a fresh instance.
     */
    override fun invoke(): AppDaoImpl {
        val dao = AppDaoImpl()
        AppDaoImpl.Setup()
        return dao
    }
}
