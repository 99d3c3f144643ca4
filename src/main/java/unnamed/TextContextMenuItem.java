/*
 * Keyed context-menu entry with a label, an int icon value and a click callback, all fixed at
 * construction; the key is handed to KeyedItem.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends KeyedItem {

    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;


    public TextContextMenuItem(Object obj, String str, int i, Function1 action) {
        super(obj);
        this.label = str;
        this.leadingIcon = i;
        this.onClick = action;
    }

    public final String toString() {
        // The text shows the key, the label in quotes and leadingIcon, with the icon and closing
        // parenthesis added through appendIntCharTo. onClick is not included in the text.
        return ResourceAndStringUtils.appendIntCharTo(new StringBuilder("TextContextMenuItem(key=").append(this.key).append(", label=\"").append(this.label).append("\", leadingIcon="), this.leadingIcon, ')');
    }
}
