/*
 * Holds one shared lo3 instance, built once in the static initializer from ro3.e.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final lo3 content;

    static {
        ro3 lambda = ro3.e;
        content = new lo3(-1690132003, lambda, false);
    }
}
