/*
 * One Function1 class that holds a stored long and runs a different body for each kind, casting
 * its argument to the type that body expects. Kinds 0 to 9 build modifiers, store a cursor,
 * compare ids, measure, or delete a trip row. Every other kind, including negative ones, falls to
 * the default query over the workspec table. Passing the wrong argument type for the chosen kind
 * fails with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function carrying a long argument; {@code kind} selects which body runs.
 */
public final class WorkQueryFunction implements Function1 {
    /**
     * Fixed at construction; it chooses the branch in invoke, and any value outside 0 to 9 runs
     * the default branch.
     */
    public final int kind;
    /**
     * The long each branch applies: an id to compare or delete, an argument to pass along, or the
     * lower bound on last_enqueue_time.
     */
    public final long value;

    public WorkQueryFunction(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object self) {
        switch (kind) {
            case 0: {
                final DensityHolder ctx = (DensityHolder) self;
                // width is packed into the high 32 bits of the size
                final float halfWidth = Float.intBitsToFloat((int) (ctx.densityProvider.packedSize() >> 32)) / 2.0f;
                // The same half width sizes the bitmap and is passed to the modifier, together
                // with value wrapped in an ArgHolder.
                final BitmapHolder2 bitmap = BitmapUtils.createBitmap(ctx, halfWidth);
                return ctx.createModifier(new ScaledBitmapModifier(
                        halfWidth, bitmap, new ArgHolder(5, value)));
            }
            // Stores a Middle-button cursor selection handle carrying value under
            // ActionKeys.CURSOR, then returns Unit.
            case 1: {
                ((ScreenStore) self).set(ActionKeys.CURSOR,
                        new SelectionHandleInfo(
                                CursorKind.Cursor,
                                value,
                                MouseButton.Middle,
                                true));
                return Unit.INSTANCE;
            }
            case 2: {
                // True only when the airport id equals value exactly.
                return ((Airport2) self).id == value;
            }
            case 3: {
                return BaseEvent.matches((FlightDetailsInfo) self, value);
            }
            case 4: {
                return ((Measurable) self).measureWith(value);
            }
            case 5: {
                // Returns true as soon as any trip item's info.id equals value. For ids [3, 7] and
                // value 7, the loop stops at the second item. An empty list returns false without
                // iterating.
                final List list = ((TripPurposeType) self).values.getValues();
                if (list.isEmpty()) {
                    return false;
                }

                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final TripItem item = (TripItem) iterator.next();
                    if (item.info.id == value) return true;
                }
                return false;
            }
        case 6: {
            // Single-item form of the kind 5 check.
            return ((TripItem) self).info.id == value;
        }
        case 7: {
            final DensityHolder ctx = (DensityHolder) self;
            // The spacing modifier receives the current density and value.
            return ctx.createModifier(new SpacingModifier(ctx.getDensity() * 1, value));
        }
        case 8: {
            ((Float) self).floatValue();
            return new SolidColor(value);
        }
        case 9: {
            // Deletes the user_trips_table row whose id equals value. If no row matches, nothing
            // is deleted and Unit is still returned.
            final SQLiteStatement stmt = ((SQLiteConnection) self)
                    .prepare("DELETE FROM user_trips_table WHERE id = ?");
            try {
                stmt.bindLong(1, value);
                stmt.step();
            } finally {
                // The finally block closes the statement even when binding or step throws.
                stmt.close();
            }
            return Unit.INSTANCE;
        }
        default: {
            // Loads work records enqueued at or after value whose state is 2, 3 or 5, newest
            // first, into a list of Progress objects.
            final SQLiteStatement stmt = ((SQLiteConnection) self)
                    .prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
            try {
                stmt.bindLong(1, value);
                // Column positions are resolved once by name before stepping, so every row is read
                // by index rather than by looking the names up again.
                int columnIndex = ViewportStatus.getColumnIndex(stmt, "id");
                int columnIndex2 = ViewportStatus.getColumnIndex(stmt, "state");
                int columnIndex3 = ViewportStatus.getColumnIndex(stmt, "worker_class_name");
                int columnIndex4 = ViewportStatus.getColumnIndex(stmt, "input_merger_class_name");
                int columnIndex5 = ViewportStatus.getColumnIndex(stmt, "input");
                int columnIndex6 = ViewportStatus.getColumnIndex(stmt, "output");
                int columnIndex7 = ViewportStatus.getColumnIndex(stmt, "initial_delay");
                int columnIndex8 = ViewportStatus.getColumnIndex(stmt, "interval_duration");
                int columnIndex9 = ViewportStatus.getColumnIndex(stmt, "flex_duration");
                int columnIndex10 = ViewportStatus.getColumnIndex(stmt, "run_attempt_count");
                int columnIndex11 = ViewportStatus.getColumnIndex(stmt, "backoff_policy");
                int columnIndex12 = ViewportStatus.getColumnIndex(stmt, "backoff_delay_duration");
                int columnIndex13 = ViewportStatus.getColumnIndex(stmt, "last_enqueue_time");
                int columnIndex14 = ViewportStatus.getColumnIndex(stmt, "minimum_retention_duration");
                int columnIndex15 = ViewportStatus.getColumnIndex(stmt, "schedule_requested_at");
                int columnIndex16 = ViewportStatus.getColumnIndex(stmt, "run_in_foreground");
                int columnIndex17 = ViewportStatus.getColumnIndex(stmt, "out_of_quota_policy");
                int columnIndex18 = ViewportStatus.getColumnIndex(stmt, "period_count");
                int columnIndex19 = ViewportStatus.getColumnIndex(stmt, "generation");
                int columnIndex20 = ViewportStatus.getColumnIndex(stmt, "next_schedule_time_override");
                int columnIndex21 = ViewportStatus.getColumnIndex(stmt, "next_schedule_time_override_generation");
                int columnIndex22 = ViewportStatus.getColumnIndex(stmt, "stop_reason");
                int columnIndex23 = ViewportStatus.getColumnIndex(stmt, "trace_tag");
                int columnIndex24 = ViewportStatus.getColumnIndex(stmt, "backoff_on_system_interruptions");
                int columnIndex25 = ViewportStatus.getColumnIndex(stmt, "required_network_type");
                int columnIndex26 = ViewportStatus.getColumnIndex(stmt, "required_network_request");
                int columnIndex27 = ViewportStatus.getColumnIndex(stmt, "requires_charging");
                int columnIndex28 = ViewportStatus.getColumnIndex(stmt, "requires_device_idle");
                int columnIndex29 = ViewportStatus.getColumnIndex(stmt, "requires_battery_not_low");
                int columnIndex30 = ViewportStatus.getColumnIndex(stmt, "requires_storage_not_low");
                int columnIndex31 = ViewportStatus.getColumnIndex(stmt, "trigger_content_update_delay");
                int columnIndex32 = ViewportStatus.getColumnIndex(stmt, "trigger_max_content_delay");
                int columnIndex33 = ViewportStatus.getColumnIndex(stmt, "content_uri_triggers");
                ArrayList arrayList = new ArrayList();
                // Each step advances to the next row and false ends the loop, so a query with no
                // rows yields an empty list.
                while (stmt.step()) {
                    String text = stmt.getText(columnIndex);
                    // Integer codes for state, backoff policy, quota policy and network type are
                    // mapped to their types through ViewUtils helpers.
                    ConnectionState work = ViewUtils.toState((int) stmt.getLong(columnIndex2));
                    String text2 = stmt.getText(columnIndex3);
                    String text3 = stmt.getText(columnIndex4);
                    byte[] blob = stmt.getBlob(columnIndex5);
                    WorkData workData = WorkData.EMPTY;
                    // The input and output blobs are turned into WorkData by
                    // ResultUtils.fromBytes.
                    WorkData fromBytes = ResultUtils.fromBytes(blob);
                    WorkData fromBytes2 = ResultUtils.fromBytes(stmt.getBlob(columnIndex6));
                    long j = stmt.getLong(columnIndex7);
                    long j2 = stmt.getLong(columnIndex8);
                    long j3 = stmt.getLong(columnIndex9);
                    // Counts stored as long are narrowed with an int cast, which keeps only the
                    // low 32 bits.
                    int i = (int) stmt.getLong(columnIndex10);
                    BackoffPolicy fromType = ViewUtils.toBackoffPolicy((int) stmt.getLong(columnIndex11));
                    long j4 = stmt.getLong(columnIndex12);
                    long j5 = stmt.getLong(columnIndex13);
                    long j6 = stmt.getLong(columnIndex14);
                    long j7 = stmt.getLong(columnIndex15);
                    // Boolean columns are stored as integers, and any non-zero value is true: 0
                    // gives false, while 1 or 2 give true.
                    boolean runInForeground = (int) stmt.getLong(columnIndex16) != 0;
                    OutOfQuotaPolicy outOfQuotaPolicy = ViewUtils.toOutOfQuotaPolicy((int) stmt.getLong(columnIndex17));
                    int i2 = (int) stmt.getLong(columnIndex18);
                    int i3 = (int) stmt.getLong(columnIndex19);
                    long j8 = stmt.getLong(columnIndex20);
                    int i4 = (int) stmt.getLong(columnIndex21);
                    int i5 = (int) stmt.getLong(columnIndex22);
                    Boolean bool = null;
                    // trace_tag and backoff_on_system_interruptions may be NULL. isNull is checked
                    // first so they map to null rather than a default, which gives the flag three
                    // outcomes: null, false or true.
                    String str = stmt.isNull(columnIndex23) ? null : stmt.getText(columnIndex23);
                    Integer valueOf = stmt.isNull(columnIndex24) ? null : (int) stmt.getLong(columnIndex24);
                    if (valueOf != null) {
                        bool = valueOf.intValue() != 0;
                    }
                    NetworkType networkType = ViewUtils.toNetworkType((int) stmt.getLong(columnIndex25));
                    NetworkRequestHolder networkRequest = ViewUtils.toNetworkRequest(stmt.getBlob(columnIndex26));
                    // The constraint columns are gathered into one Constraints object, with the
                    // network request and the content URI triggers decoded from blobs.
                    Constraints constraints = new Constraints(networkRequest, networkType, (int) stmt.getLong(columnIndex27) != 0, (int) stmt.getLong(columnIndex28) != 0, (int) stmt.getLong(columnIndex29) != 0, (int) stmt.getLong(columnIndex30) != 0, stmt.getLong(columnIndex31), stmt.getLong(columnIndex32), ViewUtils.toUriSet(stmt.getBlob(columnIndex33)));
                    // Progress takes the row values in its constructor's order, which differs from
                    // column order: constraints comes right after flex_duration and before
                    // run_attempt_count.
                    arrayList.add(new Progress(text, work, text2, text3, fromBytes, fromBytes2, j, j2, j3, constraints, i, fromType, j4, j5, j6, j7, runInForeground, outOfQuotaPolicy, i2, i3, j8, i4, i5, str, bool));
                }
                return arrayList;
            } finally {
                // Closing in finally releases the statement whether the loop finishes or a read
                // throws.
                stmt.close();
            }
        }
        }
    }
}
