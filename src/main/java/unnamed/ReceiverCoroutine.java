/*
 * Runs one of two coroutine bodies, chosen by state, which the constructor used fixes. State 0
 * takes the current CalendarEventsKey and returns a copy: its insertedEvents map drops every key
 * the Callback2 matches and gains the Callback2 identifier mapped to eventId, and the dropped keys
 * are logged. State 1 runs the travel document download handling for eventId and then finishes the
 * broadcast's PendingResult. invoke goes through create and then invokeSuspend, and neither body
 * suspends.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.travel_docs.domain.TravelDocsDownloadReceiver;

public final class ReceiverCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 selects the calendar export body and 1 the download body, in create, invoke and
     * invokeSuspend alike.
     */
    public final int state;
    /**
     * Holds the ExportRepository in state 0 and the Context in state 1.
     */
    public final Object first;
    /**
     * Holds the Callback2 in state 0 and the PendingResult in state 1.
     */
    public final Object second;
    public final long eventId;
    /**
     * Holds the CalendarEventsKey passed to create in state 0, or the TravelDocsDownloadReceiver
     * in state 1.
     */
    public Object value;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // State 0 builds a fresh instance with the same repository, callback and eventId, and
        // stores the argument in value. State 1 copies its own fields into a new instance and
        // ignores the argument.
        switch (this.state) {
            case 0:
                ReceiverCoroutine coroutine = new ReceiverCoroutine((ExportRepository) this.first, (Callback2) this.second, this.eventId, continuation);
                coroutine.value = obj;
                return coroutine;
            default:
                TravelDocsDownloadReceiver receiver = (TravelDocsDownloadReceiver) this.value;
                Context context = (Context) this.first;
                BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) this.second;
                return new ReceiverCoroutine(receiver, context, this.eventId, result, continuation);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                return ((ReceiverCoroutine) create((CalendarEventsKey) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReceiverCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        long j = this.eventId;
        Object obj2 = this.first;
        Object second = this.second;
        switch (i) {
            case 0:
                CalendarEventsKey calendarEventsKey = (CalendarEventsKey) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                ExportRepository exportRepository = (ExportRepository) obj2;
                Logger3 logger = exportRepository.logger;
                Callback2 callback2 = (Callback2) second;
                String strIdentifier = callback2.identifier();
                // This loop only collects the matched keys for the log message; the next loop is
                // what leaves them out.
                Set setKeySet = calendarEventsKey.insertedEvents.keySet();
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : setKeySet) {
                    String it = (String) obj3;
                    if (callback2.matchesId(it)) {
                        arrayList.add(obj3);
                    }
                }
                logger.logMessage("CalendarExportRepositoryImpl saveInsertedEvent. exportKey=" + strIdentifier + ", eventId=" + j + ", replacedKeys=" + arrayList, "CalendarExport");
                Map map = calendarEventsKey.insertedEvents;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Entries the callback does not match are kept, in their original order.
                for (Object obj4 : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj4;
                    String it2 = (String) entry.getKey();
                    if (!callback2.matchesId(it2)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // For example, with insertedEvents {a=1, b=2}, a matched, identifier c and eventId
                // 5, the log shows replacedKeys=[a] and the result holds c=5 and b=2, with
                // suppressedFlightKeys unchanged.
                return new CalendarEventsKey(MapUtils.combine(new Pair(callback2.identifier(), new Long(j)), linkedHashMap), calendarEventsKey.suppressedFlightKeys);
            default:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) second;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // finish runs in finally, so the broadcast result is finished even when
                // handleDownload throws.
                try {
                    TravelDocsDownloadReceiver.handleDownload((TravelDocsDownloadReceiver) this.value, (Context) obj2, j);
                } finally {
                    pendingResult.finish();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Calendar export variant, state 0.
     */
    public ReceiverCoroutine(ExportRepository exportRepository, Callback2 callback2, long j, Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.first = exportRepository;
        this.second = callback2;
        this.eventId = j;
    }

    /**
     * Download variant, state 1; the receiver is kept in value.
     */
    public ReceiverCoroutine(TravelDocsDownloadReceiver travelDocsDownloadReceiver, Context context, long j, BroadcastReceiver.PendingResult pendingResult, Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.value = travelDocsDownloadReceiver;
        this.first = context;
        this.eventId = j;
        this.second = pendingResult;
    }
}
