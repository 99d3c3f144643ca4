/*
 * Packs twenty-one unrelated two-argument callbacks into one Function2: the kind field picks the
 * case and target holds the single captured object. Several cases are Compose content lambdas that
 * receive the Composer and a changed-flags int, then either render or skip the group. Others
 * compute bottom-sheet anchors, validate a list before saving it, pack alignment offsets into a
 * long, or check a coroutine context element against a collector's context. Cases 12, 15 and 16
 * receive a set of changed objects plus a snapshot, record the change under a lock or with
 * compare-and-set, and only then wake a waiter, send to a channel or schedule a task.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import ru.obletro.uikit.TextSource;

public final class ArityTwoDispatcher implements Function2 {
    /**
     * Selects the case in invoke; any value outside 0 to 19 runs the default alignment branch.
     */
    public final int kind;
    /**
     * The one captured object, cast to a different type in each case.
     */
    public final Object target;

    /**
     * The caller must match target's runtime type to what the case for kind casts it to, otherwise
     * invoke throws ClassCastException.
     */
    public ArityTwoDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                ThemeState state = (ThemeState) target;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                // needsCheck is false only when the low two bits of flags are exactly 2, so flags
                // 2 give false while 0, 1 or 3 give true.
                boolean needsCheck = (flags & 3) != 2;
                int changes = flags & 1;
                Composer c = (Composer) composer;
                if (c.shouldRender(changes, needsCheck)) {
                    String theme = state.theme;
                    // Nested groups around a remember: the StateHolder is created and stored only
                    // when the slot is empty, so the same holder is reused on later passes. Both
                    // groups are closed before renderTheme runs.
                    c.startGroup(-1189601081);
                    c.startGroup(-492369756);
                    Object value = c.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = new StateHolder();
                        c.updateRememberedValue(value);
                    }
                    c.endGroup(false);
                    Unit u0 = Unit.INSTANCE;
                    c.endGroup(false);
                    ComposeRenderer.renderTheme(theme, (StateHolder) value, composer, 0);
                } else {
                    c.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TaggedParcelable tagged = (TaggedParcelable) target;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                boolean needsCheck = (flags & 3) != 2;
                int changes = flags & 1;
                Composer c = (Composer) composer;
                if (c.shouldRender(changes, needsCheck)) {
                    // Renders the tagged payload through its entry's renderer, passing the entry
                    // key as the second argument and zero flags.
                    tagged.entry.renderer().invoke(tagged.payload, tagged.entry.key, composer, 0);
                } else {
                    c.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemEntry entry = (ItemEntry) target;
                int count = (Integer) arg0;
                // The argument is tested against three types independently. An object implementing
                // several of them is registered as a lifecycle callback, added as an observer and
                // released, all in one call.
                if (arg1 instanceof LifecycleCallback) {
                    LifecycleCallback callback = (LifecycleCallback) arg1;
                    SlotSet set = entry.lifecycleCallbacks;
                    // The callback set is created lazily on the first LifecycleCallback and kept
                    // on the entry; each callback is both inserted there and enqueued on
                    // callbackQueue.
                    if (set == null) {
                        SlotSet empty = SlotSets.EMPTY;
                        set = new SlotSet();
                        entry.lifecycleCallbacks = set;
                    }
                    set.insert(callback);
                    entry.callbackQueue.enqueue(callback);
                }
                if (arg1 instanceof RememberedObserver) {
                    RememberedObserver listener = (RememberedObserver) arg1;
                    entry.addObserver(listener);
                }
                if (arg1 instanceof ReleasableScope) {
                    ((ReleasableScope) arg1).release();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ScaleState scale = (ScaleState) target;
                PointerChange change = (PointerChange) arg0;
                float value = (Float) arg1;
                // Marks the pointer change consumed and then stores the reported value as the
                // current scale.
                change.consume();
                scale.current = value;
                return Unit.INSTANCE;
            }
            case 4: {
                FlightBriefCellState state = (FlightBriefCellState) target;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                boolean needsCheck = (flags & 3) != 2;
                int changes = flags & 1;
                Composer c = (Composer) composer;
                if (c.shouldRender(changes, needsCheck)) {
                    EmptyModifier empty = Modifier.Companion;
                    float weight = 1.0F;
                    Modifier mod = androidx.compose.foundation.layout.b.e(empty, weight);
                    BriefCards.briefCard(state, mod, composer, 48);
                } else {
                    c.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RouteLabelState text = (RouteLabelState) target;
                Composer composer = (Composer) arg0;
                int count = (Integer) arg1;
                // Cases 5 to 7 ignore the incoming int and call their content with
                // updateChangedFlags(1).
                int flags = ComposeFlags.updateChangedFlags(1);
                RouteAnnotations.render(text, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                ComposableBlock composable = (ComposableBlock) target;
                Composer composer = (Composer) arg0;
                int count = (Integer) arg1;
                int flags = ComposeFlags.updateChangedFlags(1);
                composable.content(composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                ContentHolderState holder = (ContentHolderState) target;
                Composer composer = (Composer) arg0;
                int count = (Integer) arg1;
                int flags = ComposeFlags.updateChangedFlags(1);
                ContentHolders.render(holder, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Function2 block = (Function2) target;
                FlowOwner owner = (FlowOwner) arg0;
                List items = (List) block.invoke(owner, arg1);
                int count = items.size();
                int i = 0;
                // When the owner has a saver, each non-null item is checked with it, and a
                // rejected item throws with its index: items a, null, b with b rejected give "item
                // at index 2 can't be saved: b". Null items and a null saver skip the check.
                while (i < count) {
                    Object element = items.get(i);
                    if (element != null) {
                        ValueStore2 store = owner.saver;
                        if (store != null) {
                            boolean canSave = store.canBeSaved(element);
                            if (!canSave) {
                                String message = "item at index " + i + " can't be saved: " + element;
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                    i++;
                }
                // An empty list saves as null; otherwise a new ArrayList copy of the items is
                // returned.
                return !items.isEmpty() ? new ArrayList(items) : null;
            }
            case 9: {
                EmptyModifier empty = Modifier.Companion;
                ModifierFactory factory = ModifierFactory.INSTANCE;
                BadgeCounter counter = (BadgeCounter) target;
                Composer composer = (Composer) arg0;
                int count = (Integer) arg1;
                boolean needsCheck = (count & 3) != 2;
                int changes = count & 1;
                Composer c = (Composer) composer;
                if (c.shouldRender(changes, needsCheck)) {
                    // The badge sits at the corner alignment and is shifted by badgeOffset and by
                    // minus badgePadding; padding is also passed to BadgeText.
                    Modifier base = factory.align(empty, Alignments.cornerAlignment);
                    AppTheme2.dimens(composer);
                    float offset = Dimens.badgeOffset;
                    AppTheme2.dimens(composer);
                    float padding = Dimens.badgePadding;
                    Modifier mod = ModifierOffsets.offset(base, offset, -padding);
                    String idText = String.valueOf(counter.count);
                    // The count is shown through a StringSource built from its decimal string, in
                    // the theme's badge content color.
                    TextSource.StringSource text = new TextSource.StringSource(idText);
                    long color = ScopeKt.colors(composer).badgeColors().content();
                    AppTheme2.dimens(composer);
                    BadgeText.render(text, mod, color, padding, composer, 0, 0);
                } else {
                    c.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ViewModelHolder2 holder = (ViewModelHolder2) target;
                PackedSize layout = (PackedSize) arg0;
                ConstraintsUtil constraints = (ConstraintsUtil) arg1;
                // Anchors are inserted in the order Hidden, PartiallyExpanded, Expanded. Hidden
                // sits at the constraints' maximum height; PartiallyExpanded sits at half of it
                // when the content height exceeds that half and skipPartiallyExpanded is false.
                // Expanded sits at the maximum minus the content height, floored at 0, when the
                // content height is non-zero.
                float measured = ConstraintsUtil.maxHeight(constraints.value);
                Map anchors = new LinkedHashMap();
                SheetPosition hidden = SheetPosition.Hidden;
                anchors.put(hidden, measured);
                long layoutSize = layout.packed;
                long height = layoutSize & 0xffffffffL;
                // The content height is the low 32 bits of the packed size. For a maximum of 1000
                // and content height 600 the anchors are 1000, 500 and 400; for content height 300
                // they are 1000 and 700, with no partial anchor.
                int anchorOffset = (int) height;
                // The int height is compared with a float half, so 501 against a maximum of 1000
                // adds the partial anchor while 500 does not.
                if (anchorOffset > measured / 2 && !holder.skipPartiallyExpanded) {
                    anchors.put(SheetPosition.PartiallyExpanded, measured / 2.0F);
                }
                int expandedSize = (int) (layout.packed & 0xffffffffL);
                if (expandedSize != 0) {
                    anchors.put(SheetPosition.Expanded, Math.max(0.0F, measured - expandedSize));
                }
                Unit u = Unit.INSTANCE;
                SheetAnchors anchorsHolder = new SheetAnchors(anchors);
                // The target follows the current value's ordinal: 0 gives Hidden, and 1 gives
                // Expanded, or Hidden when Expanded has no anchor. Ordinal 2 prefers
                // PartiallyExpanded, then Expanded, then Hidden, according to which anchors exist;
                // any other ordinal throws NoWhenBranchMatchedException.
                SheetPosition current = (SheetPosition) holder.sheetState.currentValue.getValue();
                SheetPosition targetState;
                switch (current.ordinal()) {
                    case 0: {
                        targetState = SheetPosition.Hidden;
                        break;
                    }
                    case 1: {
                        targetState = SheetPosition.Expanded;
                        if (!anchors.containsKey(targetState)) {
                            targetState = hidden;
                        }
                        break;
                    }
                    case 2: {
                        SheetPosition part = SheetPosition.PartiallyExpanded;
                        if (!anchors.containsKey(part)) {
                            targetState = SheetPosition.Expanded;
                            if (!anchors.containsKey(targetState)) {
                                targetState = hidden;
                                break;
                            }
                            break;
                        }
                        targetState = part;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // Returns the anchors together with the chosen target state.
                return new Pair(anchorsHolder, targetState);
            }
            case 11: {
                FlightCardArgs args = (FlightCardArgs) target;
                Composer composer = (Composer) arg0;
                int flags = (Integer) arg1;
                boolean needsCheck = (flags & 3) != 2;
                int changes = flags & 1;
                Composer c = (Composer) composer;
                if (c.shouldRender(changes, needsCheck)) {
                    EmptyModifier empty = Modifier.Companion;
                    float weight = 1.0F;
                    Modifier mod = androidx.compose.foundation.layout.b.e(empty, weight);
                    int extraFlags = 3072;
                    // Passes the model and both actions from the captured args, with flags 3072
                    // and a modifier derived from the empty modifier with 1.0.
                    FlightCards.card(args.model, args.primaryAction, args.secondaryAction, mod, composer, extraFlags);
                } else {
                    c.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SubscriptionHolder holder = (SubscriptionHolder) target;
                Set observed = (Set) arg0;
                SnapshotSource snapshot = (SnapshotSource) arg1;
                ResumableTask continuation = null;
                // The state is read and pendingChanges is written under stateLock. Changes are
                // recorded only when the state compares at or after Idle; otherwise nothing is
                // recorded and no awaiter is taken.
                synchronized (holder.stateLock) {
                    ObserverState state = (ObserverState) holder.state.getValue();
                    ObserverState idle = ObserverState.Idle;
                    int cmp = state.compareTo(idle);
                    if (cmp >= 0) {
                        SlotSet changed = holder.pendingChanges;
                        // Observed objects that are ValidCheck instances are kept only when
                        // hasFlag(1) is true, and all other objects are added to pendingChanges.
                        // An ObjectSetWrapper is read through its backing SlotSet arrays instead
                        // of an iterator.
                        if (observed instanceof ObjectSetWrapper) {
                            ObjectSetWrapper wrapper = (ObjectSetWrapper) observed;
                            SlotSet elems = wrapper.set;
                            Object[] keys = elems.elements;
                            long[] meta = elems.metadata;
                            // Each metadata long covers a group of 8 slots, one byte per slot, and
                            // the last array entry is not visited as a group; with meta of length
                            // 3, groups 0 and 1 are walked.
                            int lastGroup = meta.length - 2;
                            // Walk the metadata groups and visit every occupied slot.
                            if (lastGroup >= 0) {
                                int i = 0;
                                while (true) {
                                    long m = meta[i];
                                    long special = ~m << 7 & m;
                                    long mask = 0x8080808080808080L;
                                    long isFull = special & mask;
                                    long sentinel = -9187201950435737472L; // 0x8080808080808080 as signed long
                                    // A group is scanned only when the bit test differs from the
                                    // high-bit mask; otherwise all of its slots are passed over.
                                    if (isFull != sentinel) {
                                        int slots = 8;
                                        int diff = i - lastGroup;
                                        // wrapped is 1 only once i reaches lastGroup, because ~(i
                                        // - lastGroup) is negative there, so earlier groups scan 8
                                        // slots and the last scans 7. With lastGroup 1, i 0 gives
                                        // diff -1, wrapped 0, limited 8; i 1 gives diff 0, wrapped
                                        // 1, limited 7.
                                        int wrapped = ~diff >>> 31;
                                        int limited = 8 - wrapped;
                                        int j = 0;
                                        while (j < limited) {
                                            long eightBits = 0xFFL;
                                            long value = m & eightBits;
                                            long threshold = 128L;
                                            // A control byte below 128 marks an occupied slot
                                            // whose element sits at keys[i * 8 + j]; shifting m
                                            // right by 8 brings the next slot's byte into the low
                                            // position.
                                            if (value < threshold) {
                                                int index = i << 3;
                                                index = index + j;
                                                Object key = keys[index];
                                                if (key instanceof ValidCheck) {
                                                    ValidCheck check = (ValidCheck) key;
                                                    int flag = 1;
                                                    boolean valid = check.hasFlag(flag);
                                                    if (valid) {
                                                        changed.add(key);
                                                    }
                                                } else {
                                                    changed.add(key);
                                                }
                                            }
                                            m = m >> slots;
                                            j++;
                                        }
                                        // Only the last group scans fewer than 8 slots, so a short
                                        // scan ends the walk.
                                        if (limited != slots) {
                                            break;
                                        }
                                    }
                                    if (i == lastGroup) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            // Other set types are iterated directly, with the same ValidCheck
                            // filter.
                            Iterator i = observed.iterator();
                            while (i.hasNext()) {
                                Object element = i.next();
                                if (element instanceof ValidCheck) {
                                    ValidCheck check = (ValidCheck) element;
                                    int flag = 1;
                                    boolean valid = check.hasFlag(flag);
                                    if (!valid) {
                                        continue;
                                    }
                                }
                                changed.add(element);
                            }
                        }
                        // The awaiter is taken while stateLock is held, and it is resumed with
                        // Unit only after the synchronized block ends.
                        continuation = holder.takeAwaiter();
                    }
                }
                if (continuation != null) {
                    Result2 result = ResultHolder.companion;
                    Unit unit = Unit.INSTANCE;
                    continuation.resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ContextHolder holder = (ContextHolder) target;
                int initial = (Integer) arg0;
                CoroutineContext.Element element = (CoroutineContext.Element) arg1;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element existing = holder.context.get(key);
                // For the Job key, the emitting job must descend from the collector's job; any
                // other element must be the identical instance held in the collector's context.
                if (key == CoroutineKeys.JOB) {
                    CompletionHandle job = (CompletionHandle) existing;
                    CompletionHandle candidate = (CompletionHandle) element;
                    // Climb the parent chain until the collector's job or a non-scoped job is reached.
                    while (true) {
                        if (candidate == null) {
                            candidate = null;
                            break;
                        }
                        if (candidate == job) {
                            break;
                        }
                        if (candidate instanceof ScopedJob) {
                            ScopedJob scoped = (ScopedJob) candidate;
                            JobHolder holderObj = (JobHolder) ScopedJobs.PARENT.get(scoped);
                            if (holderObj != null) {
                                candidate = holderObj.getParent();
                                continue;
                            }
                            candidate = null;
                            break;
                        }
                        break;
                    }
                    if (candidate != job) {
                        String message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                candidate +
                                ", expected child of " +
                                job +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(message.toString());
                    }
                    // The fold counts matching elements: the Job key adds 1 only when the
                    // collector's context has a job, and any other key adds 1 when the elements
                    // are identical.
                    int result = initial;
                    if (job != null) {
                        result = initial + 1;
                    }
                    return result;
                } else {
                    if (element != existing) {
                        // A differing element returns Integer.MIN_VALUE instead of an incremented
                        // count, so the mismatch shows in the fold's result.
                        return Integer.MIN_VALUE;
                    }
                    return initial + 1;
                }
            }
            case 14: {
                FlowHost host = (FlowHost) target;
                float v = (Float) arg0;
                float v2 = (Float) arg1;
                // Starts EmitJob with both values in the host's coroutine scope and returns true
                // at once, without waiting for the job.
                BuildersKt.launch(host.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitJob(host, v, v2, null));
                return Boolean.TRUE;
            }
            case 15: {
                SingleSubscriptionFlowManager manager = (SingleSubscriptionFlowManager) target;
                Set observed = (Set) arg0;
                SnapshotSource snapshot = (SnapshotSource) arg1;
                TaskHandler result = null;
                // The decision is made under manager.lock, and the send to the channel happens
                // after the lock is released.
                synchronized (manager.lock) {
                    SlotSet records = manager.trackedSet;
                    // Without a tracked SlotSet, the read set and the observed changes are passed
                    // to CollectionsKt.G, and a true result picks the channel. With one, its
                    // occupied slots are scanned as in case 12, stopping at the first element that
                    // is also in the observed set.
                    if (records == null) {
                        Iterable check = (Iterable) observed;
                        boolean matches = CollectionsKt.G(manager.readSet, check);
                        if (matches) {
                            result = manager.channel;
                        }
                    } else {
                        Object[] keys = records.elements;
                        long[] meta = records.metadata;
                        int lastGroup = meta.length - 2;
                        // Walk the metadata groups and stop at the first occupied slot that was observed.
                        if (lastGroup >= 0) {
                            int i = 0;
                            outer:
                            while (true) {
                                long m = meta[i];
                                long inv = ~m << 7;
                                long masked = m & inv;
                                long mask = 0x8080808080808080L;
                                long result0 = masked & mask;
                                long sentinel = -9187201950435737472L; // 0x8080808080808080 as signed long
                                if (result0 != sentinel) {
                                    int slots = 8;
                                    int diff = i - lastGroup;
                                    int wrapped = ~diff >>> 31;
                                    int limited = 8 - wrapped;
                                    int j = 0;
                                    while (j < limited) {
                                        long eightBits = 0xFFL;
                                        long value = m & eightBits;
                                        long threshold = 128L;
                                        if (value < threshold) {
                                            int index = i << 3;
                                            index = index + j;
                                            Object key = keys[index];
                                            // The first tracked element found among the observed
                                            // objects is enough to pick the channel; the labeled
                                            // break leaves both loops.
                                            boolean contains = observed.contains(key);
                                            if (contains) {
                                                result = manager.channel;
                                                break outer;
                                            }
                                        }
                                        m = m >> 8;
                                        j++;
                                    }
                                    if (limited != slots) {
                                        break;
                                    }
                                }
                                if (i == lastGroup) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                if (result != null) {
                    Unit value = Unit.INSTANCE;
                    // Unit is offered to the manager's channel once per call, however many tracked
                    // objects changed.
                    result.trySend(value);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ListenerHolder holder = (ListenerHolder) target;
                Set observed = (Set) arg0;
                SnapshotSource source = (SnapshotSource) arg1;
                AtomicReference pending = holder.pendingChanges;
                Object oldValue;
                Collection newValue;
                // Lock-free merge of notifications into pendingChanges: when nothing is pending
                // the observed set itself is stored, a pending set becomes a two-element list, and
                // a pending list gets the set appended. If another thread changed the reference
                // first, compareAndSet fails and the loop retries with the new value; sets A, B
                // and C in turn leave A, then [A, B], then [A, B, C].
                while (true) {
                    oldValue = pending.get();
                    if (oldValue == null) {
                        newValue = (Collection) observed;
                    } else if (oldValue instanceof Set) {
                        Set oldSet = (Set) oldValue;
                        Object[] elements = new Object[]{oldSet, observed};
                        newValue = Arrays.asList(elements);
                    } else if (oldValue instanceof List) {
                        Collection oldList = (Collection) oldValue;
                        List newList = Collections.singletonList(observed);
                        newValue = CollectionsKt.plus(oldList, newList);
                    } else {
                        // Any other pending value logs a warning and throws
                        // KotlinNothingValueException.
                        Diagnostics.warn("Unexpected notification");
                        throw new KotlinNothingValueException();
                    }
                    boolean ok = pending.compareAndSet(oldValue, newValue);
                    if (ok) {
                        break;
                    }
                }
                // A ListenerTask with code 5 is handed to the holder's scheduler only when
                // shouldNotify returns true, after the merged value has been published.
                boolean should = holder.shouldNotify();
                if (should) {
                    ListenerTask task = new ListenerTask(holder, 5);
                    holder.scheduler.invoke(task);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 block = (Function1) target;
                // Forwards only the first argument to the captured function; the second is
                // dropped.
                block.invoke(arg0);
                return Unit.INSTANCE;
            }
            case 18: {
                AnimatedValueB box = (AnimatedValueB) target;
                PackedSize layoutSize = (PackedSize) arg0;
                LayoutDirectionValue direction = (LayoutDirectionValue) arg1;
                long size = layoutSize.packed;
                // The width is the high 32 bits of the packed size. The offset computed from 0 to
                // that width goes back into the high 32 bits with 0 in the low ones, so a result
                // of 20 packs as 20L << 32.
                int width = (int) (size >> 32);
                int available = width;
                int computed = box.compute(0, available, direction);
                long base = 0L;
                long packed = (long) computed;
                // The computed offset goes into the upper 32 bits.
                long result = (packed << 32) | (base & 0xFFFFFFFFL);
                return new IntPair2(result);
            }
            case 19: {
                AnimatedValueA aligner = (AnimatedValueA) target;
                PackedSize layoutSize = (PackedSize) arg0;
                LayoutDirectionValue direction = (LayoutDirectionValue) arg1;
                long size = layoutSize.packed;
                // The height is the low 32 bits of the packed size. Masking the computed offset
                // with 0xFFFFFFFF keeps a negative result out of the high word, which stays 0.
                int height = (int) (size & 0xFFFFFFFFL);
                int available = height;
                int computed = ((VerticalBias) aligner).bias(0, available);
                long base = 0L;
                long packed = computed & 0xFFFFFFFFL;
                long result = (base << 32) | packed;
                return new IntPair2(result);
            }
            default: {
                AlignmentProvider provider = (AlignmentProvider) target;
                PackedSize layoutSize = (PackedSize) arg0;
                LayoutDirectionValue direction = (LayoutDirectionValue) arg1;
                long sizeValue = layoutSize.packed;
                long base = 0L;
                // Passes 0, the packed layout size and the direction to the provider, and wraps
                // its packed result.
                long result = provider.align(base, sizeValue, direction);
                return new IntPair2(result);
            }
        }
    }

    /**
     * Stores target and kind like the two-argument constructor, with kind taken from the last
     * parameter.
     */
    public ArityTwoDispatcher(Object target, int ignored, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
