/*
 * A member scope that refuses every lookup by throwing IllegalStateException. Most messages carry
 * the scope's debug name, and lookups by name also carry the name requested. Only toString returns
 * normally, giving "ThrowingScope{" plus the debug name.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ThrowingScope extends MemberScopeBase {
    public ThrowingScope(ScopeOwner ownerDescriptor, String... strArr) {
        // The varargs array is copied before it is handed to the base class.
        super(ownerDescriptor, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    @Override
    public final Collection getContributedFunctions(SourceElement name, LookupLocation location) {
        // This call always throws, so the following line is never reached.
        getFunctionNames(name);
        throw null;
    }

    @Override
    public final Set getFunctionNames() {
        throw new IllegalStateException();
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        throw new IllegalStateException(this.debugName);
    }

    @Override
    public final FormatContext getContributedClassifier(SourceElement name, LookupLocation location) {
        throw new IllegalStateException(this.debugName + ", required name: " + name);
    }

    @Override
    public final Set getVariableNames() {
        throw new IllegalStateException();
    }

    @Override
    public final Collection getContributedVariables(SourceElement name, NameFilter location) {
        // This call always throws, so the following line is never reached.
        getVariableNames(name);
        throw null;
    }

    @Override
    public final Set getClassifierNames() {
        throw new IllegalStateException();
    }

    @Override
    public final Set getFunctionNames(SourceElement name) {
        throw new IllegalStateException(this.debugName + ", required name: " + name);
    }

    @Override
    public final Set getVariableNames(SourceElement name) {
        throw new IllegalStateException(this.debugName + ", required name: " + name);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.appendStringChar(new StringBuilder("ThrowingScope{"), this.debugName, '}');
    }
}
