/*
 * Implements the user DAO against a Room database. It writes a UserDTO into user_table with an
 * insert-or-replace statement, streams the table's first row back as a Flow, and deletes every
 * row. The insert adapter built in init binds each DTO field to a positional parameter, converting
 * home airport and auth type through the two converters; observeUser reverses that mapping when
 * reading. replaceUser and setSubscriber run the parent class's logic inside a transaction. Every
 * operation goes through the single database handle passed to the constructor.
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

public class UserDaoImpl(
  __db: RoomDatabase,
) : UserDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserDTO: EntityInsertAdapter<UserDTO>

  private val homeAirportConverter: HomeAirportConverter = HomeAirportConverter()

  private val authTypeConverter: AuthTypeConverter = AuthTypeConverter()

  init {
    this.__db = __db
    // With OR REPLACE, a row that conflicts with an existing one on a uniqueness constraint
    // replaces the old row instead of failing the insert.
    this.__insertAdapterOfUserDTO = object : EntityInsertAdapter<UserDTO>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_table` (`id`,`isSubscriber`,`name`,`avatarUrl`,`newsletterEmail`,`homeAirport`,`authType`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserDTO) {
        // Parameter indexes start at 1 and must follow the column order in the query, so adding or
        // reordering a column means shifting every later index.
        statement.bindText(1, entity.userId)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; observeUser reads any
        // nonzero value back as true.
        val _tmp: Long = if (entity.isSubscriber) 1L else 0L
        statement.bindLong(2, _tmp)
        statement.bindText(3, entity.name)
        val _tmpAvatarUrl: String? = entity.avatarUrl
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
        val _tmpHomeAirport: UserDTO.HomeAirportDTO? = entity.homeAirport
        // The converter's nullable result decides whether column 6 gets NULL or text.
        val _tmpHomeAirport_1: String? = with(homeAirportConverter) { 
            from(_tmpHomeAirport) 
          }
        if (_tmpHomeAirport_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpHomeAirport_1)
        }
        // authType is non-null, so column 7 always receives text and never NULL.
        val _tmp_1: String = with(authTypeConverter) { 
            entity.authType.toStringValue() 
          }
        statement.bindText(7, _tmp_1)
      }
    }
  }

  /**
   * The write runs on a writable connection inside a transaction.
   */
  public override suspend fun insertUser(UserDTO: UserDTO): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserDTO.insert(_connection, UserDTO)
  }

  /**
   * The parent's replaceUser runs inside one transaction, so all of its steps commit or roll back
   * together.
   */
  public override suspend fun replaceUser(dto: UserDTO): Unit = performInTransactionSuspending(__db) {
    super@UserDaoImpl.replaceUser(dto)
  }

  public override suspend fun setSubscriber(newState: Boolean): Unit = performInTransactionSuspending(__db) {
    super@UserDaoImpl.setSubscriber(newState)
  }

  public override fun observeUser(): Flow<UserDTO?> {
    val _sql: String = "SELECT * FROM user_table"
    // The flow reruns the query each time user_table is invalidated by a write and emits the fresh
    // result.
    return createFlow(__db, false, arrayOf("user_table")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name on each run of the query; a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsSubscriber: Int = getColumnIndexOrThrow(_stmt, "isSubscriber")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfNewsletterEmail: Int = getColumnIndexOrThrow(_stmt, "newsletterEmail")
        val _columnIndexOfHomeAirport: Int = getColumnIndexOrThrow(_stmt, "homeAirport")
        val _columnIndexOfAuthType: Int = getColumnIndexOrThrow(_stmt, "authType")
        val _result: UserDTO?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpIsSubscriber: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSubscriber).toInt()
          _tmpIsSubscriber = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          }
          val _tmpNewsletterEmail: String?
          if (_stmt.isNull(_columnIndexOfNewsletterEmail)) {
            _tmpNewsletterEmail = null
          } else {
            _tmpNewsletterEmail = _stmt.getText(_columnIndexOfNewsletterEmail)
          }
          val _tmpHomeAirport: UserDTO.HomeAirportDTO?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHomeAirport)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHomeAirport)
          }
          // When homeAirport is NULL the converter is skipped, so toHomeAirport only ever receives
          // text.
          if (_tmp_1 == null) {
            _tmpHomeAirport = null
          } else {
            _tmpHomeAirport = with(homeAirportConverter) { 
              _tmp_1.toHomeAirport() 
            }
          }
          val _tmpAuthType: UserDTO.AuthType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfAuthType)
          _tmpAuthType = with(authTypeConverter) { 
              _tmp_2.toAuthType() 
            }
          _result = UserDTO(_tmpUserId,_tmpIsSubscriber,_tmpName,_tmpAvatarUrl,_tmpNewsletterEmail,_tmpHomeAirport,_tmpAuthType)
        } else {
          _result = null
        }
        _result
      } finally {
        // The finally block closes the statement even if reading or conversion throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM user_table"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the whole DELETE, because the statement returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
