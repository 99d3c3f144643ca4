/*
 * Holds two static defaults, built once at class load from small lambda-backed factories.
 */
package unnamed;

public abstract class ContentDefaults {
    public static final LazyStateProvider dispatcherHolder = new LazyStateProvider(new ValueFactoryLambda(23));
    public static final ComposeLambda9 defaultCache = new ComposeLambda9(5);
}
