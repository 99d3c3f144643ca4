/*
 * StateFactoryBase subclass that only passes lifecycle and index to the base constructor.
 */
package unnamed;

public final class StateFactory extends StateFactoryBase implements ComponentFactory2 {
    public StateFactory(Lifecycle lifecycle, int index) {
        super(lifecycle, index);
    }
}
