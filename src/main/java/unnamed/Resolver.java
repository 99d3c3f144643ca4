/*
 * Looks up a DatabaseHandle by string and reports readiness through isReady.
 */
package unnamed;

public interface Resolver {
    DatabaseHandle resolve(String str);

    boolean isReady();
}
