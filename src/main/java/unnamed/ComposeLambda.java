/*
 * One Function2 that switches on the stored case number to one of fifteen bodies. Each body casts
 * the two captured objects and the two call arguments to the types it expects. Several bodies are
 * guarded composable content: they read a changed-flags integer, ask shouldExecute, and either
 * emit content or call skipToGroupEnd. Other bodies call a named composable again with fresh
 * changed flags, measure a layout, sort released remember-manager items, or move a float value.
 * Case 0 builds a case 1 instance to act as its subcomposed slot content, so the field roles of
 * those two cases must stay in step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.launcher.LauncherActivity;

/**
 * Composable lambdas that share one class; {@link #caseIndex} selects the body.
 */
public final class ComposeLambda implements Function2 {

    /**
     * Values 0 to 13 have their own bodies; any other value, negative ones included, runs the
     * default branch.
     */
    public final int caseIndex;
    /**
     * The type of this object depends entirely on caseIndex, so a mismatched pairing fails with
     * ClassCastException inside invoke.
     */
    public final Object first;
    /**
     * Cast per case in the same way as first.
     */
    public final Object second;

    /**
     * The leading int is not stored; only caseIndex and the two captured objects are kept.
     */
    public ComposeLambda(int ignored, int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch returns Unit except the measuring cases 0 and 6, which return whatever the
     * policy's measure call returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        // Sentinel that is compared against rememberedValue to detect a slot that has never been
        // written.
        ComposeEmptyKey empty = SharedPool.EMPTY;
        boolean fallback = false;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                LayoutMeasurePolicy policy = (LayoutMeasurePolicy) first;
                ComposeKey content = (ComposeKey) second;
                SubcomposeScope scope = (SubcomposeScope) p1;
                ConstraintsUtil constraints = (ConstraintsUtil) p2;
                // Wraps the subcomposition scope together with the raw constraint value, so the
                // slot content can read the incoming constraints.
                ConstraintsScope constraintsScope = new ConstraintsScope(scope, constraints.value);
                Unit unit = Unit.INSTANCE;
                // The three-argument constructor stores content in second and the scope in first,
                // which is exactly how case 1 casts them.
                ComposeLambda slot = new ComposeLambda(content, constraintsScope, 1);
                // Subcomposes the case 1 lambda with Unit as the slot id, then passes the
                // subcompose result and the same constraints to the policy.
                return policy.measure(scope, scope.subcompose(unit, new ComposeKey(-431986394, slot, true)), constraints.value);
            }
            case 1: {
                ComposeKey content = (ComposeKey) second;
                ConstraintsScope constraintsScope = (ConstraintsScope) first;
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                // Low two bits equal to 2 clear shouldRun. For example, changed 6 gives 6 & 3 = 2,
                // so shouldRun is false; changed 1 gives 1, so it is true. Bit 0 is passed on
                // separately as the force flag.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                // When shouldExecute declines, skipToGroupEnd moves the composer past this group
                // instead of leaving it unvisited.
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    content.invoke(constraintsScope, composer, Integer.valueOf(0));
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 2, 4, 10, 11, 12 and the default never read p2. They call a named composable
            // again with the captured arguments and flags obtained from updateChangedFlags.
            case 2: {
                ContentState state = (ContentState) first;
                ChainableElement modifier = (ChainableElement) second;
                ComposeContext composer = (ComposeContext) p1;
                ContentViews.content(state, modifier, composer, FlagUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                RememberManager manager = (RememberManager) first;
                DispatcherListener dispatcherListener = (DispatcherListener) second;
                int index = (Integer) p1;
                // Sorts a released item by its kind. Lifecycle callbacks are queued on the manager
                // and state factories are left alone. Observer holders are first removed from the
                // dispatcher at index and then forgotten; scope-update holders are removed the
                // same way and then released. Any other kind is ignored.
                if (p2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) p2;
                    manager.nodeCallbacks.add(callback);
                } else if (!(p2 instanceof StateFactory)) {
                    if (p2 instanceof ObserverHolder) {
                        DispatcherUtils.removeAt(dispatcherListener, index, p2);
                        manager.forget((ObserverHolder) p2);
                    } else if (p2 instanceof ScopeUpdateHolder) {
                        DispatcherUtils.removeAt(dispatcherListener, index, p2);
                        ((ScopeUpdateHolder) p2).release();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LauncherActivity launcherActivity = (LauncherActivity) first;
                Function0 onSuccessBlock = (Function0) second;
                ComposeContext composer = (ComposeContext) p1;
                launcherActivity.content(onSuccessBlock, composer, FlagUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableLambdaCache cache = (ComposableLambdaCache) first;
                SubscriptionEntry subscriptionEntry = (SubscriptionEntry) second;
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    // The item list is fetched again from the cache's factory every time this body
                    // runs.
                    ItemAdapter items = (ItemAdapter) cache.factory.invoke();
                    // The entry's count acts as a cached position of its key within the items.
                    int index = subscriptionEntry.count;
                    Object key = subscriptionEntry.key;
                    // The cached index is stale when the item at it no longer has the same key.
                    if (index >= items.getItemCount() || !items.getKey(index).equals(key)) {
                        index = items.getIndex(key);
                        // A key that is missing (-1) leaves the old cached count untouched; only a
                        // found index overwrites it. For example, with count 3 and the key now at
                        // position 5, getKey(3) differs, getIndex returns 5, and count becomes 5.
                        if (index != -1) {
                            subscriptionEntry.count = index;
                        }
                    }
                    // Both branches open and close a replace group, each with its own key, so a
                    // found item and a missing one occupy different groups; the missing case emits
                    // nothing inside its group.
                    if (index != -1) {
                        impl.startReplaceGroup(-1664741271);
                        CoroutineUtils2.skippableItem(items, cache.owner, index, subscriptionEntry.key, composer, 0);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-1664505826);
                        impl.endGroup(false);
                    }
                    // The disposal callback is rebuilt only when the entry instance changed or the
                    // slot still holds the empty sentinel; otherwise the remembered callback is
                    // reused.
                    boolean entryChanged = impl.changedInstance(subscriptionEntry);
                    Object remembered = impl.rememberedValue();
                    if (entryChanged || remembered == empty) {
                        remembered = new DisposableLambda(subscriptionEntry, 15);
                        impl.updateRememberedValue(remembered);
                    }
                    // Hands the item key and the remembered callback to disposableEffect.
                    InstrumentationUtils.disposableEffect(key, (Function1) remembered, composer);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposableLambdaCache cache = (ComposableLambdaCache) first;
                LazyMeasurePolicy policy = (LazyMeasurePolicy) second;
                SubcomposeScope scope = (SubcomposeScope) p1;
                ConstraintsUtil constraintsUtil = (ConstraintsUtil) p2;
                // Wraps the subcomposition scope together with the cache, so the lazy policy
                // measures through the delegating scope, and returns its result unchanged.
                return policy.measure(new DelegatingMeasureScope(cache, scope), constraintsUtil.value);
            }
            // Same guarded shape as case 1: the content key is in second and its receiver scope is
            // in first.
            case 7: {
                ComposeKey composeKey = (ComposeKey) second;
                ContentScope contentScope = (ContentScope) first;
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    composeKey.invoke(contentScope, composer, Integer.valueOf(0));
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ChangeListener2 changeListener = (ChangeListener2) first;
                TaggedParcelable parcelable = (TaggedParcelable) second;
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    // A null listener still opens and closes a group, just under a different key,
                    // so the null and non-null paths keep separate group structures.
                    if (changeListener == null) {
                        impl.startReplaceGroup(-1016754369);
                    } else {
                        impl.startReplaceGroup(-2111008510);
                        KeyBase.content(changeListener, parcelable, composer, 64);
                    }
                    impl.endGroup(false);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TripsListUiState state = (TripsListUiState) first;
                Function1 onEvent = (Function1) second;
                ComposeContext composer = (ComposeContext) p1;
                int changed = (Integer) p2;
                // fallback is always false, so this is the same test as in the other guarded
                // cases.
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int forceFlag = changed & 1;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(shouldRun, forceFlag)) {
                    // Builds the bar's modifier from the current theme's background colour and the
                    // default shape.
                    ChainableElement tagList = ComposableUtils.background(androidx.compose.foundation.layout.b.c, ScopeKt.current(composer).colors().background(), CoroutineUtils2.defaultShape);
                    TripsListActionsBarState barState = state.actionsBar;
                    // Each of the five callbacks is remembered in its own slot and rebuilt only
                    // when onEvent changed or the slot is still empty. The slots are read in
                    // sequence, so the order and number of these steps must stay fixed, or a
                    // callback would pick up another one's cached value.
                    boolean eventChanged1 = impl.changed(onEvent);
                    Object remembered1 = impl.rememberedValue();
                    if (eventChanged1 || remembered1 == empty) {
                        remembered1 = new ActionLambda(25, onEvent);
                        impl.updateRememberedValue(remembered1);
                    }
                    Function0 updateScope = (Function0) remembered1;
                    boolean eventChanged2 = impl.changed(onEvent);
                    Object remembered2 = impl.rememberedValue();
                    if (eventChanged2 || remembered2 == empty) {
                        remembered2 = new ActionLambda(26, onEvent);
                        impl.updateRememberedValue(remembered2);
                    }
                    Function0 onSubscribe = (Function0) remembered2;
                    boolean eventChanged3 = impl.changed(onEvent);
                    Object remembered3 = impl.rememberedValue();
                    if (eventChanged3 || remembered3 == empty) {
                        remembered3 = new ActionLambda(27, onEvent);
                        impl.updateRememberedValue(remembered3);
                    }
                    Function0 onGoToCurrent = (Function0) remembered3;
                    boolean eventChanged4 = impl.changed(onEvent);
                    Object remembered4 = impl.rememberedValue();
                    if (eventChanged4 || remembered4 == empty) {
                        remembered4 = new ActionLambda(28, onEvent);
                        impl.updateRememberedValue(remembered4);
                    }
                    Function0 onAdjust = (Function0) remembered4;
                    boolean eventChanged5 = impl.changed(onEvent);
                    Object remembered5 = impl.rememberedValue();
                    if (eventChanged5 || remembered5 == empty) {
                        remembered5 = new ActionLambda(29, onEvent);
                        impl.updateRememberedValue(remembered5);
                    }
                    // The remembered callbacks 1 to 5 are passed in that order; the fifth goes in
                    // directly as the sixth argument.
                    ActionsBarViews.actionsBar(barState, updateScope, onSubscribe, onGoToCurrent, onAdjust, (Function0) remembered5, tagList, composer, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SectionState sectionState = (SectionState) first;
                ChainableElement modifier = (ChainableElement) second;
                ComposeContext composer = (ComposeContext) p1;
                SectionViews.section(sectionState, modifier, composer, FlagUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                SectionRowState rowState = (SectionRowState) first;
                ChainableElement modifier = (ChainableElement) second;
                ComposeContext composer = (ComposeContext) p1;
                SectionViews.sectionRow(rowState, modifier, composer, FlagUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                SectionHeaderState headerState = (SectionHeaderState) first;
                ChainableElement modifier = (ChainableElement) second;
                ComposeContext composer = (ComposeContext) p1;
                SectionViews.sectionHeader(headerState, modifier, composer, FlagUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                FloatHolder floatHolder = (FloatHolder) first;
                FloatMapper floatMapper = (FloatMapper) second;
                float target = (Float) p1;
                float current = floatHolder.value;
                // Moves the holder's value by the mapper's output for the remaining distance, and
                // p2 is not read. For example, with current 10 and target 30, a mapper that
                // returns 5 for 20 leaves the value at 15.
                floatHolder.value = floatMapper.map(target - current) + current;
                return Unit.INSTANCE;
            }
            // Here first must be a String route and second a ComposeKey.
            default: {
                String route = (String) first;
                ComposeKey composeKey = (ComposeKey) second;
                ComposeContext composer = (ComposeContext) p1;
                BaseHandle.labeledContent(route, composeKey, composer, FlagUtils.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the three values exactly as given, with caseIndex passed first.
     */
    public ComposeLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores content in second and the other object in first, the layout that cases 1 and 7 cast;
     * in this overload caseIndex comes last.
     */
    public ComposeLambda(ComposeKey content, Object first, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = content;
        this.first = first;
    }
}
