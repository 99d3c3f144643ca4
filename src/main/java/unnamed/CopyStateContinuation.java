/*
 * Two-argument suspend lambda that replaces an incoming ExportCalendarsDto with a new one built
 * from the captured CalendarExportInfo. invoke first copies the lambda through create, which
 * stores the DTO in value, then runs invokeSuspend on that copy, which returns its result directly
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CopyStateContinuation extends SuspendLambda implements Function2 {
    /**
     * Holds the DTO given as the first invoke argument; only the copy made by create has it set.
     */
    public Object value;
    public final CalendarExportInfo source;

    public CopyStateContinuation(CalendarExportInfo calendarExportInfo, Continuation continuation) {
        super(2, continuation);
        this.source = calendarExportInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CopyStateContinuation copyStateContinuation = new CopyStateContinuation(this.source, continuation);
        copyStateContinuation.value = obj;
        return copyStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyStateContinuation) create((ExportCalendarsDto) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExportCalendarsDto exportCalendarsDto = (ExportCalendarsDto) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        CalendarExportInfo calendarExportInfo = this.source;
        // Only the source's id, display name, account name and account type are copied; nothing
        // from the incoming DTO is carried over.
        ExportCalendarsDto.CalendarDto calendarDto = new ExportCalendarsDto.CalendarDto(calendarExportInfo.id, calendarExportInfo.displayName, calendarExportInfo.accountName, calendarExportInfo.accountType);
        // getClass serves only as a null check: a null incoming DTO throws NullPointerException
        // here.
        exportCalendarsDto.getClass();
        return new ExportCalendarsDto(calendarDto);
    }
}
