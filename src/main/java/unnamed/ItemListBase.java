/*
 * An abstract KeyframeAnimation subtype that only passes its list to the superclass constructor.
 */
package unnamed;

import java.util.List;

public abstract class ItemListBase extends KeyframeAnimation {

    public ItemListBase(final List ls) {
        super(ls);
    }
}
