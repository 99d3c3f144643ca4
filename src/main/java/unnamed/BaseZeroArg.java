/*
 * Abstract base whose constructor always passes 0 to the AbstractComponent constructor.
 */
package unnamed;

public abstract class BaseZeroArg extends AbstractComponent implements ComponentMarker {
    public static final int DEFAULT_STATE = 0;

    protected BaseZeroArg() {
        super(0);
    }
}
