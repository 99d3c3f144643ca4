/*
 * Collects a map of boolean results, checks whether every value is true, and emits one event
 * carrying that flag to the target controller. The mode given at construction picks the event.
 * Mode 0 emits a PermissionsGrantedEvent. Any other mode first logs the map and then emits a
 * WriteAccessResultEvent.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

public final class AllValuesTrueEmitter implements FlowCollector4
{
    /**
     * Chooses the branch in emit: 0 gives the permissions event, and any other value gives the
     * logged write-access event.
     */
    public final int mode;
    public final SyncCalendarRoot target;
    
    public AllValuesTrueEmitter(final SyncCalendarRoot target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    // Forwards whether every value of the received permission map is true (true for an empty map as well).
    @Override
    public final Object emit(final Object o, final SuspendContinuation continuation) {
        final int mode = this.mode;
        final BaseController target = this.target;
        switch (mode) {
            default: {
                final Map map = (Map)o;
                final Object instance = Logger.instance;
                Logger.log("SyncCalendarVm calendar write access request result=" + map);
                final Iterable iterable = map.values();
                boolean allGranted = true;
                // Iteration stops at the first false value. For example, {a=true, b=false} stops
                // at b and yields false, while {a=true} runs to the end and keeps true.
                if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                    final Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        // Each value is cast to Boolean and unboxed, so a non-Boolean value throws
                        // ClassCastException and a null value throws NullPointerException.
                        if (!(Boolean)iterator.next()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                target.emit(new WriteAccessResultEvent(allGranted));
                return Unit.INSTANCE;
            }
            case 0: {
                final Iterable iterable = ((Map)o).values();
                boolean allGranted = true;
                if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                    final Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        if (!(Boolean)iterator.next()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                target.emit(new PermissionsGrantedEvent(allGranted));
                return Unit.INSTANCE;
            }
        }
    }
}
