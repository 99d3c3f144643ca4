/*
 * Base for view models that own a message sink. The constructor attaches the sink to this view
 * model's scope context plus the default dispatcher and a SinkCollector bound to this instance. It
 * then launches two background CollectLambda2 jobs, variants 0 and 1. emit forwards values into
 * the sink, and subclasses supply process.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseController extends BaseViewModel {
    public final Handle2 sink;
    
    public BaseController(final ViewState viewStateBase, final FlightDetailsState flightDetailsState, final Handle2 sink) {
        super(viewStateBase, flightDetailsState);
        this.sink = sink;
        // The collector is built before the sink is attached because it is passed inside the
        // combined context given to attach.
        final SinkCollector collectLambda1 = new SinkCollector(this);
        final ScopeContext scopeContext = ThemeAccess.getScopeContext(this);
        ((ThemeProvider)flightDetailsState.themeProvider).getClass();
        sink.attach(CoroutineLauncher.plus(CoroutineLauncher.plus(scopeContext, DispatcherDefaults.dispatcher), collectLambda1));
        this.launchInBackground(new CollectLambda2(this, null, 0));
        this.launchInBackground(new CollectLambda2(this, null, 1));
    }
    
    public final void emit(final Object o) {
        this.sink.send(o);
    }
    
    public abstract Object process(final Continuation p0, final Object p1);
}
