/*
 * Holds one shared composable lambda, created once under a fixed key, that runs
 * ComposableContent.DEFAULT.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Defaults9 {
    public static final ComposableLambda instance = new ComposableLambdaImpl(-91331245, false, ComposableContent.DEFAULT);
}
