/*
 * A menu item key that pairs a TextClassification and an index with the base key object. toString
 * prints all three in the form TextContextMenuRemoteActionItem(key=..., textClassification=...,
 * index=...).
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationItemKey extends MenuItemKeyBase {
    public final TextClassification textClassification;
    public final int index;

    public TextClassificationItemKey(final Object o, final TextClassification textClassification, final int index) {
        super(o);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("TextContextMenuRemoteActionItem(key=").append(key).append(", ").append("textClassification=").append(textClassification).append(", index=").append(index).append(')').toString();
    }
}
