/*
 * Controller that reacts to two event types through the executor's dispatcher: a DismissEvent
 * sends false via FlowUtils.send, and a ShareEvent dispatches a ListPairSplitter together with a
 * ShareCommand carrying freshly extracted share data. Any other event throws
 * NoWhenBranchMatchedException. Each path returns COROUTINE_SUSPENDED while the dispatcher call is
 * suspended and Unit otherwise.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncWorker extends BaseController {
    public final ShareExtractor shareExtractor;
    public final ActionReducer reducer;

    public SyncWorker(AnalyticsTracker2 executor, BindModel bindModel, DismissBus dismissBus, ShareExtractor shareExtractor) {
        // Starts from DismissBus.initialState(); the dismissBus argument itself is not stored.
        super(DismissBus.initialState(), executor, bindModel);
        this.shareExtractor = shareExtractor;
        this.reducer = new ActionReducer(21);
    }

    @Override
    public final Object process(Continuation continuation, Object result) {
        DataSource event = (DataSource) result;
        if (event instanceof DismissEvent) {
            AnalyticsTracker2 executor = this.executor;
            Object coroutineScope = FlowUtils.send(executor.dispatcher, false, continuation);
            return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
        }
        if (!(event instanceof ShareEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        AnalyticsTracker2 executor2 = this.executor;
        // shareExtractor.extract() runs on each ShareEvent, so every command carries the value
        // extracted at that moment.
        Object launch = executor2.dispatcher.dispatchAll(new ResultFactory[]{new ListPairSplitter(false), new ShareCommand(this.shareExtractor.extract(), true)}, continuation);
        if (launch != CoroutineSingletons.COROUTINE_SUSPENDED) {
            launch = Unit.INSTANCE;
        }
        return launch == CoroutineSingletons.COROUTINE_SUSPENDED ? launch : Unit.INSTANCE;
    }

}
