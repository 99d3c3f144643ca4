package unnamed

// Wraps the chosen calendar mode into a mode change event for the action.
public class BuilderAdapter(private val action: (CalendarEvent.ModeChanged) -> Unit) : Function1<CalendarMode, Unit> {
    /**
     * Every mode choice is forwarded as an event, including repeats of the current mode.
     */
    override fun invoke(p1: CalendarMode) {
        action(CalendarEvent.ModeChanged(p1))
    }
}
