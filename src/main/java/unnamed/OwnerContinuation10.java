/*
 * Suspension state for MigrateCalendarSyncSettingsUseCase.migrateSettings. Resuming stores the
 * result, sets the sign bit of label and re-enters migrateSettings with this object, so it
 * continues from its saved step.
 */
package unnamed;

public final class OwnerContinuation10 extends ContinuationBase {
    public int intState;
    public PendingValue pendingValue;
    public final MigrateCalendarSyncSettingsUseCase owner;
    public Object result;
    public int label;

    public OwnerContinuation10(MigrateCalendarSyncSettingsUseCase migrateCalendarSyncSettingsUseCase, ContinuationBase continuation) {
        super(continuation);
        this.owner = migrateCalendarSyncSettingsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.migrateSettings(this);
    }
}
