/*
 * Shared TaskState instance with no state or members of its own.
 */
package unnamed;

public final class DefaultHandler2 implements TaskState {

    public static final DefaultHandler2 INSTANCE = new DefaultHandler2();

}
