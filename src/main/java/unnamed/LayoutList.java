/*
 * Declares a List that also exposes layout items by position, layout info, a listener and a
 * snapshot.
 */
package unnamed;

import java.util.List;

public interface LayoutList extends List {
    LayoutItem getLayoutAt(int i);

    UnmodifiableStringList getLayoutInfo();

    void setListener(LayoutListener listener);

    List getSnapshot();
}
