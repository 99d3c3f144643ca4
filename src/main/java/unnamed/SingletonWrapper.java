/*
 * Unwraps the holder's value once, casting it to SingletonInstance.
 */
package unnamed;

public final class SingletonWrapper {

    public final SingletonInstance instance;

    public SingletonWrapper(ValueHolder27 holder) {
        this.instance = (SingletonInstance) holder.value;
    }
}
