/*
 * Root node of a view tree. It holds child ViewNodes in the inherited items list and carries a
 * mutable modifier that starts as DefaultSettingsCallbacks.INSTANCE. copy clones the tree, and
 * toString prints the modifier followed by the formatted children.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoteViewsRoot
        extends IndentedItemList {
    public final int rootId;
    public SettingsCallbacks modifier;

    public RemoteViewsRoot(final int rootId) {
        super(rootId, 2);
        this.rootId = rootId;
        this.modifier = DefaultSettingsCallbacks.INSTANCE;
    }

    @Override
    public final SettingsCallbacks getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(final SettingsCallbacks settingsCallbacks) {
        this.modifier = settingsCallbacks;
    }

    @Override
    public final ViewNode copy() {
        // Builds a new root with the same id that shares this modifier reference. Each child is
        // then copied through its own copy method, so edits to the copy's child list leave this
        // root's list untouched.
        final RemoteViewsRoot remoteViewsRoot = new RemoteViewsRoot(this.rootId);
        remoteViewsRoot.modifier = this.modifier;
        final ArrayList items = this.items;
        final ArrayList arrayList = new ArrayList<ViewNode>(IterableUtils.sizeOrDefault(items, 10));
        for (final ViewNode item : (ArrayList<ViewNode>) items) {
            arrayList.add(item.copy());
        }
        // The children are added only after all of them are copied, and they keep their original
        // order.
        remoteViewsRoot.items.addAll(arrayList);
        return remoteViewsRoot;
    }

    @Override
    public final String toString() {
        return "RemoteViewsRoot(modifier=" + this.modifier + ", children=[\n" + this.formatItems() + "\n])";
    }
}
