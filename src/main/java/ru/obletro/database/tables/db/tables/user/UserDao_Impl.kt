/*
 * Runs the abstract user DAO against SQLite statements on Room connections. The insert adapter
 * binds each UserDTO field to one INSERT OR REPLACE and encodes homeAirport and authType as JSON
 * through JsonConfig.json. observeUser decodes those same columns back, so column names and
 * encodings on both sides must change together. The two transactional overrides run the base class
 * logic inside a single transaction.
 */
package ru.obletro.database.tables.db.tables.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

import unnamed.AuthTypeConverter
import unnamed.HomeAirportConverter
import unnamed.JsonConfig

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
internal class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserDTO: EntityInsertAdapter<UserDTO>

  private val homeAirportConverter: HomeAirportConverter = HomeAirportConverter()

  private val authTypeConverter: AuthTypeConverter = AuthTypeConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfUserDTO = object : EntityInsertAdapter<UserDTO>() {
      // Placeholders 1 to 8 follow the column order listed here, and bind must use the same
      // indexes.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_table` (`id`,`isSubscriber`,`name`,`avatarUrl`,`newsletterEmail`,`homeAirport`,`authType`,`travelStatus`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserDTO) {
        statement.bindText(1, entity.id)
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as true for
        // any nonzero value.
        val _tmp: Int = if (entity.isSubscriber) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.name)
        val _tmpAvatarUrl: String? = entity.avatarUrl
        // avatarUrl and newsletterEmail are nullable columns, so null is bound as SQL NULL rather
        // than as text.
        if (_tmpAvatarUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAvatarUrl)
        }
        val _tmpNewsletterEmail: String? = entity.newsletterEmail
        if (_tmpNewsletterEmail == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNewsletterEmail)
        }
        // A null homeAirport is stored as empty text, not SQL NULL; observeUser maps NULL or blank
        // text back to null.
        val _tmp_1: String = if (entity.homeAirport == null) {
          ""
        } else {
          JsonConfig.json.encodeToString(UserDTO.HomeAirportDTO.serializer(), entity.homeAirport!!)
        }
        statement.bindText(6, _tmp_1)
        // authType is always encoded, so reading it back fails if the stored text is not valid
        // JSON for AuthType.
        statement.bindText(7, JsonConfig.json.encodeToString(UserDTO.AuthType.serializer(), entity.authType))
        statement.bindText(8, entity.travelStatus)
      }
    }
  }

  public companion object

  public override suspend fun insertUser(item: UserDTO): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserDTO.insert(_connection, item)
  }

  public override fun observeUser(): Flow<UserDTO?> {
    val _sql: String = "SELECT * FROM user_table"
    // createFlow reruns the query whenever user_table is invalidated, so each insertUser or
    // deleteAll makes the flow emit the current row again.
    return createFlow(__db, false, arrayOf("user_table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name, so column order in the table does not matter; a missing
        // column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsSubscriber: Int = getColumnIndexOrThrow(_stmt, "isSubscriber")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfNewsletterEmail: Int = getColumnIndexOrThrow(_stmt, "newsletterEmail")
        val _columnIndexOfHomeAirport: Int = getColumnIndexOrThrow(_stmt, "homeAirport")
        val _columnIndexOfAuthType: Int = getColumnIndexOrThrow(_stmt, "authType")
        val _columnIndexOfTravelStatus: Int = getColumnIndexOrThrow(_stmt, "travelStatus")
        // Only the first row is read and any further rows are ignored; an empty table yields null.
        val _result: UserDTO?
        if (_stmt.step()) {
          // Kept nullable so that both NULL and empty text lead to a null homeAirport below.
          val _tmpHomeAirport: String? = if (_stmt.isNull(_columnIndexOfHomeAirport)) null else _stmt.getText(_columnIndexOfHomeAirport)
          _result = UserDTO(
            id = _stmt.getText(_columnIndexOfId),
            isSubscriber = _stmt.getLong(_columnIndexOfIsSubscriber).toInt() != 0,
            name = _stmt.getText(_columnIndexOfName),
            avatarUrl = if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl),
            newsletterEmail = if (_stmt.isNull(_columnIndexOfNewsletterEmail)) null else _stmt.getText(_columnIndexOfNewsletterEmail),
            homeAirport = if (_tmpHomeAirport.isNullOrBlank()) null else JsonConfig.json.decodeFromString(UserDTO.HomeAirportDTO.serializer(), _tmpHomeAirport),
            authType = JsonConfig.json.decodeFromString(UserDTO.AuthType.serializer(), _stmt.getText(_columnIndexOfAuthType)),
            travelStatus = _stmt.getText(_columnIndexOfTravelStatus),
          )
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        // The statement is closed even when decoding throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_table"
    // use closes the statement after its single step, which deletes every row.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Running the base method inside performInTransactionSuspending means its read, delete and
   * insert commit together or not at all.
   */
  public override suspend fun replaceUser(item: UserDTO): Unit = performInTransactionSuspending(__db) {
    super@UserDao_Impl.replaceUser(item)
  }

  /**
   * The same transaction wrapping applies here, so a failed insert does not leave the table
   * emptied.
   */
  public override suspend fun setSubscriber(value: Boolean): Unit = performInTransactionSuspending(__db) {
    super@UserDao_Impl.setSubscriber(value)
  }
}
