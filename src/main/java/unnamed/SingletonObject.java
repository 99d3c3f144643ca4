package unnamed;

/**
 * Stateless singleton implementing SingletonMarker, reached through INSTANCE.
 */
public final class SingletonObject implements SingletonMarker {

    public static final SingletonObject INSTANCE = new SingletonObject();
}
