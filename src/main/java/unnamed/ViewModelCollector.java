/*
 * Runs one of five reactions, chosen by kind, to a value held by a ViewModelHolder, acting on the
 * Collector passed as the first argument and returning Unit. Kind 0 launches a task for the
 * current projection unless it is INITIAL. Kinds 1–3 cancel and clear every handle of the
 * collector's current group, store the holder's new group and launch a block for it. Any other
 * kind stores the new group first, then cancels the old group's handles and launches a block given
 * both groups.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelCollector extends LambdaBase implements Function2 {
    /**
     * Fixed at construction: 0–3 each select their own case, and every other value takes the
     * default branch.
     */
    public final int kind;
    public final ViewModelHolder viewModel;

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        switch (kind) {
            case 0: {
                Collector collector = (Collector) firstParam;
                Projection2 value = (Projection2) viewModel.projection.getValue();
                // Nothing is launched while the projection is still INITIAL.
                if (value != Projection2.INITIAL) {
                    CoroutineLauncher.launch$default(collector.scope, null, null, new FriendsTripsTask(collector, value, null, 21), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Collector collector = (Collector) firstParam;
                HandleGroup value = (HandleGroup) viewModel.handleGroup.getValue();
                ArrayList handles = collector.handleGroup.registry.handles;
                // cancel(null) runs on each handle before the list is cleared and before the new
                // group is stored and launched, so no handle of the old group stays in the list.
                for (Object handle : handles) {
                    ((CompletionHandle) handle).cancel(null);
                }
                handles.clear();
                collector.handleGroup = value;
                CoroutineLauncher.launch$default(collector.scope, null, null, new SuspendBlock3(collector, value, null, 19), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Collector collector = (Collector) firstParam;
                TrackedGroup value = (TrackedGroup) viewModel.trackedGroup.getValue();
                ArrayList handles = collector.trackedGroup.registry.activeHandles;
                for (Object handle : handles) {
                    ((CompletionHandle) handle).cancel(null);
                }
                handles.clear();
                collector.trackedGroup = value;
                CoroutineLauncher.launch$default(collector.scope, null, null, new SuspendBlock3(collector, value, null, 20), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                Collector collector = (Collector) firstParam;
                WatchedGroup value = (WatchedGroup) viewModel.watchedGroup.getValue();
                ArrayList handles = collector.watchedGroup.registry.activeHandles;
                for (Object handle : handles) {
                    ((CompletionHandle) handle).cancel(null);
                }
                handles.clear();
                collector.watchedGroup = value;
                CoroutineLauncher.launch$default(collector.scope, null, null, new SuspendBlock3(collector, value, null, 21), 3);
                return Unit.INSTANCE;
            }
            default: {
                Collector collector = (Collector) firstParam;
                SwappedGroup value = (SwappedGroup) viewModel.swappedGroup.getValue();
                // The old group is held in a local so that, after the swap, its handles can still
                // be cancelled and it can be passed to ValueSwapBlock together with the new group.
                SwappedGroup oldValue = collector.swappedGroup;
                collector.swappedGroup = value;
                ArrayList handles = oldValue.registry.activeHandles;
                for (Object handle : handles) {
                    ((CompletionHandle) handle).cancel(null);
                }
                handles.clear();
                CoroutineLauncher.launch$default(collector.scope, null, null, new ValueSwapBlock(collector, oldValue, value, null, 21), 3);
                return Unit.INSTANCE;
            }
        }
    }

    public ViewModelCollector(ViewModelHolder viewModelHolder, int i) {
        // Passes 2 to LambdaBase, matching the two parameters of invoke.
        super(2);
        this.kind = i;
        this.viewModel = viewModelHolder;
    }
}
