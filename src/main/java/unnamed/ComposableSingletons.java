/*
 * Builds two composable lambdas once during class initialization, each under a fixed key, so every
 * caller shares the same instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        ScreenRouteLambda routeLambda = new ScreenRouteLambda(1);
        // The numeric keys identify each lambda to the runtime and should stay distinct.
        lambda1 = new ComposableLambdaImpl(-1043646241, false, routeLambda);
        DefaultRoute defaultRoute = DefaultRoute.INSTANCE;
        lambda2 = new ComposableLambdaImpl(1152736550, false, defaultRoute);
    }
}
