package unnamed;

/**
 * Cached composable lambdas, built once in the static initializer; the int keys identify each
 * group and must stay stable.
 */
public abstract class ComposableSingletons {
    public static final ComposeKey lambda1;
    public static final ComposeKey lambda2;

    static {
        ScreenRouteLambda routeLambda = new ScreenRouteLambda(1);
        lambda1 = new ComposeKey(-1043646241, routeLambda, false);
        DefaultRoute defaultRoute = DefaultRoute.INSTANCE;
        lambda2 = new ComposeKey(1152736550, defaultRoute, false);
    }
}
