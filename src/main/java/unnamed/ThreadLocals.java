/*
 * Defines NONE as 0. The same initializer also creates four ThreadLocal instances in a local
 * array.
 */
package unnamed;

public abstract class ThreadLocals {

    public static final int NONE;

    static {
        NONE = 0;

        ThreadLocal[] threadLocals = new ThreadLocal[4];
        int i = 0;

        while (i < threadLocals.length) {
            threadLocals[i] = new ThreadLocal();
            i++;
        }
    }
}
