/*
 * A single Function1 serves many small callbacks. caseIndex selects the behavior, and capturedA
 * and capturedB hold two captured values that each case casts to its own expected types. The cases
 * register observers, update a font result cache, insert or update database rows through the
 * DbConnection passed to invoke, merge cache snapshots, attach a view and record trace scopes.
 * Registration cases return an action built from the same captured pair. The others return Unit, a
 * change count or a new snapshot.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CapturedLambda implements Function1 {
    /**
     * Any value not in 0–10, negative ones included, falls to the default WorkEntryDao insert.
     */
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;

    /**
     * The argument order must match what the selected case casts: obj becomes capturedA and action
     * becomes capturedB. A mismatch surfaces as a ClassCastException inside invoke.
     */
    public CapturedLambda(int i, Object obj, Object action) {
        caseIndex = i;
        capturedA = obj;
        capturedB = action;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (this.caseIndex) {
                case 0:
                    {
                        ObserverRegistry registry = (ObserverRegistry) this.capturedA;
                        RegisteredObserver observer = (RegisteredObserver) this.capturedB;
                        registry.observers.add(observer);
                        // The returned DisposeAction with case 6 is built from the same registry
                        // and observer that were just added.
                        return new DisposeAction(6, registry, observer);
                    }
                case 1:
                    {
                        FontHolder holder = (FontHolder) this.capturedA;
                        FontKey key = (FontKey) this.capturedB;
                        FontLoadResult result = (FontLoadResult) o;
                        // The cache is changed under the holder's lock. A failed result evicts any
                        // entry cached for the key instead of storing the failure.
                        synchronized ((LockObject) holder.lock) {
                            if (result.isSuccess()) {
                                ((ResultCache) holder.cache).put(key, result);
                            } else {
                                ((ResultCache) holder.cache).remove(key);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        UserTableSync sync = (UserTableSync) this.capturedA;
                        UserDto user = (UserDto) this.capturedB;
                        DbConnection connection = (DbConnection) o;
                        // Inserts one row through the sync's insert adapter on the connection
                        // passed as the argument. Cases 7, 9 and the default do the same with
                        // their own holders.
                        sync.insertAdapter.insert(connection, user);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        SessionRepository repository = (SessionRepository) this.capturedA;
                        Iterable items = (List) this.capturedB;
                        DbConnection connection = (DbConnection) o;
                        InsertBinder binder = repository.insertAdapter;
                        // A null list prepares no statement and inserts nothing. Null items are
                        // skipped. Each remaining item is bound and stepped, and the statement is
                        // then reset so it can be reused for the next item.
                        if (items != null) {
                            DbStatement statement = connection.prepare("INSERT OR REPLACE INTO `user_trips_table` (`id`,`date`,`name`,`durationMinutes`,`distanceValue`,`distanceType`,`purpose`,`status`,`notificationLevel`,`sources`,`flights`,`connections`,`ownership`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                            try {
                                for (Object item : items) {
                                    if (item != null) {
                                        binder.bind(statement, item);
                                        statement.step();
                                        statement.reset();
                                    }
                                }
                            } catch (Throwable e) {
                                // On failure the statement is closed with the error attached, and
                                // the error then propagates. On success it is closed with null.
                                try {
                                    throw e;
                                } finally {
                                    CloseUtils.closeFinally(statement, e);
                                }
                            }
                            CloseUtils.closeFinally(statement, null);
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        CacheStorage storage = (CacheStorage) this.capturedA;
                        CacheEntry entry = (CacheEntry) this.capturedB;
                        CacheSnapshot snapshot = (CacheSnapshot) o;
                        Object companion = CacheSnapshot.Companion;
                        CacheSettings settings = storage.settings;
                        // The entry's and the snapshot's items are merged by a key selector. The
                        // count and kind come from the entry, and the timestamp is resolved from
                        // the storage, the entry and the snapshot's time.
                        List list = ListUtils.mergeBy(entry.items, snapshot.items, new KeySelector(5));
                        long timestamp = CacheStorage.resolveTimestamp(storage, entry, snapshot.timestamp);
                        CacheKind kind = entry.kind;
                        int count = entry.count;
                        return new CacheSnapshot(count, timestamp, kind, list);
                    }
                case 5:
                    {
                        StateHolder holder = (StateHolder) this.capturedA;
                        View view = (View) this.capturedB;
                        // The view is attached immediately. The returned DisposeAction with case 7
                        // carries the same holder and view.
                        holder.attach(view);
                        return new DisposeAction(7, holder, view);
                    }
                case 6:
                    {
                        OpenedScopesHolder holder = (OpenedScopesHolder) this.capturedA;
                        String scope = (String) this.capturedB;
                        // The scope list is changed under the holder's monitor.
                        synchronized (holder) {
                            holder.scopes.add(scope);
                        }
                        TraceMode mode = TraceConfig.mode;
                        if (TraceConfig.mode == TraceMode.Enabled) {
                            holder.snapshotScopes().size();
                        }
                        return new EmptyDisposeAction(2);
                    }
                case 7:
                    {
                        RouteHolder holder = (RouteHolder) this.capturedA;
                        RouteEntry entry = (RouteEntry) this.capturedB;
                        DbConnection connection = (DbConnection) o;
                        holder.insertAdapter.insert(connection, entry);
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        ConnectionState state = (ConnectionState) this.capturedA;
                        String id = (String) this.capturedB;
                        DbConnection connection = (DbConnection) o;
                        // The statement is closed in finally even if binding or stepping fails.
                        // The result is the count of rows changed, read after the step and before
                        // the close.
                        DbStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                        int changes;
                        try {
                            statement.bindLong(1, StateConverters.toInt(state));
                            statement.bindText(2, id);
                            statement.step();
                            changes = SqlUtils.getChangeCount(connection);
                        } finally {
                            statement.close();
                        }
                        return changes;
                    }
                case 9:
                    {
                        ConfigStore store = (ConfigStore) this.capturedA;
                        ConfigEntry entry = (ConfigEntry) this.capturedB;
                        DbConnection connection = (DbConnection) o;
                        store.insertAdapter.insert(connection, entry);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        OutputHolder output = (OutputHolder) this.capturedA;
                        String id = (String) this.capturedB;
                        DbStatement statement = ((DbConnection) o).prepare("UPDATE workspec SET output=? WHERE id=?");
                        try {
                            OutputHolder defaultOutput = OutputHolder.DEFAULT;
                            // The output is serialized to bytes for the first placeholder, and the
                            // id fills the second.
                            statement.bindBlob(OutputSerializer.toByteArray(output), 1);
                            statement.bindText(2, id);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        WorkEntryDao dao = (WorkEntryDao) this.capturedA;
                        WorkEntry entry = (WorkEntry) this.capturedB;
                        DbConnection connection = (DbConnection) o;
                        dao.insertAdapter.insert(connection, entry);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves invoke without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to an inferred type parameter lets a checked exception be thrown without being
     * declared. This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
