/*
 * Creates one Koin scope when the class is initialised, and getScope returns that same scope every
 * time.
 */
package unnamed;

import org.koin.core.scope.Scope;

public abstract class SharedScopeHolder {
    public static final Scope scope = ScopeFactory.create(new Comparator13(14));

    public static final Scope getScope() {
        return scope;
    }

}
