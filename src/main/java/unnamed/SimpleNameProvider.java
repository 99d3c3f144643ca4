/*
 * Singleton whose label is always its own class's simple name, SimpleNameProvider.
 */
package unnamed;

public final class SimpleNameProvider implements NamedEntity {
    public static final SimpleNameProvider INSTANCE = new SimpleNameProvider();

    @Override
    public final String getLabel() {
        return SimpleNameProvider.class.getSimpleName();
    }
}
