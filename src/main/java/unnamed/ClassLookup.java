package unnamed;

/**
 * Looks up a ProtoInfo adapter for a class, or checks whether one exists.
 */
public interface ClassLookup {

    ProtoInfo getAdapter(
            Class<?> clazz
    );

    boolean hasAdapter(
            Class<?> clazz
    );

}
