/*
 * Continuation for the use case's migrateCalendar call. It keeps the use case and a
 * CalendarExportInfo slot across suspension, and on resume it stores the result and calls
 * migrateCalendar again with itself.
 */
package unnamed;

public final class ProcessContinuation4 extends ContextualContinuation {
    public int label;
    public final MigrateCalendarSyncSettingsUseCase owner;
    public CalendarExportInfo state;
    public Object result;

    public ProcessContinuation4(MigrateCalendarSyncSettingsUseCase useCase, ContextualContinuation continuation) {
        super(continuation);
        this.owner = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this as a resumed frame rather than a fresh call.
        this.label |= 0x80000000;
        return this.owner.migrateCalendar(null, this);
    }
}
