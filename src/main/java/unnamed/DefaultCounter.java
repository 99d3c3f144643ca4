/*
 * Subclass of CounterBase whose two constructors both pass 0 to the superclass constructor.
 */
package unnamed;

public class DefaultCounter extends CounterBase {

    public DefaultCounter() {
        super(0);
    }

    public DefaultCounter(int default_capacity) {
        super(0);
    }
}
