/*
 * Holds the context and two lists for an import screen, then starts its own background work at
 * construction.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.LazyKt;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ImportViewModel {
    public final Context context;
    public final List pending;
    public final LazyState lazyState;
    public final ArrayList jobs;
    public final List items;

    public ImportViewModel(Context context, EmptyValues items, EmptyValues pending) {
        this.context = context;
        this.items = items;
        this.pending = pending;
        NeverRetryPolicy undispatched = MapUtils.create();
        DispatcherDefaults dispatcherDefaults = DispatcherRegistry.defaultDispatcher;
        // The scope combines the element returned by MapUtils.create() with the main dispatcher.
        ScopeHandle contextScope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(undispatched, MainDispatcher.INSTANCE));
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 23);
        // The CallbackAdapter is run only when lazyState is first read, not here.
        this.lazyState = LazyKt.lazy(callbackAdapter);
        StateFlowKt.MutableStateFlow(StateDefaults.INITIAL);
        new WeakReference<>(null);
        this.jobs = new ArrayList<>();
        // Starts a coroutine on the IO dispatcher as soon as the object is built, so the work
        // begins before any caller uses it.
        BuildersKt.launch(contextScope, DispatcherIo.INSTANCE, CoroutineStart.DEFAULT, new MultiActionCoroutine(5, null, this));
    }
}
