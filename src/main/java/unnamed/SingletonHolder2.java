package unnamed;

/**
 * Stateless class whose single instance is created in the static initializer and exposed as
 * INSTANCE.
 */
public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE;

    static {
        SingletonHolder2 singletonHolder2 = new SingletonHolder2();
        INSTANCE = singletonHolder2;
    }
}
