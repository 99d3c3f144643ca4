/*
 * Declares a closeable SQL database handle with transaction control, raw and bound-argument
 * execution, compiled statements, cursor queries, updates and checks such as read-only, open and
 * upgrade needed. Behaviour comes from the implementations.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SupportSqlDb extends Closeable {
  void beginTransaction();
  void beginTransactionNonExclusive();
  void setTransactionSuccessful();
  void endTransaction();
  void execSql(String sql);
  void execBindArgs(Object[] bindArgs);
  boolean inTransaction();
  boolean isOpen();
  boolean needUpgrade();

  CompiledStatement compileStatement(String sql);
  Cursor query(QueryArgs query);

  void yieldIfContended();

  boolean isReadOnly();
  void setVersion();

  int update(ContentValues values, Object[] selectionArgs);
}
