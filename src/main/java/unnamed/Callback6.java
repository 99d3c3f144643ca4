/*
 * Declares one action with no arguments and no result, run by execute.
 */
package unnamed;

public interface Callback6 {
    void execute();
}
