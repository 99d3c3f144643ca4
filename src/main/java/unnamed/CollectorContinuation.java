/*
 * Saves the locals of GetUserCalendarEventsUseCase.loadCalendarEvents while that call is
 * suspended. The fields hold the source and destination collections, the iterator, the counters
 * and the current item. label records where execution picks up again. invokeSuspend stores the
 * resumed value and calls loadCalendarEvents again with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectorContinuation extends ContextualContinuation {

    public CalendarScope calendarScope;
    public JsonHolder2 jsonHolder;
    public Collection source;
    public Iterator iterator;
    public NamedItem2 namedItem;
    public Collection destination;
    public Integer boxedIndex;
    public IndexedValue2 indexedValue;
    public Object item;
    public Flow2 flow;
    public int index;
    public int size;
    public int count;
    public int offset;
    public int position;
    public int step;
    public int total;
    public Object result;
    public final GetUserCalendarEventsUseCase useCase;
    public int label;

    public CollectorContinuation(GetUserCalendarEventsUseCase getUserCalendarEventsUseCase, ContextualContinuation completion) {
        super(completion);
        this.useCase = getUserCalendarEventsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume, so loadCalendarEvents can
        // tell it apart from a first call.
        this.label |= 0x80000000;
        return useCase.loadCalendarEvents(null, this);
    }
}
