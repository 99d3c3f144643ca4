/*
 * CalendarAction with no members and one shared INSTANCE.
 */
package unnamed;

public final class DefaultCalendarAction implements CalendarAction {

    public static final DefaultCalendarAction INSTANCE = new DefaultCalendarAction();
}
