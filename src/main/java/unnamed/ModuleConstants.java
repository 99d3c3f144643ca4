/*
 * Holds one int constant, ZERO, and reads its class loader in a static block.
 */
package unnamed;

public abstract class ModuleConstants {

    public static final int ZERO = 0;

    static {
        ModuleConstants.class.getClassLoader();
    }
}
