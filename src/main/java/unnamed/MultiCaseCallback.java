/*
 * One-argument callback that runs one of eleven numbered behaviours or a default, picked by
 * caseId, each reading its three captured objects as different types. The cases cover header and
 * bundle key registration, event handling that launches coroutines, drag value tracking, layout
 * placement, lifecycle observer setup, failure propagation, image state mapping and dispatch, and
 * a database query that builds cached entries with two related lists per row. The captured objects
 * are untyped, so each case casts them, and a caseId paired with the wrong objects fails with
 * ClassCastException inside invoke.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import coil3.compose.AsyncImagePainter$State$Error;
import coil3.compose.AsyncImagePainter$State$Loading;
import coil3.compose.AsyncImagePainter$State$Success;
import coil3.request.NullRequestDataException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class MultiCaseCallback implements Function1 {
    /**
     * Ids 0 to 10 have their own branch in invoke; any other value runs the database query.
     */
    public final int caseId;
    /**
     * The meaning of firstArg, secondArg and thirdArg depends on caseId; each case casts them to
     * the types it needs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Builds an instance fixed to case 2 from previous, mapper and animation; the context
     * parameter is not kept.
     */
    public MultiCaseCallback(FloatHolder previous, FloatMapper mapper, FloatHolder animation, ScrollContext context) {
        caseId = 2;
        this.firstArg = previous;
        this.secondArg = mapper;
        this.thirdArg = animation;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseId) {
            // Moves key from the pending map to the active map with the given entry and returns a
            // binding over entry, map and key. The marker value is cast but not read.
            case 0: {
                Marker unused = (Marker) value;
                HeaderMap map = (HeaderMap) firstArg;
                Object key = secondArg;
                HeaderEntry entry = (HeaderEntry) thirdArg;
                map.pending.remove(key);
                map.active.put(key, entry);
                HeaderBinding internalHandle = new HeaderBinding(entry, map, key);
                return internalHandle;
            }
            // Handles a model event. A DefaultCalendarAction applies the setter to the job holder
            // directly; a ValueHolder32 event starts a coroutine and stores its Job in the holder;
            // any other event type throws NoWhenBranchMatchedException.
            case 1: {
                ModelEvent event = (ModelEvent) value;
                final ValueSetter setter = (ValueSetter) firstArg;
                NullReceiver job = (NullReceiver) secondArg;
                CoroutineScope scope = (CoroutineScope) thirdArg;
                if (event instanceof DefaultCalendarAction) {
                    SizeModifiers.apply(job, setter);
                } else if (event instanceof ValueHolder32) {
                    ((ValueHolder32) event).getValue();
                    // The new Job overwrites whatever the holder had in job, and the value read on
                    // the line above is discarded.
                    job.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaseSuspendLambda(setter, event, job, null, 18));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            // Tracks a scale animation. dx is the change of the current value since the last call,
            // passed through the mapper; previous is then set to the current value and animation
            // to the target. When the mapped value differs from dx by more than 0.5 the animation
            // is started. Example: previous 10 and current 12 give dx 2; a mapper returning 1
            // leaves a gap of 1, above 0.5, so animate runs, while a mapper returning 1.8 leaves
            // 0.2 and does not.
            case 2: {
                AnimatedValue scale = (AnimatedValue) value;
                FloatHolder previous = (FloatHolder) firstArg;
                FloatMapper mapper = (FloatMapper) secondArg;
                FloatHolder animation = (FloatHolder) thirdArg;
                Object state1Value = scale.current.getValue();
                float dx = ((Number)state1Value).floatValue() - previous.value;
                float mapped = mapper.map(dx);
                // Current is read a second time instead of reusing the first read, so previous
                // takes whatever value current holds after the mapper ran.
                Object state2Value = scale.current.getValue();
                previous.value = ((Number)state2Value).floatValue();
                animation.value = ((Number) scale.target()).floatValue();
                float epsilon = 0.5F;
                boolean exceeded = Math.abs(dx - mapped) > epsilon;
                if (exceeded) {
                    scale.animate();
                }
                return Unit.INSTANCE;
            }
            // Places the child shifted along one axis. In right-to-left layouts the shift is the
            // anchor position of the state's current value, otherwise the state's offset.
            // Horizontal mode puts it on x and Vertical mode on y, leaving the other axis at 0;
            // any other mode places the child at 0, 0.
            case 3: {
                PlacementContext sc = (PlacementContext) value;
                AnimatedSizeModifier modifier = (AnimatedSizeModifier) secondArg;
                LayoutDirectionAware layoutDirection = (LayoutDirectionNode) firstArg;
                IntPair3 p = (IntPair3) thirdArg;
                final boolean rtl = layoutDirection.isRightToLeft();
                float width = rtl ? modifier.state.getAnchors().positionOf(modifier.state.currentValue.getValue()) : modifier.state.getOffset();
                float x;
                if (modifier.sizeAnimator == ModifierMode.Horizontal) {
                    x = width;
                } else {
                    x = 0.0F;
                }
                float y;
                if (modifier.sizeAnimator == ModifierMode.Vertical) {
                    y = width;
                } else {
                    y = 0.0F;
                }
                // inMeasure is set only for the duration of the place call and cleared right
                // after.
                sc.inMeasure = true;
                sc.place(p, DensityUtils.toDensityUnit(x), DensityUtils.toDensityUnit(y), 0.0F);
                Unit paramsDirected = Unit.INSTANCE;
                sc.inMeasure = false;
                return Unit.INSTANCE;
            }
            // Marks the host resumed, then adds the observer to the owner's lifecycle only when
            // both owner and lifecycle are non-null, and returns a binding of variant 2 holding
            // host, owner and observer. A null owner still yields a binding.
            case 4: {
                InsetsHost host = (InsetsHost) firstArg;
                LifecycleOwner owner = (LifecycleOwner) secondArg;
                DiskPolicy observer = (DiskPolicy) thirdArg;
                Marker argument = (Marker) value;
                final ResumedState resumed = ResumedState.RESUMED;
                host.setInsets(resumed);
                if (owner != null) {
                    LifecycleOwner2 lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(observer);
                    }
                }
                HeaderBinding binding = new HeaderBinding(host, owner, observer, 2);
                return binding;
            }
            // Launches an update of the holder with the given offset in the scope. The completion
            // handler, built from the holder and onDismiss, runs when that coroutine finishes,
            // whether it completes normally, fails or is cancelled.
            case 5: {
                Float offsetValue = (Float) value;
                CoroutineScope scope = (CoroutineScope) firstArg;
                ViewModelHolder2 holder = (ViewModelHolder2) secondArg;
                Function0 onDismiss = (Function0) thirdArg;
                // The Float value is unboxed here, so a null value throws before any coroutine
                // starts.
                ViewModelUpdate update = new ViewModelUpdate(holder, (float) offsetValue, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, update)
                        .invokeOnCompletion(new AnnotationCallback(17, holder, onDismiss));
                return Unit.INSTANCE;
            }
            // Starts a coroutine in the scope with the collector and the request store; the
            // lifecycle owner passed in is not used.
            case 6: {
                LifecycleOwner owner = (LifecycleOwner) value;
                CoroutineScope scope = (CoroutineScope) firstArg;
                LatestCollector secondArgument = (LatestCollector) secondArg;
                ImageRequestStore loadSuspension = (ImageRequestStore) thirdArg;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock3(secondArgument, loadSuspension, null, 25));
                return Unit.INSTANCE;
            }
            // Registers key2 for a tracked blob entry. A key already in the tracker throws
            // IllegalArgumentException; otherwise the key's stored value is removed, the key is
            // tracked with the entry and a binding of variant 4 is returned.
            case 7: {
                Marker marker2 = (Marker) value;
                BundleStateStore store = (BundleStateStore) firstArg;
                Object key2 = secondArg;
                BlobEntry tracked = (BlobEntry) thirdArg;
                FloatHolder2 keys = store.keyTracker;
                // The duplicate check runs before any change, so a rejected key leaves both the
                // values and the tracker untouched.
                boolean contain = keys.contains(key2);
                if (contain) {
                    String errorMessage = "Key " + key2 + " was used multiple times ";
                    throw new IllegalArgumentException(errorMessage.toString());
                }
                store.values.remove(key2);
                keys.put(key2, tracked);
                return new HeaderBinding(store, key2, tracked, 4);
            }
            // Propagates a failure. The handler sees the throwable first, then the stage is failed
            // with it, then each item polled from the stage, after passing through
            // ResultHelper.next, is handed to phaseChanger with the same throwable.
            case 8: {
                final Throwable throwable = (Throwable) value;
                ErrorHandler handler = (ErrorHandler) firstArg;
                Dispatchers3 dispatcher = (Dispatchers3) secondArg;
                DefinitionFactory2 phaseChanger = (DefinitionFactory2) thirdArg;
                handler.invoke(throwable);
                RetryAction stage = (RetryAction) dispatcher.tertiary;
                stage.fail(throwable, false);
                // The loop ends only when ResultHelper.next yields null.
                while (true) {
                    Object next = stage.poll();
                    next = ResultHelper.next(next);
                    if (next == null) {
                        break;
                    }
                    phaseChanger.invoke(next, throwable);
                }
                return Unit.INSTANCE;
            }
            // Swaps painters into image states. A loading state is replaced by a new loading state
            // built from the painter in firstArg (named error) when that painter is non-null. An
            // error state whose value reached through a and then a() is a NullRequestDataException
            // goes to b with the placeholder painter; any other error state goes to b with the
            // fallback painter. When the chosen painter is null, or the state is of another type,
            // the input state is returned unchanged.
            case 9: {
                ValueProvider5 state = (ValueProvider5) value;
                Painter error = (Painter) firstArg;
                Painter placeholder = (Painter) secondArg;
                Painter fallback = (Painter) thirdArg;
                if (state instanceof AsyncImagePainter$State$Loading) {
                    state = (AsyncImagePainter$State$Loading) state;
                    if (error != null) {
                        return new AsyncImagePainter$State$Loading(error);
                    }
                } else if (state instanceof AsyncImagePainter$State$Error) {
                    AsyncImagePainter$State$Error errorState = (AsyncImagePainter$State$Error) state;
                    state = errorState;
                    if (errorState.a.a() instanceof NullRequestDataException) {
                        if (placeholder != null) {
                            return AsyncImagePainter$State$Error.b(errorState, placeholder);
                        }
                    } else if (fallback != null) {
                        return AsyncImagePainter$State$Error.b(errorState, fallback);
                    }
                }
                return state;
            }
            // Dispatches an image state to the first, second or third callback for loading,
            // success or error. Null callbacks are skipped, an EmptyImageState does nothing, and
            // any other type throws NoWhenBranchMatchedException.
            case 10: {
                ValueProvider5 state = (ValueProvider5) value;
                Function1 f1 = (Function1) firstArg;
                Function1 f2 = (Function1) secondArg;
                Function1 f3 = (Function1) thirdArg;
                if (state instanceof AsyncImagePainter$State$Loading) {
                    if (f1 != null) {
                        f1.invoke(state);
                    }
                } else if (state instanceof AsyncImagePainter$State$Success) {
                    if (f2 != null) {
                        f2.invoke(state);
                    }
                } else if (state instanceof AsyncImagePainter$State$Error) {
                    if (f3 != null) {
                        f3.invoke(state);
                    }
                } else if (!(state instanceof EmptyImageState)) {
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
                // Runs the query with the string binds and builds one cached entry per result row.
                // The statement is stepped twice: a first pass gathers each distinct key from
                // column 0 into two maps of empty lists, the populator fills those lists from the
                // database, and after reset a second pass reads each row's fields and looks up
                // both lists by its key. The statement is closed in finally even when binding,
                // reading or population throws.
                default: {
                    String query = (String) firstArg;
                    List binds = (List) secondArg;
                    Populator populator = (Populator) thirdArg;
                    DatabaseHandle db = (DatabaseHandle) value;
                    final SqlStatement resultStmt = db.prepare(query);
                    try {
                        // Parameter indexes start at 1, and each bind value must be a String or
                        // the cast fails.
                        int argIndex = 1;
                        for (Object binding : binds) {
                            resultStmt.bindString(argIndex, (String) binding);
                            argIndex += 1;
                        }
                        final ArrayMap3 tmpReferenceMap = new ArrayMap3(0);
                        final ArrayMap3 tmpReferenceMap_1 = new ArrayMap3(0);
                        while (resultStmt.step()) {
                            final String _tmpKey = resultStmt.getString(0);
                            // The containsKey guard keeps one list per key even when several rows
                            // share it; rows with keys a, a and b leave two entries in each map.
                            if (!tmpReferenceMap.containsKey(_tmpKey)) {
                                tmpReferenceMap.put(_tmpKey, new ArrayList<>());
                            }
                            final String _tmpKey_1 = resultStmt.getString(0);
                            if (!tmpReferenceMap_1.containsKey(_tmpKey_1)) {
                                tmpReferenceMap_1.put(_tmpKey_1, new ArrayList<>());
                            }
                        }
                        // reset rewinds the statement so the second loop walks the same rows
                        // again.
                        resultStmt.reset();
                        populator.populateFirst(db, tmpReferenceMap);
                        populator.populateSecond(db, tmpReferenceMap_1);
                        final ArrayList<CachedEntry> _result = new ArrayList<CachedEntry>();
                        while (resultStmt.step()) {
                            final String _item_4;
                            _item_4 = resultStmt.getString(0);
                            final ConnectionState _tmpState;
                            // Integer columns come back as long and are narrowed to int before the
                            // enum mapping.
                            final int _tmp = (int) resultStmt.getLong(1);
                            _tmpState = MapUtils.connectionStateOf(_tmp);
                            final BlobFormat _tmpFormat;
                            byte[] _tmp_1 = resultStmt.getBlob(2);
                            BlobFormat defaultFormat = BlobFormat.DEFAULT;
                            _tmpFormat = ResultUtils.fromBytes(_tmp_1);
                            final int _tmpError;
                            _tmpError = (int) resultStmt.getLong(3);
                            final int _tmpStatusCode;
                            _tmpStatusCode = (int) resultStmt.getLong(4);
                            final long _tmpMaxStale;
                            // Columns 14 to 22 are read here, before columns 5 to 13, which feed
                            // the constraints.
                            _tmpMaxStale = resultStmt.getLong(14);
                            final long _tmpStaleWhileRevalidate;
                            _tmpStaleWhileRevalidate = resultStmt.getLong(15);
                            final long _tmpMinFresh;
                            _tmpMinFresh = resultStmt.getLong(16);
                            final CacheType _tmpType;
                            final int _tmp_2 = (int) resultStmt.getLong(17);
                            _tmpType = MapUtils.cacheTypeOf(_tmp_2);
                            final long _tmpDateCreated;
                            _tmpDateCreated = resultStmt.getLong(18);
                            final long _tmpDateUpdated;
                            _tmpDateUpdated = resultStmt.getLong(19);
                            final int _tmpBatchId;
                            final int _tmpBatchId2;
                            final long _tmpBatchId3;
                            _tmpBatchId = (int) resultStmt.getLong(20);
                            _tmpBatchId2 = _tmpBatchId;
                            _tmpBatchId3 = resultStmt.getLong(21);
                            final int _tmpBatchId4;
                            final int _tmpBatchId5;
                            _tmpBatchId4 = (int) resultStmt.getLong(22);
                            _tmpBatchId5 = _tmpBatchId4;
                            final NetworkType _tmpNetworkType;
                            final int _tmp_3 = (int) resultStmt.getLong(5);
                            _tmpNetworkType = MapUtils.networkTypeOf(_tmp_3);
                            final NetworkRequestHolder _tmpNetworkRequest;
                            final byte[] _tmp_4 = resultStmt.getBlob(6);
                            _tmpNetworkRequest = MapUtils.networkRequestOf(_tmp_4);
                            final boolean _tmpRequiresCharging;
                            final int _tmp_5 = (int) resultStmt.getLong(7);
                            // Any non-zero value counts as true: 0 gives false, 1 or 2 give true;
                            // the three flags below follow the same rule.
                            _tmpRequiresCharging = _tmp_5 != 0;
                            final boolean _tmpRequiresDeviceIdle;
                            final int _tmp_6;
                            _tmp_6 = (int) resultStmt.getLong(8);
                            _tmpRequiresDeviceIdle = _tmp_6 != 0;
                            final boolean _tmpRequiresBatteryNotLow;
                            final int _tmp_7;
                            _tmp_7 = (int) resultStmt.getLong(9);
                            _tmpRequiresBatteryNotLow = _tmp_7 != 0;
                            final boolean _tmpRequiresStorageNotLow;
                            final int _tmp_8;
                            _tmp_8 = (int) resultStmt.getLong(10);
                            _tmpRequiresStorageNotLow = _tmp_8 != 0;
                            final long _tmpContentTriggerUpdateDelayMillis;
                            _tmpContentTriggerUpdateDelayMillis = resultStmt.getLong(11);
                            final long _tmpContentTriggerMaxDelayMillis;
                            _tmpContentTriggerMaxDelayMillis = resultStmt.getLong(12);
                            final LinkedHashSet _tmpContentUriTriggers;
                            final byte[] _tmp_9;
                            _tmp_9 = resultStmt.getBlob(13);
                            _tmpContentUriTriggers = MapUtils.tagsOf(_tmp_9);
                            final Constraints _item_1;
                            // Columns 5 to 13 together make up the constraints object.
                            _item_1 = new Constraints(_tmpNetworkRequest, _tmpNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpContentTriggerUpdateDelayMillis, _tmpContentTriggerMaxDelayMillis, _tmpContentUriTriggers);
                            List _item_2;
                            final String _tmpKey_2;
                            _tmpKey_2 = resultStmt.getString(0);
                            // Both related lists are looked up with the row's column 0 key in the
                            // maps the populator filled.
                            _item_2 = (List)MapLookup.lookup(tmpReferenceMap, _tmpKey_2);
                            List _item_3;
                            final String _tmpKey_3;
                            _tmpKey_3 = resultStmt.getString(0);
                            _item_3 = (List)MapLookup.lookup(tmpReferenceMap_1, _tmpKey_3);
                            // Argument order differs from read order: the status code sits between
                            // the first batch id and the long batch id.
                            CachedEntry companion = new CachedEntry(_item_4, _tmpState, _tmpFormat, _tmpMaxStale, _tmpStaleWhileRevalidate, _tmpMinFresh, _item_1, _tmpError, _tmpType, _tmpDateCreated, _tmpDateUpdated, _tmpBatchId2, _tmpStatusCode, _tmpBatchId3, _tmpBatchId5, _item_2, _item_3);
                            _result.add(companion);
                        }
                        return _result;
                    } finally {
                        resultStmt.close();
                    }
                }
        }
    }

    /**
     * General constructor; caseId chooses which branch of invoke reads these three objects.
     */
    public MultiCaseCallback(Object firstArg, Object secondArg, Object thirdArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
