/*
 * Ten coroutine bodies packed into one SuspendLambda and chosen by caseIndex 0–9. invoke calls
 * create for a fresh instance and runs its invokeSuspend, which does the case's work without
 * suspending. The work is counting calendar events, setting a value, mapping keys to models,
 * running a batch, building a state, handling an event or logging a worker state. Cases 0–3 fix
 * both input and arg at construction. Cases 4–9 fix only arg and take input from create's
 * argument.
 */
package unnamed;

import kotlin.ResultKt;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendTask extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final Object arg;
    public Object input;

    /**
     * Used by create for cases 4–9; input is set right after construction.
     */
    public SuspendTask(int caseIndex, Continuation continuation, Object arg) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object input, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // Cases 0–3 copy this.input from the template and ignore the CoroutineScope passed
                // to create, so their input never changes between runs.
                return new SuspendTask((CalendarEventsRepository) this.input, (String) this.arg, continuation, 0);
            case 1:
                return new SuspendTask((ServiceDescriptorPair) this.input, (ValueSetter) this.arg, continuation, 1);
            case 2:
                return new SuspendTask((List) this.input, (Map) this.arg, continuation, 2);
            case 3:
                return new SuspendTask((BatchProcessor) this.input, (List) this.arg, continuation, 3);
            // Cases 4–9 take input from create's argument, the value passed into the lambda.
            case 4: {
                SuspendTask suspendTask = new SuspendTask(4, continuation, (ConfigData) this.arg);
                suspendTask.input = input;
                return suspendTask;
            }
            case 5: {
                SuspendTask suspendTask2 = new SuspendTask(5, continuation, (Function1) this.arg);
                suspendTask2.input = input;
                return suspendTask2;
            }
            case 6: {
                SuspendTask suspendTask3 = new SuspendTask(6, continuation, (SelectionData) this.arg);
                suspendTask3.input = input;
                return suspendTask3;
            }
            case 7: {
                SuspendTask suspendTask4 = new SuspendTask(7, continuation, (ContentData) this.arg);
                suspendTask4.input = input;
                return suspendTask4;
            }
            case 8: {
                SuspendTask suspendTask5 = new SuspendTask(8, continuation, (EventHandler) this.arg);
                suspendTask5.input = input;
                return suspendTask5;
            }
            // The default covers every index other than 0–8 and always rebuilds with 9; for
            // example, a template with index 12 yields an instance with index 9.
            default: {
                SuspendTask suspendTask6 = new SuspendTask(9, continuation, (UUID) this.arg);
                suspendTask6.input = input;
                return suspendTask6;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Each branch only casts obj to the type its case expects, so a wrong type throws
                // ClassCastException before create runs.
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendTask) create((ConfigSnapshot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendTask) create((SwitchState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendTask) create((SelectionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendTask) create((ContentState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTask) create((EventPayload) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask) create((WorkerStateEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Object arg = this.arg;
        switch (caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resume value is a failure. Every case does this
                // first and then returns directly, so none suspends.
                ResultKt.throwOnFailure(result);
                CalendarEventsRepository repository = (CalendarEventsRepository) this.input;
                String selection = (String) arg;
                // Queries only the _id column of calendar events matching the selection string,
                // with no selection arguments; only the row count is used.
                Cursor cursor = repository.context.getContentResolver()
                        .query(CalendarContract.Events.CONTENT_URI, new String[]{"_id"}, selection, null, null);
                int count;
                // A null cursor counts as 0 events.
                if (cursor == null) {
                    count = 0;
                } else {
                    try {
                        count = cursor.getCount();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            qh4.S(cursor, e);
                        }
                    }
                    cursor.close();
                }
                return new Integer(count);
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ServiceDescriptorPair pair = (ServiceDescriptorPair) this.input;
                // A null pair is skipped and the result is still Unit.
                if (pair != null) {
                    ValueSetter setter = (ValueSetter) arg;
                    int flags = ServiceDescriptorConfig.flags;
                    setter.setValue(pair);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Iterable keys = (List) this.input;
                Map map = (Map) arg;
                // Each key is looked up in the map through gzb.c and copied field by field into a
                // new EntryModel, keeping list order; a key listed twice yields two models.
                Collection collection = new ArrayList<>(bd3.o(keys, 10));
                for (String key : (Iterable<String>) keys) {
                    StoredEntry entry = (StoredEntry) gzb.c(map, key);
                    EntryModel model = new EntryModel();
                    model.id = entry.id;
                    model.title = entry.title;
                    model.value = entry.value;
                    collection.add(model);
                }
                return collection;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The result is whatever BatchProcessor.process returns for the arg list.
                return ((BatchProcessor) this.input).process((List) arg);
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Cases 4, 6 and 7 ignore the incoming state and build a fresh one from arg alone.
                return new ConfigSnapshot((ConfigData) arg);
            }
            case 5: {
                SwitchState current = (SwitchState) this.input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The builder starts from the current flag, the arg function may change it, and
                // only enabled on the builder it returns is kept; for example, false plus a
                // function that sets it true gives SwitchState(true).
                SwitchStateBuilder builder = new SwitchStateBuilder(current.enabled);
                boolean enabled = ((SwitchStateBuilder) ((Function1) arg).invoke(builder)).enabled;
                return new SwitchState(enabled);
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return new SelectionState((SelectionData) arg);
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return new ContentState((ContentData) arg);
            }
            case 8: {
                EventPayload payload = (EventPayload) this.input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Passes the handler from arg and the incoming payload to the static
                // EventHandler.handle and returns its result.
                return EventHandler.handle((EventHandler) arg, payload);
            }
            default: {
                WorkerStateEvent event = (WorkerStateEvent) this.input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Object logInstance = DebugLog.INSTANCE;
                UUID uuid = (UUID) arg;
                WorkerState workerState = event.state;
                // Only logs the worker id from arg and the event's state, then returns Unit.
                DebugLog.log("WorkerStateListener observe. id=" + uuid + ", state=" + workerState);
                return Unit.INSTANCE;
            }
        }
    }

    public SuspendTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.input = obj;
        this.arg = obj2;
    }
}
