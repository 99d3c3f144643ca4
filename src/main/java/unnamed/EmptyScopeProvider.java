/*
 * Scope source that answers every lookup with nothing: empty sets for all name queries, an empty
 * list for functions, and null for a property or classifier by name. INSTANCE is the shared
 * instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class EmptyScopeProvider implements DescriptorScopeSource {

    public static final EmptyScopeProvider INSTANCE = new EmptyScopeProvider();

    @Override
    public final Set getClassNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final PropertyResult getPropertyByName(Name name) {
        return null;
    }

    @Override
    public final Collection getFunctionsByName(Name name) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final ClassifierDescriptor getClassifierByName(Name name) {
        return null;
    }

    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getPropertyNames() {
        return EmptySet.INSTANCE;
    }

}
