/*
 * Narrows the results of MemberScopeBase: properties and functions from the superclass pass
 * through CollectionUtils2.selectBy, each with its own comparator from Comparators, and in
 * descriptor listings only the ContentType entries are filtered that way. The repository given to
 * the constructor is what getRepository returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FilteringMemberScope extends MemberScopeBase {
    public final EventRepository repository;

    public FilteringMemberScope(EventRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Collection getProperties(Name name, NameFilter filter) {
        Collection properties = super.getProperties(name, filter);
        return CollectionUtils2.selectBy(properties, Comparators.secondComparator);
    }

    @Override
    public final Collection getFunctions(Name name, Location2 location) {
        Collection functions = super.getFunctions(name, location);
        return CollectionUtils2.selectBy(functions, Comparators.firstComparator);
    }

    @Override
    public final Collection getDescriptors(KindFilter filter, Function1 function1) {
        Collection descriptors = super.getDescriptors(filter, function1);
        Iterable iterable = (Iterable) descriptors;
        // Splits the descriptors in one pass that keeps their encounter order; only the
        // ContentType group goes through selectBy, and the rest are appended after it unchanged.
        ArrayList contentDescriptors = new ArrayList();
        ArrayList otherDescriptors = new ArrayList();

        for (Object obj : iterable) {
            // Every element is cast to CompileTimeConstant first, so an element of any other type
            // throws ClassCastException here.
            if (((CompileTimeConstant) obj) instanceof ContentType) {
                contentDescriptors.add(obj);
            } else {
                otherDescriptors.add(obj);
            }
        }

        return CollectionsKt.plus(
            CollectionUtils2.selectBy(contentDescriptors, Comparators.thirdComparator),
            otherDescriptors
        );
    }

    @Override
    public final EventRepository getRepository() {
        return repository;
    }
}
