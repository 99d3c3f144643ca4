/*
 * Transforms a CalendarEventsKey inside a two-argument suspend lambda and returns a new key built
 * from it, with no real suspension point. `invoke` calls `create`, which builds a fresh instance
 * carrying the same repository and rule and stores the argument in `getContentFormat`. It then
 * runs `invokeSuspend` on that instance with `Unit`. In both modes the suppressed keys come from
 * `CalendarExportRepository.filterKeys`. The two modes differ only in whether matching entries are
 * also removed from the inserted-id map; the removing mode first logs the matches it finds.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarExportSuppressionCoroutine extends arh implements Function2 {
    /**
     * Set only by `create` on the new instance and read back in `invokeSuspend`, where it is cast
     * to CalendarEventsKey.
     */
    public Object getContentFormat;
    // 0 keeps the inserted ids; any other value drops the ones matching the flight
    public final int componentSize;
    public final CalendarExportRepository getOrCreateRenderer;
    public final FlightIdentityRule getDefaultChannelId;

    public CalendarExportSuppressionCoroutine(final CalendarExportRepository getOrCreateRenderer, final FlightIdentityRule getDefaultChannelId, final d84 continuation, final int componentSize) {
        this.componentSize = componentSize;
        this.getOrCreateRenderer = getOrCreateRenderer;
        this.getDefaultChannelId = getDefaultChannelId;
        super(2, continuation);
    }

    @Override
    public final d84 create(final Object o, final d84 continuation) {
        // The copy's mode is normalised to 0 or 1, so any nonzero value such as 5 becomes 1 and
        // still selects the default branch below.
        switch (this.componentSize) {
            case 0: {
                final CalendarExportSuppressionCoroutine calendarExportSuppressionCoroutine = new CalendarExportSuppressionCoroutine(this.getOrCreateRenderer, this.getDefaultChannelId, continuation, 0);
                calendarExportSuppressionCoroutine.getContentFormat = o;
                return calendarExportSuppressionCoroutine;
            }
            default: {
                final CalendarExportSuppressionCoroutine calendarExportSuppressionCoroutine2 = new CalendarExportSuppressionCoroutine(this.getOrCreateRenderer, this.getDefaultChannelId, continuation, 1);
                calendarExportSuppressionCoroutine2.getContentFormat = o;
                return calendarExportSuppressionCoroutine2;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.componentSize) {
            case 0: {
                final CalendarEventsKey calendarEventsKey = (CalendarEventsKey) o;
                // A new instance is made on every call, so this instance's `getContentFormat` is
                // never overwritten and one lambda can be invoked repeatedly.
                return ((CalendarExportSuppressionCoroutine) this.create(calendarEventsKey, (d84) o2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                final CalendarEventsKey calendarEventsKey2 = (CalendarEventsKey) o;
                return ((CalendarExportSuppressionCoroutine) this.create(calendarEventsKey2, (d84) o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.componentSize) {
            case 0: {
                final CalendarEventsKey calendarEventsKey = (CalendarEventsKey) this.getContentFormat;
                final wa4 suspended = wa4.COROUTINE_SUSPENDED;
                d6f.l0(o);
                // The inserted-id map is passed through unchanged; only the suppressed keys are
                // recomputed.
                return new CalendarEventsKey(calendarEventsKey.insertedIds, CalendarExportRepository.filterKeys(this.getOrCreateRenderer, calendarEventsKey, this.getDefaultChannelId));
            }
            default: {
                final CalendarEventsKey eventsKey = (CalendarEventsKey) this.getContentFormat;
                final wa4 suspended = wa4.COROUTINE_SUSPENDED;
                d6f.l0(o);
                // The identifier appears only in the log line below.
                final String exportKey = this.getDefaultChannelId.identifier();
                final ArrayList removedInsertedKeys = new ArrayList<>();
                // These two passes only collect matching keys for the log message; neither list
                // feeds into the returned key.
                for (Object key : (Iterable) eventsKey.insertedIds.keySet()) {
                    if (this.getDefaultChannelId.matches((String) key)) {
                        removedInsertedKeys.add(key);
                    }
                }
                final ArrayList replacedSuppressedKeys = new ArrayList<>();
                for (Object key : (Iterable) eventsKey.suppressedKeys) {
                    if (this.getDefaultChannelId.matches((String) key)) {
                        replacedSuppressedKeys.add(key);
                    }
                }
                this.getOrCreateRenderer.logger.logMessage("CalendarExportRepositoryImpl suppressFlight. exportKey=" + exportKey + ", removedInsertedKeys=" + removedInsertedKeys + ", replacedSuppressedKeys=" + replacedSuppressedKeys, "CalendarExport");
                final Map insertedIds = eventsKey.insertedIds;
                // A LinkedHashMap keeps the surviving entries in the order the source map iterates
                // them. For example, {A1:x, B2:y} with a rule matching only A1 yields {B2:y}.
                final AbstractMap remainingIds = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) insertedIds.entrySet()) {
                    if (!this.getDefaultChannelId.matches((String) entry.getKey())) {
                        remainingIds.put(entry.getKey(), entry.getValue());
                    }
                }
                return new CalendarEventsKey(remainingIds, CalendarExportRepository.filterKeys(this.getOrCreateRenderer, eventsKey, this.getDefaultChannelId));
            }
        }
    }
}
