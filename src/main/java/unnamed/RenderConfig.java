/*
 * Immutable bundle fixed at construction. It holds a timeout in milliseconds, a Clock, an alert
 * level, a callback, calendar identity info and edit rules.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RenderConfig
{
    public final long timeoutMillis;
    public final Clock timer;
    public final AlertSettings.AlertLevel listener;
    public final Function1 callback;
    public final CalendarIdentityInfo dispatcher;
    public final EditRules scope;

    public RenderConfig(long timeoutMillis, Clock timer, AlertSettings.AlertLevel listener, Callable2 callback, CalendarIdentityInfo dispatcher,
                        EditRules scope)
    {
        this.timeoutMillis = timeoutMillis;
        this.timer = timer;
        this.listener = listener;
        // The constructor accepts a Callable2 but stores it as Function1, so Callable2 has to be
        // assignable to Function1.
        this.callback = callback;
        this.dispatcher = dispatcher;
        this.scope = scope;
    }
}
