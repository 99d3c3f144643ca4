/*
 * Callable that runs a query for one work spec id inside a database transaction and appends the
 * returned list to the caller's collection. It then returns the work database's second lookup for
 * the same id. The appended list is added in place, so the caller sees the new items after call
 * returns.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkDatabaseCallable implements Callable {
    public final WorkOwner owner;
    public final ArrayList collected;
    public final String workSpecId;

    public WorkDatabaseCallable(WorkOwner owner, ArrayList arrayList, String str) {
        this.owner = owner;
        this.collected = arrayList;
        this.workSpecId = str;
    }

    @Override
    public final Object call() {
        WorkDatabase database = this.owner.database;
        String workSpecId = this.workSpecId;
        List dependencies = (List) MapUtils.runInTransaction(database.x().a, true, false, new WorkSpecIdQuery(workSpecId, 16));
        this.collected.addAll(dependencies);
        return database.w().d(workSpecId);
    }
}
