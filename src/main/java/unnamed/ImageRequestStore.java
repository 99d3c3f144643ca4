/*
 * Base store that forwards most SheetController, ItemStore and ActionCallback calls to
 * collaborators taken from a StoreFactory, and publishes RouteNode snapshots through a StateFlow.
 * Its coroutine scope runs on a single-thread executor, where the constructor launches two
 * SettingsFlowCollector coroutines. buildState combines the key, items, pendingItems and dirty
 * flag with each child store's current state. commit sends items to the item store, builds that
 * snapshot and runs a SuspendBlock3 with it on the MainHandlers dispatcher. Adding or removing a
 * listener reports needsSave through onToggle.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ImageRequestStore implements SheetController, ItemStore, ActionCallback, TaskRunner2, CoroutineScope {
    public final SheetController primaryStore;
    public final ItemStore itemStore;
    public final ActionCallback actionHandler;
    public final StoreFactory factory;
    public final HandlerWrapper dispatcher;
    /**
     * items and pendingItems both start as the shared EmptyItemList; hasChanges reads their sizes.
     */
    public List items;
    public List pendingItems;
    /**
     * Starts as a RouteNode with the factory key, three empty lists and false; child stores read
     * its value in buildState.
     */
    public final StateFlow stateFlow;
    public final ContentObserverSource events;
    /**
     * The same flow object as stateFlow.
     */
    public final StateFlow state;
    /**
     * Copied into every RouteNode that buildState produces.
     */
    public boolean dirty;
    public final CoroutineContext coroutineContext;

    public ImageRequestStore(StoreFactory factory) {

        this.primaryStore = factory.getPrimaryStore();
        itemStore = factory.getItemStore();
        actionHandler = factory.getActionCallback();
        this.factory = factory;
        NeverRetryPolicy policy = MapUtils.createPolicy();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        ExecutorDispatcher executorDispatcher = new ExecutorDispatcher(executorService);
        DispatcherHolder dispatcherHolder = DispatcherDefaults.holder;
        // commit switches to this dispatcher before running its block.
        dispatcher = MainHandlers.instance.handler;
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        items = emptyList;
        pendingItems = emptyList;
        stateFlow = StateFlowKt.MutableStateFlow(new RouteNode(factory.getKey(),
                emptyList, emptyList,
                emptyList, false));
        events = ComposableLambdas.create(-2, 6, null);
        state = stateFlow;
        // work runs on a single background thread
        coroutineContext = kotlin.coroutines.e.a(policy, executorDispatcher);

        // start the two background collectors
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsFlowCollector(this, null, 0));
        // The collectors run in this scope's coroutineContext, so they execute on the single
        // executor thread rather than the caller's.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsFlowCollector(this, null, 1));

    }

    public abstract void restoreState(Bundle bundle, RouteResolver resolver);

    @Override
    public final void onAction() {
        this.actionHandler.onAction();
    }

    @Override
    public final void onToggle(boolean enabled) {
        this.actionHandler.onToggle(enabled);
    }

    /**
     * Default does nothing and returns Unit; it is not final, so subclasses can replace it.
     */
    public Object process(SuspendBlock3 block) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object execute(ResultFactory[] factories, Continuation continuation) {

        EffectsTask task = new EffectsTask(factories);
        Object event = this.events.send(continuation, task);
        return event == CoroutineSingletons.COROUTINE_SUSPENDED ?
                event : Unit.INSTANCE;
    }

    @Override
    public final ImageRequestStore withTag(String variant, Function2 function2) {
        return this.itemStore.withTag(variant, function2);
    }

    @Override
    public final void addListener(ConditionCheck condition) {
        // Registers through factory.getPrimaryStore() rather than the primaryStore field, then
        // reports whether a save is needed.
        this.factory.getPrimaryStore().addListener(condition);
        this.onToggle(this.needsSave());
    }

    @Override
    public final boolean isBusy() {
        return this.primaryStore.isBusy();
    }

    @Override
    public final void onResult(BackPressedDispatcher result) {
        this.actionHandler.onResult(result);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void removeListener(ConditionCheck condition) {
        this.factory.getPrimaryStore().removeListener(condition);
        this.onToggle(this.needsSave());
    }

    @Override
    public final void setItems(List items) {
        this.itemStore.setItems(items);
    }

    @Override
    public final void onDone() {
        this.actionHandler.onDone();
    }

    @Override
    public final boolean isEmpty() {
        return this.primaryStore.isEmpty();
    }

    public final RouteNode buildState() {
        String key = this.factory.getKey();
        List items = this.items;
        List pendingItems = this.pendingItems;
        Iterable children = this.itemStore.getItems();
        // Capacity comes from collectionSizeOrDefault, which uses 10 when the size is unknown.
        Collection childStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
        Iterator iterator = children.iterator();

        while (iterator.hasNext()) {
            ItemWrapper child = (ItemWrapper) iterator.next();
            // Each child's current stateFlow value is cast to RouteNode, so child order in the
            // snapshot follows itemStore.getItems().
            childStates.add((RouteNode) child.store.stateFlow.getValue());
        }

        return new RouteNode(key, items, pendingItems, (List) childStates, this.dirty);
    }

    public boolean hasChanges() {
        // True with more than one item or any pending item; a single item and no pending ones give
        // false.
        return this.items.size() > 1 || !this.pendingItems.isEmpty();
    }

    public final Object commit(Continuation continuation) {
        // Items are pushed to the item store before buildState, so the snapshot's children reflect
        // the same item store.
        this.setItems(this.items);

        RouteNode node = this.buildState();
        SuspendBlock3 function;
        function = new SuspendBlock3(this, node, null, 6);
        Object result = BuildersKt.withContext(this.dispatcher, function, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final List getItems() {
        return this.itemStore.getItems();
    }

    @Override
    public final void setList(List list) {
        this.itemStore.setList(list);
    }

    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        StateRestorer restorer = this.factory.getStateRestorer();
        // Saves the last published stateFlow value, not a freshly built snapshot.
        RouteNode node = (RouteNode) this.stateFlow.getValue();
        List children = this.itemStore.getItems();
        restorer.save(node, children, bundle);
        return bundle;
    }

    /**
     * Also true whenever primaryStore reports itself empty, even without changes.
     */
    public final boolean needsSave() {
        return this.hasChanges() || this.primaryStore.isEmpty();
    }
}
