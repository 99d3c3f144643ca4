/*
 * Supplies a descriptor scope with no names: the classifier, function and variable name queries
 * each return the same shared EmptySet instance.
 */
package unnamed;

import java.util.Set;

public final class EmptySetsHolder extends AbstractDescriptorScope {
    public static final EmptySetsHolder INSTANCE = new EmptySetsHolder();

    @Override
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return EmptySet.INSTANCE;
    }
}
