/*
 * One-argument function whose branch is picked by kind, with arg0 and arg1 as captured inputs and
 * the invoke argument as the receiver. Kinds 0 to 3 add one lazy-list item per entry of a state's
 * items. Kind 4 draws a mask and an optional overlay on a canvas, and kind 5 stores a visibility
 * flag and pushes it to a repository. Kind 6 merges prefetch responses and maps them to list
 * items, and kind 7 adds a timestamped value to a cache map capped at 15 entries. Any other kind
 * loads work rows for a name, with two related lists per row. Checked exceptions are rethrown
 * unwrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SwitchFunction12 implements Function1 {
    /**
     * The expected types of arg0, arg1 and the invoke argument differ by kind, and a mismatch
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    public SwitchFunction12(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            // Shared by two branches: kind 7 stores the evicted key here and the default branch
            // stores the current row id.
            String id = null;
            switch (kind) {
                case 0:
                    SectionListState item0 = (SectionListState) this.arg0;
                    Function1 content0 = (Function1) this.arg1;
                    ListItemScope $this$LazyColumn = (ListItemScope) value;
                    // Passes entries0.size() as the item count and the same list to both the
                    // getter and the renderer. No key callback is given for this kind.
                    List entries0 = item0.items;
                    ((ListItemScopeImpl) $this$LazyColumn).addItems(entries0.size(),
                            null,
                            new IndexedItemGetter(entries0, 12),
                            new ComposableLambdaImpl(802480018, true, new ItemRenderer(28, entries0, content0)));
                    return Unit.INSTANCE;

                case 1:
                    OptionListState item1 = (OptionListState) this.arg0;
                    Function1 content1 = (Function1) this.arg1;
                    ListItemScope $this$LazyColumn1 = (ListItemScope) value;
                    List entries1 = item1.items;
                    // Unlike kinds 0, 2 and 3, this kind supplies a key callback built from
                    // ItemKeyFactory and the entries.
                    ItemKeyFactory functions = new ItemKeyFactory(3);
                    ((ListItemScopeImpl) $this$LazyColumn1).addItems(entries1.size(),
                            new CallbackDispatcher(14, functions, entries1),
                            new IndexedItemGetter(entries1, 13),
                            new ComposableLambdaImpl(2039820996, true, new ItemRenderer(29, entries1, content1)));
                    return Unit.INSTANCE;

                case 2:
                    CardListState item2 = (CardListState) this.arg0;
                    Function1 content2 = (Function1) this.arg1;
                    ListItemScope $this$LazyColumn2 = (ListItemScope) value;
                    // Same as kind 0, but each item is rendered through IndexedContentSlot variant
                    // 0.
                    List entries2 = item2.items;
                    ((ListItemScopeImpl) $this$LazyColumn2).addItems(entries2.size(),
                            null,
                            new IndexedItemGetter(entries2, 14),
                            new ComposableLambdaImpl(802480018, true, new IndexedContentSlot(0, entries2, content2)));
                    return Unit.INSTANCE;

                case 3:
                    FlightStatsRoutesViewState item3 = (FlightStatsRoutesViewState) this.arg0;
                    Function1 content3 = (Function1) this.arg1;
                    ListItemScope $this$LazyColumn3 = (ListItemScope) value;
                    // Same as kind 2, using IndexedContentSlot variant 1.
                    List entries3 = item3.items;
                    ((ListItemScopeImpl) $this$LazyColumn3).addItems(entries3.size(),
                            null,
                            new IndexedItemGetter(entries3, 15),
                            new ComposableLambdaImpl(802480018, true, new IndexedContentSlot(1, entries3, content3)));
                    return Unit.INSTANCE;

                case 4:
                    MaskImage mask = (MaskImage) this.arg0;
                    OverlayImage overlay = (OverlayImage) this.arg1;
                    CanvasScopeImpl canvas = (CanvasScopeImpl) (CanvasScope) value;

                    // prepare runs before any drawing. The mask is drawn first, and the overlay,
                    // when it is present, is drawn after it with its own integer argument.
                    canvas.prepare();
                    CanvasDrawing.drawImage(canvas, mask, 0L, 0L, 0.0f, null, null, 5, 62);

                    if (overlay != null) {
                        CanvasDrawing.drawImage(canvas, overlay, 0L, 0L, 0.0f, null, null, 9, 62);
                    }
                    return Unit.INSTANCE;

                case 5:
                    StatsUpsellRepository repository = (StatsUpsellRepository) this.arg0;
                    ValueSetter updater0 = (ValueSetter) this.arg1;
                    Boolean visible = (Boolean) value;
                    // The local setter is updated before the repository, so it already holds the
                    // new value even if the repository update throws.
                    updater0.setValue(visible);

                    UpsellVisibility visibility = new UpsellVisibility(visible);

                    // getClass here only forces a null check on stateStore before the update.
                    repository.stateStore.getClass();
                    repository.updateState(ListHelpers.listOf(visibility));
                    return Unit.INSTANCE;

                case 6:
                    PrefetchSource source = (PrefetchSource) this.arg0;
                    List specs = (List) this.arg1;
                    List responses = (List) value;
                    ListUpdater updater1 = source.updater;
                    // Transforms the responses with source, then combines them with specs through
                    // a function reference to PrefetchResponseMerger.mergePrefetchResponse.
                    Iterable merged = ListUpdater.applyTransforms(specs,
                            source.transform(responses),
                            new DominantRegionFinder(2, updater1.source, PrefetchResponseMerger.class, "mergePrefetchResponse",
                                    "mergePrefetchResponse(Ljava/util/List;Ljava/util/List;)Ljava/util/List;", 0, 7));
                    // Presizes the list with CollectionHelpers.sizeOrDefault, using 10 as the
                    // fallback.
                    ArrayList mapped = new ArrayList(CollectionHelpers.sizeOrDefault(merged, 10));
                    for (PrefetchItem prefetchItem : (Iterable<PrefetchItem>) merged) {
                        mapped.add(PrefetchItemMapper.toListItem(prefetchItem, "mine", "Active"));
                    }
                    return mapped;

                case 7:
                    ApiCacheMappedValuesDTO results = (ApiCacheMappedValuesDTO) value;
                    String key = (String) this.arg0;
                    CachedPayload value1 = (CachedPayload) this.arg1;

                    Map values = results.values;

                    // Copies into a LinkedHashMap, so the map of the incoming DTO is not changed
                    // and insertion order is kept.
                    Map updatedValues = new LinkedHashMap(values);

                    long now = System.currentTimeMillis();

                    // Putting an existing key replaces its value and timestamp but keeps its
                    // original position in the map.
                    updatedValues.put(key, new ApiCacheValueDTO(now, value1));

                    int maxEntries = 15;  //store a max of 15 items/entries
                    // Removes at most one entry, the one with the smallest timestamp. The oldest
                    // entry is replaced only by a strictly older one, so a tie goes to the entry
                    // that comes first in iteration order. Example: with 15 entries stored, a new
                    // key makes the size 16, the oldest is removed and 15 remain.
                    if (updatedValues.size() > maxEntries) {
                        Map.Entry oldest = null;
                        for (Object element : updatedValues.entrySet()) {
                            Map.Entry entry = (Map.Entry) element;
                            if (oldest == null || ((ApiCacheValueDTO) oldest.getValue()).updateTimestampMs > ((ApiCacheValueDTO) entry.getValue()).updateTimestampMs) {
                                oldest = entry;  //get the oldest so we can remove it
                            }
                        }
                        if (oldest != null) {
                            id = (String) oldest.getKey();
                        }
                        if (id != null) {
                            updatedValues.remove(id);
                        }
                    }
                    return new ApiCacheMappedValuesDTO(updatedValues);

                default:
                    String name = (String) this.arg0;
                    WorkSpecRelationLoader loader = (WorkSpecRelationLoader) this.arg1;
                    DatabaseHandle connection9 = (DatabaseHandle) value;

                    // Selects each workspec row whose id is linked to the given name in workname.
                    // The getters below read columns 0 to 22 in the order of this select list.
                    String sql9 = "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                    DatabaseCursor statement9 = connection9.prepare(sql9);

                    try {
                        statement9.bindText(1, name);

                        // Two maps keyed by work spec id, each given an empty list per row, which
                        // are then handed to the loader's two relation methods.
                        ArrayMap3 map9 = new ArrayMap3(0);
                        ArrayMap3 map1 = new ArrayMap3(0);

                        // The first pass only collects ids. reset rewinds the statement, so the
                        // second pass reads the same rows again after the relations are loaded.
                        while (statement9.step()) {
                            id = statement9.getText(0);
                            if (!map9.containsKey(id)) {
                                map9.put(id, new ArrayList());
                            }
                            id = statement9.getText(0);
                            if (!map1.containsKey(id)) {
                                map1.put(id, new ArrayList());
                            }
                        }
                        statement9.reset();

                        loader.loadFirstRelation(connection9, map9);
                        loader.loadSecondRelation(connection9, map1);

                        ArrayList<WorkInfoRecord> result9 = new ArrayList();

                        while (statement9.step()) {
                            String id0 = statement9.getText(0);
                            // Column 1 holds the state as an integer code, which
                            // MapUtils.toWorkState converts.
                            WorkState state = MapUtils.toWorkState((int) statement9.getLong(1));
                            byte[] blob = statement9.getBlob(2);
                            WorkData emptyData = WorkData.EMPTY;
                            WorkData arguments = DataSerializer.fromBytes(blob);

                            // Arguments are not in column order: columns 14 to 16 come before the
                            // constraints built from columns 5 to 13, and column 3 follows them.
                            // Each row's two lists are looked up by its id with getRequired, and
                            // the first pass added every id.
                            WorkInfoRecord record = new WorkInfoRecord(
                                    id0,
                                    state,
                                    arguments,
                                    statement9.getLong(14),
                                    statement9.getLong(15),
                                    statement9.getLong(16),
                                    new WorkConstraints(
                                            MapUtils.toNetworkRequest(statement9.getBlob(6)),
                                            MapUtils.toNetworkKind((int) statement9.getLong(5)),
                                            (((int) statement9.getLong(7)) != 0),
                                            ((int) statement9.getLong(8) != 0),
                                            ((int) statement9.getLong(9) != 0),
                                            ((int) statement9.getLong(10) != 0),
                                            statement9.getLong(11),
                                            statement9.getLong(12),
                                            MapUtils.toTriggerSet(statement9.getBlob(13))
                                    ),
                                    (int) statement9.getLong(3),
                                    MapUtils.toBackoffMode((int) statement9.getLong(17)),
                                    statement9.getLong(18),
                                    statement9.getLong(19),
                                    (int) statement9.getLong(20),
                                    (int) statement9.getLong(4),
                                    statement9.getLong(21),
                                    (int) statement9.getLong(22),
                                    (List) MapLookup.getRequired(map9, statement9.getText(0)),
                                    (List) MapLookup.getRequired(map1, statement9.getText(0))
                            );
                            result9.add(record);
                        }
                        return result9;

                    } finally {
                        // The statement is closed even when binding, stepping or a loader call
                        // throws.
                        statement9.close();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
