/*
 * Base scope whose lookups come back empty by default: contributed functions, contributed
 * variables and filtered descriptors return EmptyList.a, and classifier lookups return null.
 * getFunctionNames and getVariableNames both derive their sets from getDescriptorsFiltered, so a
 * subclass that overrides only that method gets matching name sets.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class AbstractDescriptorScope implements Result {
    @Override
    public Collection getContributedFunctions(SourceElement name, Location2 location) {
        return EmptyList.a;
    }

    @Override
    public Set getFunctionNames() {
        // Keeps only descriptors that are NamedDescriptor; with the default getDescriptorsFiltered
        // the result is an empty set.
        Iterable descriptors = (Iterable)this.getDescriptorsFiltered(KindFilter.p, ReflectionMapper.D);
        // LinkedHashSet drops repeated names and keeps first-seen order, so two overloads with the
        // same name give one entry.
        Collection names = new LinkedHashSet();
        for(Object descriptor: descriptors) {
            if(descriptor instanceof NamedDescriptor) {
                ((Collection)names).add(((NamedDescriptor)descriptor).getName());
            }
        }
        return (Set)names;
    }

    @Override
    public Collection getDescriptorsFiltered(KindFilter kindFilter, Function1 nameFilter) {
        return EmptyList.a;
    }

    @Override
    public FormatContext getContributedClassifier(SourceElement name, Location2 location) {
        return null;
    }

    @Override
    public Set getClassifierNames() {
        return null;
    }

    @Override
    public Collection getContributedVariables(SourceElement name, NameFilter location) {
        return EmptyList.a;
    }

    @Override
    public Set getVariableNames() {
        // Same steps as getFunctionNames, but asks for KindFilter.q instead of KindFilter.p.
        Iterable descriptors = (Iterable)this.getDescriptorsFiltered(KindFilter.q, ReflectionMapper.D);
        Collection names = new LinkedHashSet();
        for(Object descriptor: descriptors) {
            if(descriptor instanceof NamedDescriptor) {
                ((Collection)names).add(((NamedDescriptor)descriptor).getName());
            }
        }
        return (Set)names;
    }
}
