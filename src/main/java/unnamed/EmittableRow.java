/*
 * A row node that holds child nodes, a modifier and two alignment codes. copy duplicates it
 * deeply, and toString prints the alignments through their formatText helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmittableRow extends IndentedItemList {
    public SettingsCallbacks modifier;
    public int horizontalAlignment;
    public int verticalAlignment;

    public EmittableRow() {
        super(0, 3);
        // A new row starts with EmptySettingsCallbacks.INSTANCE as its modifier and both
        // alignments at 0 until a caller sets them.
        this.modifier = EmptySettingsCallbacks.INSTANCE;
        this.horizontalAlignment = 0;
        this.verticalAlignment = 0;
    }

    @Override
    public final SettingsCallbacks getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(SettingsCallbacks settingsCallbacks) {
        this.modifier = settingsCallbacks;
    }

    @Override
    public final EmittableNode copy() {
        // Builds a fresh row rather than sharing this one. The modifier reference and both
        // alignments carry over, and each child is duplicated by its own copy call, so adding to
        // or removing from the copy's items never changes this row's list.
        EmittableRow emittableRow = new EmittableRow();
        emittableRow.setModifier(this.modifier);
        emittableRow.horizontalAlignment = this.horizontalAlignment;
        emittableRow.verticalAlignment = this.verticalAlignment;
        List children = this.items;
        ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(children, 10));
        Iterator it = children.iterator();
        while (it.hasNext()) {
            arrayList.add(((EmittableNode) it.next()).copy());
        }
        emittableRow.items.addAll(arrayList);
        return emittableRow;
    }

    public final String toString() {
        return "EmittableRow(modifier=" + this.modifier + ", horizontalAlignment=" + HorizontalSize.formatText(this.horizontalAlignment) + ", verticalAlignment=" + VerticalSize.formatText(this.verticalAlignment) + ", children=[\n" + formatItems() + "\n])";
    }
}
