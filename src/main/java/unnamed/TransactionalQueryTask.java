/*
 * Runs one of two event-store tasks, chosen by variant. Variant 0 answers, inside a database
 * transaction, whether any event row exists for the given context, returning FALSE when the
 * context has no stored id. Every other variant passes a TaskContinuation2 built with 13, the
 * store and the context to runInTransaction, and returns the result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class TransactionalQueryTask implements Handler3 {
  public final int variant;
  public final UploaderHolder context;
  public final EventContext id;

  public TransactionalQueryTask(UploaderHolder holder, EventContext eventContext, int variant) {
    this.variant = variant;
    this.context = holder;
    this.id = eventContext;
  }

  @Override
  public final Object execute() {
    switch (this.variant) {
      case 0:
        EventContext eventContext = this.id;
        ListenableFuture2 store = (ListenableFuture2) ((EventStore) this.context.eventStore);
        SQLiteDatabase database = store.getDatabase();
        // endTransaction in the outer finally commits only after setTransactionSuccessful has run
        // and otherwise rolls back, so both return paths mark success first.
        database.beginTransaction();
        try {
          Long contextId = ListenableFuture2.findContextId(database, eventContext);
          if (contextId == null) {
            Boolean result = Boolean.FALSE;
            database.setTransactionSuccessful();
            return result;
          }
          // One row is enough to answer the question, so LIMIT 1 caps the result at a single row.
          Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
          boolean hasEvents = false;
          try {
            if (cursor.moveToNext()) {
              hasEvents = true;
            }
            Boolean result = Boolean.valueOf(hasEvents);
            database.setTransactionSuccessful();
            return result;
          } finally {
            cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      default:
        ListenableFuture2 eventStore = (ListenableFuture2) ((EventStore) this.context.eventStore);
        return (Iterable) eventStore.runInTransaction(new TaskContinuation2(13, eventStore, this.id));
    }
  }
}
