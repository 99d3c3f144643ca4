/*
 * Declares a node holding a collection of items that can count, replace and copy them and return a
 * laid-out variant.
 */
package unnamed;

import java.util.Collection;

public interface ChildrenNode extends TypeParameter, MemberNode {
    ChildrenNode copy();

    int getCount();

    void replaceItems(Collection collection);

    @Override
    Collection getItems();

    ChildrenNode withLayout(TypeContext typeContext, ClassModifier classModifier, Visibility2 visibility2);
}
