/*
 * Holds one StateDispatcher, set at construction, on top of InstrumentationUtils.
 */
package unnamed;

public final class StateHolder5 extends InstrumentationUtils
{
    public final StateDispatcher dispatcher;

    public StateHolder5(StateDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
