/*
 * Groups reflective observer methods by lifecycle event and calls them on a receiver. The
 * constructor turns a method-to-event map into an event-to-list map. invokeObservers calls each
 * method in one such list, passing as many of owner and event as the method declares.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry2 {
    public final HashMap observerMethods;
    public final HashMap observersByType;

    public ObserverRegistry2(HashMap observerMethods) {
        this.observerMethods = observerMethods;
        this.observersByType = new HashMap();

        // Methods that share an event end up in one list, in the map's iteration order.
        for (Map.Entry mapEntry : (Set<Map.Entry>) observerMethods.entrySet()) {
            LifecycleEvent objType = (LifecycleEvent) mapEntry.getValue();
            List eventObservers = (List) this.observersByType.get(objType);

            if (eventObservers == null) {
                eventObservers = new ArrayList();
                this.observersByType.put(objType, eventObservers);
            }

            eventObservers.add((ObserverMethod) mapEntry.getKey());
        }
    }

    /**
     * A null list does nothing.
     */
    public static void invokeObservers(List observers, LifecycleOwner target, LifecycleEvent event, Object receiver) {
        if (observers != null) {
            // Iterate newest-to-oldest
            for (int i = observers.size() - 1; i >= 0; i--) {
                ObserverMethod observer = (ObserverMethod) observers.get(i);
                Method method = observer.method;

                try {
                    // A paramCount other than 0, 1 or 2 matches no case, so that method is
                    // skipped.
                    switch (observer.paramCount) {
                        case 0: // no arguments
                            method.invoke(receiver, null);
                            break;
                        case 1: // owner
                            method.invoke(receiver, target);
                            break;
                        case 2: // owner and event
                            method.invoke(receiver, target, event);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // The cause is the exception the method itself threw, and the first failure
                    // stops the loop.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
