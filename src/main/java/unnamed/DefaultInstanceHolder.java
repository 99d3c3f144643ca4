/*
 * Provides one MutatorMutex created when the class loads, so every user of defaultInstance locks
 * the same mutex.
 */
package unnamed;

public abstract class DefaultInstanceHolder {
    public static final MutatorMutex defaultInstance = new MutatorMutex();
}
