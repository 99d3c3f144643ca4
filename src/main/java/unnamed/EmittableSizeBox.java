/*
 * Container node that holds child nodes in items, together with a size and a sizeMode. copy makes
 * a deep copy by copying every child. getModifier takes the modifier from a child, or falls back
 * to a clipped default, and setModifier always throws. toString prints the size, the mode and the
 * formatted children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmittableSizeBox extends IndentedItemList {
    public long size;
    public BoxSizeMode sizeMode;

    public EmittableSizeBox() {
        super(0, 3);
        // Starting size value; toString renders it through DpUtils.sizeToString.
        this.size = 9205357640488583168L;
        this.sizeMode = SingleSizeMode.INSTANCE;
    }

    @Override
    public final EmittableNode copy() {
        final EmittableSizeBox emittableSizeBox = new EmittableSizeBox();
        emittableSizeBox.size = this.size;
        emittableSizeBox.sizeMode = this.sizeMode;
        final ArrayList items = this.items;
        final Iterable iterable = items;
        // Each child is copied through its own copy, so the new box shares no child nodes with
        // this one. The list is presized through sizeOrDefault, with 10 as the fallback.
        final Collection collection = new ArrayList(IterablesKt.sizeOrDefault(iterable, 10));
        for (final Object next : iterable) {
            collection.add(((EmittableNode)next).copy());
        }
        final List<Object> list = (List<Object>)collection;
        emittableSizeBox.items.addAll(list);
        return emittableSizeBox;
    }

    @Override
    public final SettingsCallbacks getModifier() {
        // The box has no modifier of its own. It uses the modifier of the child that l0 returns
        // for items, and when that child or its modifier is null it uses clipToDefault of
        // BaseModifier.
        final EmittableNode child = (EmittableNode) CollectionsKt.l0(this.items);
        if (child != null) {
            final SettingsCallbacks modifier = child.getModifier();
            if (modifier != null) {
                return modifier;
            }
        }
        return ComposeUtils3.clipToDefault(BaseModifier.INSTANCE);
    }

    @Override
    public final void setModifier(final SettingsCallbacks modifier) {
        // The modifier comes only from a child, so every attempt to set it throws
        // IllegalAccessError.
        throw new IllegalAccessError("You cannot set the modifier of an EmittableSizeBox");
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("EmittableSizeBox(size=");
        sb.append((Object)DpUtils.sizeToString(this.size));
        sb.append(", sizeMode=");
        sb.append((Object)this.sizeMode);
        sb.append(", children=[\n");
        sb.append(this.formatItems());
        sb.append("\n])");
        return sb.toString();
    }
}
