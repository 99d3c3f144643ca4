/*
 * Stateless SearchParamStateHolder with one shared instance, created eagerly when the class loads.
 */
package unnamed;

public final class EmptyStateHolder implements SearchParamStateHolder {
    public static final EmptyStateHolder INSTANCE;

    static {
        INSTANCE = new EmptyStateHolder();
    }
}
