/*
 * Composite that fans each Visitor call out to its children in list order. The four void methods
 * pass the same arguments to every child. The three collect methods concatenate each child's
 * ArrayList into one fresh list. reduceChain threads a DeserializedCallable through the children,
 * feeding each child the previous one's output. With an empty child list the void methods do
 * nothing, the collect methods return empty lists and reduceChain returns its input unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeHandler implements Visitor {

    /**
     * Children in call order; the constructor keeps the passed list itself, so whoever holds that
     * list controls membership.
     */
    public final List children;

    public CompositeHandler(EmptyList list) {
        this.children = list;
    }

    @Override
    public final void applyToAll(TypeContext scopeTree, ArrayList scopeActions, Dispatchers3 componentRegistry) {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Visitor visitor = (Visitor) iterator.next();
            ((CompositeHandler) visitor).applyToAll(scopeTree, scopeActions, componentRegistry);
        }
    }

    @Override
    public final void applyToAllWithList(TypeContext scopeTree, SourceElement map, ArrayList kTypeList, Dispatchers3 componentRegistry) {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Visitor visitor = (Visitor) iterator.next();
            ((CompositeHandler) visitor).applyToAllWithList(scopeTree, map, kTypeList, componentRegistry);
        }
    }

    @Override
    public final void applyToAllWithItems(TypeContext scopeTree, SourceElement map, ItemList5 registryContainer, Dispatchers3 componentRegistry) {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Visitor visitor = (Visitor) iterator.next();
            ((CompositeHandler) visitor).applyToAllWithItems(scopeTree, map, registryContainer, componentRegistry);
        }
    }

    @Override
    public final void applyToAllWithSink(TypeContext scopeTree, SourceElement map, ArrayList transferList, Dispatchers3 componentRegistry) {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Visitor visitor = (Visitor) iterator.next();
            ((CompositeHandler) visitor).applyToAllWithSink(scopeTree, map, transferList, componentRegistry);
        }
    }

    @Override
    public final ArrayList collectPreItems(TypeContext scopeTree, Dispatchers3 componentRegistry) {
        // A new list is built per call and each child's result is appended through
        // ListIndexBase.addAll, so results from earlier children come first.
        ArrayList result = new ArrayList();
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Visitor visitor = (Visitor) iterator.next();
            ListIndexBase.addAll(result, ((CompositeHandler) visitor).collectPreItems(scopeTree, componentRegistry));
        }
        return result;
    }

    @Override
    public final ArrayList collectPostItems(TypeContext scopeTree, Dispatchers3 componentRegistry) {
        ArrayList result = new ArrayList();
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Visitor visitor = (Visitor) iterator.next();
            ListIndexBase.addAll(result, ((CompositeHandler) visitor).collectPostItems(scopeTree, componentRegistry));
        }
        return result;
    }

    @Override
    public final ArrayList collectItems(TypeContext scopeTree, Dispatchers3 componentRegistry) {
        ArrayList result = new ArrayList();
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Visitor visitor = (Visitor) iterator.next();
            ListIndexBase.addAll(result, ((CompositeHandler) visitor).collectItems(scopeTree, componentRegistry));
        }
        return result;
    }

    @Override
    public final DeserializedCallable reduceChain(TypeContext scopeTree, DeserializedCallable initial, Dispatchers3 componentRegistry) {
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Visitor visitor = (Visitor) iterator.next();
            initial = ((CompositeHandler) visitor).reduceChain(scopeTree, initial, componentRegistry);
        }
        return initial;
    }
}
