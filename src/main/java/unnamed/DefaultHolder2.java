/*
 * Single shared Holder instance that adds no members of its own.
 */
package unnamed;

public final class DefaultHolder2 implements Holder {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
