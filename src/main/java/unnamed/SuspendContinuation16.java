/*
 * Keeps the local variables of AddFlightToUserCalendarUseCase.updateExistingEvents between
 * suspensions. On resumption it re-enters that method with itself as the continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendContinuation16 extends f84 {

    public FlightTimeInfo flightInfo;
    public List items;
    public Iterator iterator;
    public int index;
    public long savedValue;
    public Object result;
    public int labelBits;
    public final AddFlightToUserCalendarUseCase owner;

    public SuspendContinuation16(AddFlightToUserCalendarUseCase owner, f84 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of labelBits is set before re-entering. This lets the call tell a resumption
        // apart from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;

        return this.owner.updateExistingEvents(null, 0, null, this);
    }
}
