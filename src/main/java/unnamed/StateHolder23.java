/*
 * Subtype of InstrumentationUtils that holds one CalendarExportRepository reference, set once at
 * construction.
 */
package unnamed;

public final class StateHolder23 extends InstrumentationUtils {

    public final CalendarExportRepository state;

    public StateHolder23(CalendarExportRepository state) {
        super();
        this.state = state;
    }
}
