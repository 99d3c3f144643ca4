/*
 * Abstract base for ServiceInterface3 implementations that passes 0 to the ServiceBase
 * constructor.
 */
package unnamed;

abstract public class BaseServiceInterface3 extends ServiceBase implements ServiceInterface3 {
    public static final int DEFAULT_FLAGS;

    protected BaseServiceInterface3() {
        super(0);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
