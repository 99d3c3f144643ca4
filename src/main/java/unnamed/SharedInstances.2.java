/*
 * Holds a singleton instance and one shared ScopeHolder, both created when the class loads.
 */
package unnamed;

public final class SharedInstances {
   public static final SharedInstances INSTANCE = new SharedInstances();
   public static final ScopeHolder scopeHolder = new ScopeHolder();
}
