/*
 * Supplies a ConfigBuilder for an owa type and reports readiness through isReady.
 */
package unnamed;

public interface ValueProvider {
    ConfigBuilder provide(owa type);

    boolean isReady();
}
