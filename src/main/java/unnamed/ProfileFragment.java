/*
 * Walks its KIND_5 nodes with FlowOperators.forEachNode on detach, using Comparator13 kind 7, and
 * on each store change, using a StoreNodeVisitor carrying the new store.
 */
package unnamed;

import kotlin.Unit;

public final class ProfileFragment extends AttachableBase implements ControlListener {
    public FeatureModuleInitializer viewModel;

    public ProfileFragment() {
    }

    @Override
    public void onDetach() {
        // The superclass detach runs before the node walk.
        super.onDetach();
        FlowOperators.forEachNode(this, KindTag.KIND_5, new Comparator13(7));
    }

    @Override
    public final void onChanged(ScreenStore store) {
        FlowOperators.forEachNode(this, KindTag.KIND_5, new StoreNodeVisitor(store, 3));
        this.viewModel.getClass();
        Unit unit = Unit.INSTANCE;
    }
}
