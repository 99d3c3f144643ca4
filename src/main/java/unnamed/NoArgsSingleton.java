/*
 * One shared instance, created eagerly when the class is initialized.
 */
package unnamed;

public final class NoArgsSingleton extends SingletonBase {
    public static final NoArgsSingleton INSTANCE;

    static {
        INSTANCE = new NoArgsSingleton();
    }
}
