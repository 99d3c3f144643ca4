/*
 * One Function1 class whose behavior is picked by the kind fixed at construction. invoke casts its
 * argument to the type that kind expects and returns a result, or Unit for branches that only have
 * side effects. The branches adjust a layer scope, scale integers, wrap a sequence and read
 * corners of a CellRange. Others clear a table, map query rows into ConfigEntry objects, or return
 * a constant. A wrong argument type surfaces as a ClassCastException. Every Throwable passes
 * through sneakyThrow, so checked exceptions from the database calls escape unchanged without a
 * throws clause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class LambdaDispatcher3 implements Function1 {
    /**
     * Selects the branch in invoke; any kind outside 0 to 16 falls to the default branch.
     */
    public final int kind;

    public LambdaDispatcher3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        // The try covers the whole switch, so any Throwable, checked or not, is rethrown unchanged
        // by sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    // The argument is cast to MarkerListener and then to LayerScopeImpl. Both
                    // casts must hold, or a ClassCastException is thrown before setMode runs.
                    MarkerListener googlemap = (MarkerListener) it;
                    LayerScopeImpl layerScope = (LayerScopeImpl) googlemap;
                    layerScope.setMode(1);
                    return Unit.INSTANCE;
                }
                case 1: {
                    MarkerListener googlemap = (MarkerListener) it;
                    LayerScopeImpl layerScope = (LayerScopeImpl) googlemap;
                    // Scales both axes by the same factor, 1.3, and sets the transform origin
                    // built from (1.0, 1.0).
                    layerScope.setScaleX(1.3f);
                    layerScope.setScaleY(1.3f);
                    layerScope.setTransformOrigin(ComposeRenderer.origin(1.0f, 1.0f));
                    return Unit.INSTANCE;
                }
                case 2:
                    // The result is autoboxed and int overflow wraps. For example, 7 gives 70, but
                    // 300000000 gives -1294967296.
                    return ((Integer) it).intValue() * 10;
                case 3: {
                    int intValue = (Integer) it;
                    // Pairs the shared default steps with a transform built from the argument. A
                    // new LimitedSequence is returned on every call.
                    Sequence steps = StatsMapper.defaultPriceSteps;
                    IntTransform transform = new IntTransform(intValue, 3);
                    return new LimitedSequence(steps, transform);
                }
                case 4: {
                    CellRange range = (CellRange) it;
                    CellCompanion companion = Grid.Cell.Companion;
                    // Cases 4 to 7 normalize a range whose start and end may be in either order.
                    // For start (5,2) and end (1,7), they return 1, 2, 5 and 7.
                    return Math.min(range.start.x, range.end.x);
                }
                case 5: {
                    CellRange range = (CellRange) it;
                    CellCompanion companion = Grid.Cell.Companion;
                    return Math.min(range.start.y, range.end.y);
                }
                case 6: {
                    CellRange range = (CellRange) it;
                    CellCompanion companion = Grid.Cell.Companion;
                    return Math.max(range.start.x, range.end.x);
                }
                case 7: {
                    CellRange range = (CellRange) it;
                    CellCompanion companion = Grid.Cell.Companion;
                    return Math.max(range.start.y, range.end.y);
                }
                case 8:
                    // Cases 8 to 11 return the raw coordinates without ordering, so the same range
                    // gives 5, 2, 1 and 7.
                    return ((CellRange) it).start.x;
                case 9:
                    return ((CellRange) it).start.y;
                case 10:
                    return ((CellRange) it).end.x;
                case 11:
                    return ((CellRange) it).end.y;
                case 12: {
                    DatabaseHandle _connection = (DatabaseHandle) it;
                    // Deletes every row of user_trips_table in a single step and returns no row
                    // count. The statement is closed in finally even if step throws.
                    final DatabaseCursor _stmt = _connection.prepare("DELETE FROM user_trips_table");
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    MeasureContext measureScope = (MeasureContext) it;
                    // Kinds 13 and 14 only cast the argument and return Unit, so an argument that
                    // is not a MeasureContext throws.
                    return Unit.INSTANCE;
                }
                case 14: {
                    MeasureContext measureScope2 = (MeasureContext) it;
                    return Unit.INSTANCE;
                }
                case 15:
                    // Returns the simple name of the argument's runtime class. For example, an
                    // instance of a nested class Foo.Bar yields "Bar".
                    return ((NamedType) it).getClass().getSimpleName();
                case 16: {
                    DatabaseHandle _connection = (DatabaseHandle) it;
                    // Selects rows with state 0 whose schedule_requested_at is not -1, and maps
                    // each one into a ConfigEntry. A query with no matching rows returns an empty
                    // list.
                    final DatabaseCursor _stmt = _connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                    ArrayList list;
                    try {
                        // Column positions are resolved by name once, before the loop, so the row
                        // reads do not depend on the column order that SELECT * returns.
                        final int _columnIndexOfId = CameraState2.columnIndex(_stmt, "id");
                        final int _columnIndexOfState = CameraState2.columnIndex(_stmt, "state");
                        final int _columnIndexOfWorkerClassName = CameraState2.columnIndex(_stmt, "worker_class_name");
                        final int _columnIndexOfInputMergerClassName = CameraState2.columnIndex(_stmt, "input_merger_class_name");
                        final int _columnIndexOfInput = CameraState2.columnIndex(_stmt, "input");
                        final int _columnIndexOfOutput = CameraState2.columnIndex(_stmt, "output");
                        final int _columnIndexOfInitialDelay = CameraState2.columnIndex(_stmt, "initial_delay");
                        final int _columnIndexOfIntervalDuration = CameraState2.columnIndex(_stmt, "interval_duration");
                        final int _columnIndexOfFlexDuration = CameraState2.columnIndex(_stmt, "flex_duration");
                        final int _columnIndexOfRunAttemptCount = CameraState2.columnIndex(_stmt, "run_attempt_count");
                        final int _columnIndexOfBackoffPolicy = CameraState2.columnIndex(_stmt, "backoff_policy");
                        final int _columnIndexOfBackoffDelayDuration = CameraState2.columnIndex(_stmt, "backoff_delay_duration");
                        final int _columnIndexOfLastEnqueueTime = CameraState2.columnIndex(_stmt, "last_enqueue_time");
                        final int _columnIndexOfMinimumRetentionDuration = CameraState2.columnIndex(_stmt, "minimum_retention_duration");
                        final int _columnIndexOfScheduleRequestedAt = CameraState2.columnIndex(_stmt, "schedule_requested_at");
                        final int _columnIndexOfRunInForeground = CameraState2.columnIndex(_stmt, "run_in_foreground");
                        final int _columnIndexOfOutOfQuotaPolicy = CameraState2.columnIndex(_stmt, "out_of_quota_policy");
                        final int _columnIndexOfPeriodCount = CameraState2.columnIndex(_stmt, "period_count");
                        final int _columnIndexOfGeneration = CameraState2.columnIndex(_stmt, "generation");
                        final int _columnIndexOfNextScheduleTimeOverride = CameraState2.columnIndex(_stmt, "next_schedule_time_override");
                        final int _columnIndexOfNextScheduleTimeOverrideGeneration = CameraState2.columnIndex(_stmt, "next_schedule_time_override_generation");
                        final int _columnIndexOfStopReason = CameraState2.columnIndex(_stmt, "stop_reason");
                        final int _columnIndexOfTraceTag = CameraState2.columnIndex(_stmt, "trace_tag");
                        final int _columnIndexOfBackoffOnSystemInterruptions = CameraState2.columnIndex(_stmt, "backoff_on_system_interruptions");
                        final int _columnIndexOfRequiredNetworkType = CameraState2.columnIndex(_stmt, "required_network_type");
                        final int _columnIndexOfRequiredNetworkRequest = CameraState2.columnIndex(_stmt, "required_network_request");
                        final int _columnIndexOfRequiresCharging = CameraState2.columnIndex(_stmt, "requires_charging");
                        final int _columnIndexOfRequiresDeviceIdle = CameraState2.columnIndex(_stmt, "requires_device_idle");
                        final int _columnIndexOfRequiresBatteryNotLow = CameraState2.columnIndex(_stmt, "requires_battery_not_low");
                        final int _columnIndexOfRequiresStorageNotLow = CameraState2.columnIndex(_stmt, "requires_storage_not_low");
                        final int _columnIndexOfTriggerContentUpdateDelay = CameraState2.columnIndex(_stmt, "trigger_content_update_delay");
                        final int _columnIndexOfTriggerMaxContentDelay = CameraState2.columnIndex(_stmt, "trigger_max_content_delay");
                        final int _columnIndexOfContentUriTriggers = CameraState2.columnIndex(_stmt, "content_uri_triggers");
                        list = new ArrayList<>();
                        // Each step() advances one row; the loop ends when step() returns false
                        // after the last row.
                        while (_stmt.step()) {
                            final String _tmpId = _stmt.getText(_columnIndexOfId);
                            // Integer-coded columns are read as long, narrowed to int by the cast,
                            // and then mapped to enum values through MapUtils.
                            final ConnectionState _tmpState = MapUtils.intToState((int) _stmt.getLong(_columnIndexOfState));
                            final String _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName);
                            final String _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName);
                            final byte[] _tmpInputBlob = _stmt.getBlob(_columnIndexOfInput);
                            final WorkData _tmpDefaultData = WorkData.DEFAULT;
                            final WorkData _tmpInput = MiscUtils.dataFromBytes(_tmpInputBlob);
                            final WorkData _tmpOutput = MiscUtils.dataFromBytes(_stmt.getBlob(_columnIndexOfOutput));
                            final long _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay);
                            final long _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration);
                            final long _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration);
                            final int _tmpRunAttemptCount = (int) _stmt.getLong(_columnIndexOfRunAttemptCount);
                            final BackoffMode _tmpBackoffPolicy = MapUtils.intToBackoffMode((int) _stmt.getLong(_columnIndexOfBackoffPolicy));
                            final long _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration);
                            final long _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime);
                            final long _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                            final long _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt);
                            // Flag columns are stored as integers: any non-zero value is true and
                            // 0 is false, so 1 or 2 both give true.
                            final boolean _tmpRunInForeground = (int) _stmt.getLong(_columnIndexOfRunInForeground) != 0;
                            final QuotaPolicy _tmpOutOfQuotaPolicy = MapUtils.intToQuotaPolicy((int) _stmt.getLong(_columnIndexOfOutOfQuotaPolicy));
                            final int _tmpPeriodCount = (int) _stmt.getLong(_columnIndexOfPeriodCount);
                            final int _tmpGeneration = (int) _stmt.getLong(_columnIndexOfGeneration);
                            final long _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                            final int _tmpNextScheduleTimeOverrideGeneration = (int) _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration);
                            final int _tmpStopReason = (int) _stmt.getLong(_columnIndexOfStopReason);
                            // trace_tag is nullable, so the null check comes before getText, and a
                            // SQL NULL becomes a Java null.
                            final boolean _tmpTraceTagIsNull = _stmt.isNull(_columnIndexOfTraceTag);
                            Boolean _tmpBackoffOnSystemInterruptions = null;
                            final String _tmpTraceTag = _tmpTraceTagIsNull ? null : _stmt.getText(_columnIndexOfTraceTag);
                            Number _tmp_2;
                            // This column has three states: SQL NULL stays a null Boolean, 0
                            // becomes false, and any other value becomes true.
                            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = (int) _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions);
                            }
                            if (_tmp_2 != null) {
                                _tmpBackoffOnSystemInterruptions = _tmp_2.intValue() != 0;
                            }
                            final NetworkTypeValue _tmpRequiredNetworkType = MapUtils.intToNetworkType((int) _stmt.getLong(_columnIndexOfRequiredNetworkType));
                            // The network request and the URI trigger set are stored as blobs and
                            // decoded by MapUtils.
                            final NetworkRequestHolder _tmpRequiredNetworkRequest = MapUtils.bytesToNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest));
                            final boolean _tmpRequiresCharging = (int) _stmt.getLong(_columnIndexOfRequiresCharging) != 0;
                            final boolean _tmpRequiresDeviceIdle = (int) _stmt.getLong(_columnIndexOfRequiresDeviceIdle) != 0;
                            final boolean _tmpRequiresBatteryNotLow = (int) _stmt.getLong(_columnIndexOfRequiresBatteryNotLow) != 0;
                            final boolean _tmpRequiresStorageNotLow = (int) _stmt.getLong(_columnIndexOfRequiresStorageNotLow) != 0;
                            final long _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
                            final long _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
                            final LinkedHashSet _tmpContentUriTriggers = MapUtils.bytesToUriTriggers(_stmt.getBlob(_columnIndexOfContentUriTriggers));
                            // Nine constraint values are bundled into one WorkConstraints, which
                            // is passed to ConfigEntry in their place.
                            final WorkConstraints _tmpConstraints = new WorkConstraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                            // The arguments must follow ConfigEntry's constructor order. Several
                            // adjacent long and int arguments would still compile if swapped.
                            list.add(new ConfigEntry(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions));
                        }
                    } finally {
                        // Closes the statement whether the loop finishes or a read throws; on a
                        // throw, the list built so far is never returned.
                        _stmt.close();
                    }
                    return list;
                }
                default: {
                    // The default branch casts to FilterTarget, so a wrong type throws; otherwise
                    // it accepts every argument by returning TRUE.
                    FilterTarget target = (FilterTarget) it;
                    return Boolean.TRUE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
