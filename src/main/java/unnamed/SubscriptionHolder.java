/*
 * Creates an InvalidationTracker over the given database helper, maps and table names. It ties the
 * tracker's reporting to this holder through a function reference named notifyInvalidatedObservers
 * taking a Set, plus two InvalidatedCallback instances. awaitInvalidation suspends on the
 * tracker's invalidation run. observers, lock and monitor are created here for that shared
 * handling.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubscriptionHolder {

    public final SupportSQLiteOpenHelper database;

    public final InvalidationTracker tracker;

    public final LinkedHashMap observers;

    public final ReentrantLock lock;

    public final InvalidatedCallback invalidatedCallback;

    public final ProviderFactory8 transactionState;

    public final Object monitor;

    public SubscriptionHolder(SupportSQLiteOpenHelper sQLiteOpenHelper, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String... tableNames) {
        this.database = sQLiteOpenHelper;
        // Both maps and the table names go to the tracker unchanged. The tracker runs on the
        // helper's queryExecutor and reports through the function reference bound to this
        // instance.
        this.tracker = new InvalidationTracker(sQLiteOpenHelper, linkedHashMap, linkedHashMap2, tableNames, sQLiteOpenHelper.queryExecutor, new FunctionReference(1, this, SubscriptionHolder.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 13));
        this.observers = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.invalidatedCallback = new InvalidatedCallback(this, 0);
        this.transactionState = new ProviderFactory8(this);
        Collections.newSetFromMap(new IdentityHashMap());
        this.monitor = new Object();
        // Assigned as the last step of the constructor, so the tracker has no observer callback
        // before then.
        this.tracker.observerCallback = new InvalidatedCallback(this, 1);
    }

    public final Object awaitInvalidation(SuspendLambda suspendLambda) {
        Object objRunInvalidation = this.tracker.runInvalidation(suspendLambda);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result is
        // reported as Unit.
        return objRunInvalidation == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunInvalidation : Unit.INSTANCE;
    }
}
