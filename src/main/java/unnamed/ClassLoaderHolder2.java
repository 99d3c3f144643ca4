/*
 * Static holder of the constant NONE, zero; initializing the class also queries its class loader.
 */
package unnamed;

public abstract class ClassLoaderHolder2 {
    public static final int NONE;

    static {
        NONE = 0;
        Class thisClass = ClassLoaderHolder2.class;
        thisClass.getClassLoader();
    }
}
