/*
 * Holds one static ComposeKey, built once at class initialization from ComposableContent.DEFAULT.
 */
package unnamed;

public abstract class DefaultLambdaHolder {
    public static final ComposeKey lambda1;

    static {
        ComposableContent content = ComposableContent.DEFAULT;
        lambda1 = new ComposeKey(210148896, content, false);
    }
}
